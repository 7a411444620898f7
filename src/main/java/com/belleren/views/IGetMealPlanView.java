package com.belleren.views;

import com.belleren.models.getMealPlans.Result;

/**
 * Delivers the getMealPlans Result.
 */
public interface IGetMealPlanView extends IView {

    void onGetMealPlans(Result response);
}
