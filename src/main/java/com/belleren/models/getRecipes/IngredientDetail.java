/*
 * Carries one ingredient row of a recipe group as Gson parses it, with names, amounts and units
 * all kept as raw strings. EnglishWay holds a list of these. Beside the JSON fields sits a
 * selection flag that is not marked Expose and is changed through setSelected.
 */
package com.belleren.models.getRecipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IngredientDetail {

    @SerializedName("recipe_item_ingredient_id")
    @Expose
    private String recipeItemIngredientId;
    @SerializedName("ingredient_id")
    @Expose
    private String ingredientId;
    /**
     * The JSON key begins with a capital I, and Gson matches names exactly, so a payload sending
     * ingredient_name would leave this null.
     */
    @SerializedName("Ingredient_name")
    @Expose
    private String ingredientName;
    @SerializedName("ingredient_type_name")
    @Expose
    private String ingredientTypeName;
    /**
     * Amounts stay strings, so any scaling by serving count must parse them first and handle null
     * or non-numeric text.
     */
    @SerializedName("for_one_serving")
    @Expose
    private String forOneServing;
    @SerializedName("for_additional_servicing")
    @Expose
    private String forAdditionalServicing;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("serving_for")
    @Expose
    private String servingFor;
    /**
     * IngredientDetail_ has no quantity or serving_for field, so only rows typed with this class
     * carry these values.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * Has neither Expose nor SerializedName, so a Gson built to require Expose neither reads nor
     * writes it; each new instance starts false.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;

    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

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

    public String getServingFor() {
        return servingFor;
    }

    public void setServingFor(String servingFor) {
        this.servingFor = servingFor;
    }
}
