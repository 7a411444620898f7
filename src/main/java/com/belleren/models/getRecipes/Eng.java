/*
 * Holds one recipe step as Gson reads it from JSON: a step id, a language value and the step text,
 * each kept as a raw string. RecipeStep keeps lists of these under both its eng and nor keys.
 */
package com.belleren.models.getRecipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Eng {

    @SerializedName("recipe_step_id")
    @Expose
    private String recipeStepId;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * A missing key leaves its field null; nothing here checks, trims or converts the values.
     */
    @SerializedName("recipe_step")
    @Expose
    private String recipeStep;

    public String getRecipeStepId() {
        return recipeStepId;
    }

    public void setRecipeStepId(String recipeStepId) {
        this.recipeStepId = recipeStepId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getRecipeStep() {
        return recipeStep;
    }

    public void setRecipeStep(String recipeStep) {
        this.recipeStep = recipeStep;
    }

}
