package com.belleren.views;

import com.belleren.models.getMealPlans.Result;

/**
 * Delivers the getMealPlans Result through a method named onGetRecipes.
 */
public interface IGetMealPlanView extends IView {

    void onGetRecipes(Result response);
}
