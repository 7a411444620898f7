/*
 * Describes one titled ingredient group whose rows are IngredientDetail_ objects, so unlike
 * EnglishWay it has no serving field and its rows carry no quantity or selection flag. ItemDetails
 * types its norwegian_way list with EnglishWay instead of this class.
 */
package com.belleren.models.getRecipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NorwegianWay {

    @SerializedName("recipe_item_title_id")

    @Expose
    private String recipeItemTitleId;
    @SerializedName("recipe_item_title")
    @Expose
    private String recipeItemTitle;
    /**
     * Null when the key is missing, so check it before looping.
     */
    @SerializedName("ingredient_details")
    @Expose
    private List<IngredientDetail_> ingredientDetails = null;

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

    public List<IngredientDetail_> getIngredientDetails() {
        return ingredientDetails;
    }

    public void setIngredientDetails(List<IngredientDetail_> ingredientDetails) {
        this.ingredientDetails = ingredientDetails;
    }


}
