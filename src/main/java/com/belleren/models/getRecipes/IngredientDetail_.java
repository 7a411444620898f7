package com.belleren.models.getRecipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Mirrors IngredientDetail's ingredient fields and JSON keys but lacks quantity, serving_for and
 * the selection flag, and is the element type of NorwegianWay's ingredient list. Gson fills it
 * straight from the payload, leaving every value a string and any absent key null.
 */
public class IngredientDetail_ {

    @SerializedName("recipe_item_ingredient_id")
    @Expose
    private String recipeItemIngredientId;
    @SerializedName("ingredient_id")
    @Expose
    private String ingredientId;
    /**
     * Same capital-I key as in IngredientDetail; the two classes must change together, or the name
     * goes null in one of them.
     */
    @SerializedName("Ingredient_name")
    @Expose
    private String ingredientName;
    @SerializedName("ingredient_type_name")
    @Expose
    private String ingredientTypeName;
    @SerializedName("for_one_serving")
    @Expose
    private String forOneServing;
    /**
     * Kept as raw text like the other amounts, so parse it before doing arithmetic and expect null
     * when the key is missing.
     */
    @SerializedName("for_additional_servicing")
    @Expose
    private String forAdditionalServicing;
    @SerializedName("unit")
    @Expose
    private String unit;

    /**
     * The two ingredient classes share no supertype, so turning one into the other means copying
     * these seven fields by hand.
     */
    public String getRecipeItemIngredientId() {
        return recipeItemIngredientId;
    }

    public void setRecipeItemIngredientId(String recipeItemIngredientId) {
        this.recipeItemIngredientId = recipeItemIngredientId;
    }

    public String getIngredientName() {
        return ingredientName;
    }

    public void setIngredientName(String ingredientName) {
        this.ingredientName = ingredientName;
    }

    public String getForOneServing() {
        return forOneServing;
    }

    public void setForOneServing(String forOneServing) {
        this.forOneServing = forOneServing;
    }

    public String getForAdditionalServicing() {
        return forAdditionalServicing;
    }

    public void setForAdditionalServicing(String forAdditionalServicing) {
        this.forAdditionalServicing = forAdditionalServicing;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getIngredientId() {
        return ingredientId;
    }

    public void setIngredientId(String ingredientId) {
        this.ingredientId = ingredientId;
    }

    public String getIngredientTypeName() {
        return ingredientTypeName;
    }

    public void setIngredientTypeName(String ingredientTypeName) {
        this.ingredientTypeName = ingredientTypeName;
    }

}
