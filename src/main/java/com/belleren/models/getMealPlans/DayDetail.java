/*
 * Groups the breakfast, lunch, dinner and snacks entries of one plan day, each parsed by Gson from
 * its own nested object. When a key is missing from the JSON its field stays null, so callers must
 * null-check a meal before reading its name, image or calories.
 */
package com.belleren.models.getMealPlans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DayDetail implements Serializable {

    @SerializedName("breakfast_recipe_detail")
    @Expose
    private BreakfastRecipeDetail breakfastRecipeDetail;
    @SerializedName("lunch_recipe_detail")
    @Expose
    private LunchRecipeDetail lunchRecipeDetail;
    @SerializedName("dinner_recipe_detail")
    @Expose
    private DinnerRecipeDetail dinnerRecipeDetail;
    /**
     * Snacks has its own type, whose calories accessor uses camel case, unlike the three other
     * meal types.
     */
    @SerializedName("snacks_recipe_detail")
    @Expose
    private SnacksRecipeDetail snacksRecipeDetail;

    public BreakfastRecipeDetail getBreakfastRecipeDetail() {
        return breakfastRecipeDetail;
    }

    public void setBreakfastRecipeDetail(BreakfastRecipeDetail breakfastRecipeDetail) {
        this.breakfastRecipeDetail = breakfastRecipeDetail;
    }

    public LunchRecipeDetail getLunchRecipeDetail() {
        return lunchRecipeDetail;
    }

    public void setLunchRecipeDetail(LunchRecipeDetail lunchRecipeDetail) {
        this.lunchRecipeDetail = lunchRecipeDetail;
    }

    public DinnerRecipeDetail getDinnerRecipeDetail() {
        return dinnerRecipeDetail;
    }

    public void setDinnerRecipeDetail(DinnerRecipeDetail dinnerRecipeDetail) {
        this.dinnerRecipeDetail = dinnerRecipeDetail;
    }

    public SnacksRecipeDetail getSnacksRecipeDetail() {
        return snacksRecipeDetail;
    }

    public void setSnacksRecipeDetail(SnacksRecipeDetail snacksRecipeDetail) {
        this.snacksRecipeDetail = snacksRecipeDetail;
    }
}
