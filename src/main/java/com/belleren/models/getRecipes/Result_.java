/*
 * Holds one recipe record as Gson maps it from JSON: identity, author details, timing, servings,
 * per-language descriptions, dietary and status flags, and macro values, all as raw strings. Two
 * nested objects hang off it. RecipeStep holds the step lists per language. ItemDetails holds the
 * ingredient groups per language, which in turn hold IngredientDetail rows. A caller reads this
 * object first, then either nested object, and each of those may be null when its key is missing.
 */
package com.belleren.models.getRecipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result_ {

    /**
     * Every scalar here, even ids, times and counts, is typed String, so numeric use needs parsing
     * and a guard against null or bad text.
     */
    @SerializedName("recipe_id")
    @Expose
    private String recipeId;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("recipe_name")
    @Expose
    private String recipeName;
    @SerializedName("recipe_main_image")
    @Expose
    private String recipeMainImage;
    /**
     * author_id, author_username and author_name arrive as separate keys and are each copied
     * verbatim.
     */
    @SerializedName("author_id")
    @Expose
    private String authorId;
    /**
     * prep_time and cook_time are kept exactly as the payload gives them; no unit or format is
     * enforced here.
     */
    @SerializedName("prep_time")
    @Expose
    private String prepTime;
    @SerializedName("cook_time")
    @Expose
    private String cookTime;
    /**
     * serving and serving_for are separate keys, and EnglishWay and IngredientDetail have fields
     * under the same keys, so a group or row can carry values that differ from the recipe's.
     */
    @SerializedName("serving")
    @Expose
    private String serving;
    @SerializedName("serving_for")
    @Expose
    private String servingFor;
    /**
     * Descriptions come as one field per language rather than a nested object, unlike the steps
     * and ingredient groups below.
     */
    @SerializedName("about_recipe_eng")
    @Expose
    private String aboutRecipeEng;
    @SerializedName("about_recipe_nor")
    @Expose
    private String aboutRecipeNor;
    /**
     * Flags are kept as text, so comparisons must match the exact string the payload sends; Gson's
     * string adapter turns a JSON boolean or number into its text form here.
     */
    @SerializedName("is_free_recipe")
    @Expose
    private String isFreeRecipe;
    @SerializedName("is_paid_recipe")
    @Expose
    private String isPaidRecipe;
    @SerializedName("is_in_meal_plan")
    @Expose
    private String isInMealPlan;
    /**
     * Dietary flags follow the same string convention, and a missing key reads as null, which is
     * neither value.
     */
    @SerializedName("gluten_free")
    @Expose
    private String glutenFree;
    @SerializedName("nut_free")
    @Expose
    private String nutFree;
    @SerializedName("oil_free")
    @Expose
    private String oilFree;
    @SerializedName("soy_free")
    @Expose
    private String soyFree;
    /**
     * nutrition_per_serving sits beside separate proteins, carbs and fat fields; nothing here
     * links them or checks them against each other.
     */
    @SerializedName("nutrition_per_serving")
    @Expose
    private String nutritionPerServing;
    @SerializedName("author_username")
    @Expose
    private String authorUsername;
    @SerializedName("proteins")
    @Expose
    private String proteins;
    @SerializedName("carbs")
    @Expose
    private String carbs;
    @SerializedName("fat")
    @Expose
    private String fat;
    /**
     * status and delete_status are stored as sent; this class filters nothing, so callers decide
     * which records to show.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("delete_status")
    @Expose
    private String deleteStatus;
    /**
     * created_on and modify_date are plain strings, so they must be parsed in whatever format the
     * payload uses before they can be compared.
     */
    @SerializedName("created_on")
    @Expose
    private String createdOn;
    @SerializedName("modify_date")
    @Expose
    private String modifyDate;
    @SerializedName("author_name")
    @Expose
    private String authorName;
    @SerializedName("author_image")
    @Expose
    private String authorImage;
    /**
     * Author links are copied as given and may be null or empty.
     */
    @SerializedName("author_youtube_url")
    @Expose
    private String authorYoutubeUrl;
    @SerializedName("author_instagram_url")
    @Expose
    private String authorInstagramUrl;
    /**
     * Nested object that is null when recipe_step is missing, so guard it before calling getEng or
     * getNor.
     */
    @SerializedName("recipe_step")
    @Expose
    private RecipeStep recipeStep;
    /**
     * Nested object holding the per-language ingredient groups; it is also null when its key is
     * missing.
     */
    @SerializedName("item_details")
    @Expose
    private ItemDetails itemDetails;

    public String getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public String getRecipeMainImage() {
        return recipeMainImage;
    }

    public void setRecipeMainImage(String recipeMainImage) {
        this.recipeMainImage = recipeMainImage;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getPrepTime() {
        return prepTime;
    }

    public void setPrepTime(String prepTime) {
        this.prepTime = prepTime;
    }

    public String getCookTime() {
        return cookTime;
    }

    public void setCookTime(String cookTime) {
        this.cookTime = cookTime;
    }

    public String getAboutRecipeEng() {
        return aboutRecipeEng;
    }

    public void setAboutRecipeEng(String aboutRecipeEng) {
        this.aboutRecipeEng = aboutRecipeEng;

    }

    public String getAboutRecipeNor() {
        return aboutRecipeNor;
    }

    public void setAboutRecipeNor(String aboutRecipeNor) {
        this.aboutRecipeNor = aboutRecipeNor;
    }

    public String getIsFreeRecipe() {
        return isFreeRecipe;
    }

    public void setIsFreeRecipe(String isFreeRecipe) {
        this.isFreeRecipe = isFreeRecipe;
    }

    public String getIsPaidRecipe() {
        return isPaidRecipe;
    }

    public void setIsPaidRecipe(String isPaidRecipe) {
        this.isPaidRecipe = isPaidRecipe;
    }

    public String getIsInMealPlan() {
        return isInMealPlan;
    }

    public void setIsInMealPlan(String isInMealPlan) {
        this.isInMealPlan = isInMealPlan;
    }

    public String getGlutenFree() {
        return glutenFree;
    }

    public void setGlutenFree(String glutenFree) {
        this.glutenFree = glutenFree;
    }

    public String getNutFree() {
        return nutFree;
    }

    public void setNutFree(String nutFree) {
        this.nutFree = nutFree;
    }

    public String getOilFree() {
        return oilFree;
    }

    public void setOilFree(String oilFree) {
        this.oilFree = oilFree;
    }

    public String getSoyFree() {
        return soyFree;
    }

    public void setSoyFree(String soyFree) {
        this.soyFree = soyFree;
    }

    public String getNutritionPerServing() {
        return nutritionPerServing;
    }

    public void setNutritionPerServing(String nutritionPerServing) {
        this.nutritionPerServing = nutritionPerServing;
    }

    public String getAuthorUsername() {
        return authorUsername;
    }

    public void setAuthorUsername(String authorUsername) {
        this.authorUsername = authorUsername;
    }

    public String getProteins() {
        return proteins;
    }

    public void setProteins(String proteins) {
        this.proteins = proteins;
    }

    public String getCarbs() {
        return carbs;
    }

    public void setCarbs(String carbs) {
        this.carbs = carbs;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorImage() {
        return authorImage;
    }

    public void setAuthorImage(String authorImage) {
        this.authorImage = authorImage;
    }

    public String getAuthorYoutubeUrl() {
        return authorYoutubeUrl;
    }

    public void setAuthorYoutubeUrl(String authorYoutubeUrl) {
        this.authorYoutubeUrl = authorYoutubeUrl;
    }

    public String getAuthorInstagramUrl() {
        return authorInstagramUrl;
    }

    public void setAuthorInstagramUrl(String authorInstagramUrl) {
        this.authorInstagramUrl = authorInstagramUrl;
    }

    /**
     * Returns the field itself, so edits made through the returned object change this record.
     */
    public RecipeStep getRecipeStep() {
        return recipeStep;
    }

    public void setRecipeStep(RecipeStep recipeStep) {
        this.recipeStep = recipeStep;
    }

    public ItemDetails getItemDetails() {
        return itemDetails;
    }

    public void setItemDetails(ItemDetails itemDetails) {
        this.itemDetails = itemDetails;
    }

    public String getServingFor() {
        return servingFor;
    }

    public void setServingFor(String servingFor) {
        this.servingFor = servingFor;
    }

    public String getServing() {
        return serving;
    }

    public void setServing(String serving) {
        this.serving = serving;
    }
}
