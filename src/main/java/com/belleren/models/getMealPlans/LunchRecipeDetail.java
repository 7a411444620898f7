/*
 * Carries the lunch entry of one plan day, with id, name, main image and calories, all kept as
 * Strings mapped from JSON keys through @SerializedName. Because it is Serializable, it can be
 * bundled with the rest of the plan.
 */
package com.belleren.models.getMealPlans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LunchRecipeDetail implements Serializable {

    @SerializedName("lunch_recipe_id")
    @Expose
    private String lunchRecipeId;
    /**
     * The value is text, not a number; a missing key leaves it null, so a caller must check before
     * parsing it.
     */
    @SerializedName("lunch_recipe_calories")
    @Expose
    private String lunch_recipe_calories;

    public String getLunch_recipe_calories() {
        return lunch_recipe_calories;
    }

    public void setLunch_recipe_calories(String lunch_recipe_calories) {
        this.lunch_recipe_calories = lunch_recipe_calories;
    }

    @SerializedName("lunch_recipe_name")
    @Expose
    private String lunchRecipeName;
    @SerializedName("lunch_recipe_main_image")
    @Expose
    private String lunchRecipeMainImage;

    public String getLunchRecipeId() {
        return lunchRecipeId;
    }

    public void setLunchRecipeId(String lunchRecipeId) {
        this.lunchRecipeId = lunchRecipeId;
    }

    public String getLunchRecipeName() {
        return lunchRecipeName;
    }

    public void setLunchRecipeName(String lunchRecipeName) {
        this.lunchRecipeName = lunchRecipeName;
    }

    public String getLunchRecipeMainImage() {
        return lunchRecipeMainImage;
    }

    public void setLunchRecipeMainImage(String lunchRecipeMainImage) {
        this.lunchRecipeMainImage = lunchRecipeMainImage;
    }
}
