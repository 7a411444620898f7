/*
 * Maps one row of the SavedShoppingList table: an ingredient line with its recipe title, amounts,
 * unit and a selection flag. Room reads and writes the private fields through the getters and
 * setters. The queries in the DAO use the ColumnInfo names, not the field names.
 */
package com.belleren.roomdatabase;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SavedShoppingList {
    /**
     * When left at 0 on insert, SQLite AUTOINCREMENT assigns the key. Update and delete locate
     * rows by this value.
     */
    @PrimaryKey(autoGenerate = true)
    private  int id;
    @ColumnInfo(name = "recipeItemTitleId")
    private String recipeItemTitleId;
    @ColumnInfo(name = "recipeItemTitle")
    private String recipeItemTitle;
    @ColumnInfo(name = "recipe_item_ingredient_id")
    private String recipeItemIngredientId;
    /**
     * Stored as Ingredient_name, the exact name that getItem filters on, so renaming the column
     * means changing that query too.
     */
    @ColumnInfo(name = "Ingredient_name")
    private String ingredientName;
    @ColumnInfo(name = "for_one_serving")
    private String forOneServing;
    @ColumnInfo(name = "for_additional_servicing")
    private String forAdditionalServicing;
    @ColumnInfo(name = "unit")
    private String unit;
    @ColumnInfo(name = "ingredient_id")
    private String ingredientId;
    @ColumnInfo(name = "ingredient_type_name")
    private String ingredientTypeName ;
    /**
     * Kept as text. insertOrUpdate parses it with Double.parseDouble and writes back the sum in
     * Double string form, such as 5.0.
     */
    @ColumnInfo(name = "quantity")
    private String quantity;
   @ColumnInfo(name = "serving_for")
    private String servingFor;
   /**
    * A primitive boolean, so the column is INTEGER NOT NULL and holds 0 or 1.
    */
   @ColumnInfo(name = "isSelected")
    private boolean isSelected;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
    public String getServingFor() {
        return servingFor;
    }

    public void setServingFor(String servingFor) {
        this.servingFor = servingFor;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
