/*
 * Holds the dinner entry of one plan day, with the recipe's id, name, main image and calories, all
 * as Strings bound to their JSON keys by @SerializedName. Being Serializable, it can go along with
 * its DayDetail into an Intent extra.
 */
package com.belleren.models.getMealPlans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DinnerRecipeDetail implements Serializable {

    @SerializedName("dinner_recipe_id")
    @Expose
    private String dinnerRecipeId;
    /**
     * Calories are stored as the raw text from JSON, so a caller that sums them must parse each
     * value and handle null.
     */
    @SerializedName("dinner_recipe_calories")
    @Expose
    private String dinner_recipe_calories;

    public String getDinner_recipe_calories() {
        return dinner_recipe_calories;
    }

    public void setDinner_recipe_calories(String dinner_recipe_calories) {
        this.dinner_recipe_calories = dinner_recipe_calories;
    }

    @SerializedName("dinner_recipe_name")
    @Expose
    private String dinnerRecipeName;
    @SerializedName("dinner_recipe_main_image")
    @Expose
    private String dinnerRecipeMainImage;

    public String getDinnerRecipeId() {
        return dinnerRecipeId;
    }

    public void setDinnerRecipeId(String dinnerRecipeId) {
        this.dinnerRecipeId = dinnerRecipeId;
    }

    public String getDinnerRecipeName() {
        return dinnerRecipeName;
    }

    public void setDinnerRecipeName(String dinnerRecipeName) {
        this.dinnerRecipeName = dinnerRecipeName;
    }

    public String getDinnerRecipeMainImage() {
        return dinnerRecipeMainImage;
    }

    public void setDinnerRecipeMainImage(String dinnerRecipeMainImage) {
        this.dinnerRecipeMainImage = dinnerRecipeMainImage;
    }
}
