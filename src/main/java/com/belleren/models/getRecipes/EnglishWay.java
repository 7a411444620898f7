/*
 * Models one titled group of ingredients within a recipe's item details, as Gson builds it from
 * JSON. ItemDetails keeps lists of these under both english_way and norwegian_way. Each group
 * carries its own list of IngredientDetail rows plus a serving string.
 */
package com.belleren.models.getRecipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnglishWay {

    @SerializedName("recipe_item_title_id")

    @Expose
    private String recipeItemTitleId;
    @SerializedName("recipe_item_title")
    @Expose
    private String recipeItemTitle;
    @SerializedName("ingredient_details")
    @Expose
    private List<IngredientDetail> ingredientDetails = null;
    @SerializedName("serving")
    @Expose
    private String serving;

    public String getRecipeItemTitleId() {
        return recipeItemTitleId;
    }

    public void setRecipeItemTitleId(String recipeItemTitleId) {
        this.recipeItemTitleId = recipeItemTitleId;
    }

    public String getRecipeItemTitle() {
        return recipeItemTitle;
    }

    public void setRecipeItemTitle(String recipeItemTitle) {
        this.recipeItemTitle = recipeItemTitle;
    }

    public List<IngredientDetail> getIngredientDetails() {
        return ingredientDetails;
    }

    public void setIngredientDetails(List<IngredientDetail> ingredientDetails) {
        this.ingredientDetails = ingredientDetails;
    }

    public String getServing() {
        return serving;
    }

    public void setServing(String serving) {
        this.serving = serving;
    }
}
