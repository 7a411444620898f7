package com.belleren.views;

import com.belleren.models.getRecipes.Result;

/**
 * Delivers the getRecipes Result.
 */
public interface IGetRecipeView  extends IView {

    void onGetRecipes(Result response);


}
