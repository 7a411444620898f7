package com.belleren.views;

import com.belleren.models.getRecipes.Result;

/**
 * Delivers the getRecipes Result, under the same method name as IGetMealPlanView.
 */
public interface IGetRecipeView  extends IView {

    void onGetRecipes(Result response);


}
