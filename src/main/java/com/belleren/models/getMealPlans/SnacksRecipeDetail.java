/*
 * Holds the snacks entry of one plan day, with recipe id, name, main image and calories, each a
 * String filled by Gson from the JSON key named in its @SerializedName. Being Serializable, it can
 * be passed along with DayDetail through an Intent extra.
 */
package com.belleren.models.getMealPlans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SnacksRecipeDetail implements Serializable {

    @SerializedName("snacks_recipe_id")
    @Expose
    private String snacksRecipeId;
    @SerializedName("snacks_recipe_name")
    @Expose
    private String snacksRecipeName;
    @SerializedName("snacks_recipe_main_image")
    @Expose
    private String snacksRecipeMainImage;
    /**
     * Calories are declared last here, but field order plays no part in Gson's mapping. The value
     * stays text and needs parsing before any arithmetic.
     */
    @SerializedName("snacks_recipe_calories")
    @Expose
    private String snacksRecipeCalories;

    public String getSnacksRecipeId() {
        return snacksRecipeId;
    }

    public void setSnacksRecipeId(String snacksRecipeId) {
        this.snacksRecipeId = snacksRecipeId;
    }

    public String getSnacksRecipeName() {
        return snacksRecipeName;
    }

    public void setSnacksRecipeName(String snacksRecipeName) {
        this.snacksRecipeName = snacksRecipeName;
    }

    public String getSnacksRecipeMainImage() {
        return snacksRecipeMainImage;
    }

    public void setSnacksRecipeMainImage(String snacksRecipeMainImage) {
        this.snacksRecipeMainImage = snacksRecipeMainImage;
    }

    public String getSnacksRecipeCalories() {
        return snacksRecipeCalories;
    }

    public void setSnacksRecipeCalories(String snacksRecipeCalories) {
        this.snacksRecipeCalories = snacksRecipeCalories;
    }
}
