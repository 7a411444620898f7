/*
 * Holds the breakfast entry of one plan day as Gson reads it, with recipe id, name, main image and
 * calories, each kept as a String. @SerializedName binds every field to its JSON key. Serializable
 * lets the entry travel with DayDetail inside an Intent extra or Bundle.
 */
package com.belleren.models.getMealPlans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BreakfastRecipeDetail implements Serializable {

    @SerializedName("breakfast_recipe_id")
    @Expose
    private String breakfastRecipeId;
    /**
     * Calories arrive as text, and a JSON number under this key is also read into the String, so
     * arithmetic needs parsing first.
     */
    @SerializedName("breakfast_recipe_calories")
    @Expose
    private String breakfast_recipe_calories;

    public String getBreakfast_recipe_calories() {
        return breakfast_recipe_calories;
    }

    public void setBreakfast_recipe_calories(String breakfast_recipe_calories) {
        this.breakfast_recipe_calories = breakfast_recipe_calories;
    }

    @SerializedName("breakfast_recipe_name")
    @Expose
    private String breakfastRecipeName;
    @SerializedName("breakfast_recipe_main_image")
    @Expose
    private String breakfastRecipeMainImage;

    public String getBreakfastRecipeId() {
        return breakfastRecipeId;
    }

    public void setBreakfastRecipeId(String breakfastRecipeId) {
        this.breakfastRecipeId = breakfastRecipeId;
    }

    public String getBreakfastRecipeName() {
        return breakfastRecipeName;
    }

    public void setBreakfastRecipeName(String breakfastRecipeName) {
        this.breakfastRecipeName = breakfastRecipeName;
    }

    public String getBreakfastRecipeMainImage() {
        return breakfastRecipeMainImage;
    }

    public void setBreakfastRecipeMainImage(String breakfastRecipeMainImage) {
        this.breakfastRecipeMainImage = breakfastRecipeMainImage;
    }
}
