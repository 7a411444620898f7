/*
 * Shows the loading bar, queues the meal-plan request, and gives the parsed response to the view
 * through onGetMealPlans.
 */
package com.belleren.presenter;

import android.app.Activity;

import com.belleren.MyApplication;
import com.belleren.R;
import com.belleren.models.getMealPlans.Result;
import com.belleren.views.IGetMealPlanView;

/**
 * Loads the meal plans with their days and hands them to an IGetMealPlanView.
 */
public class GetMealPlanPresenter {

    private IGetMealPlanView view;

    /**
     * Required before getMealPlans, which calls view.enableLoadingBar at once.
     */
    public void setView(IGetMealPlanView view) {
        this.view = view;
    }

    public void getMealPlans(final Activity activity) {
        view.enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Asynchronous, so getMealPlans returns before the plans are loaded.
        MyApplication.getInstance().retrofitObj().getMealPlans().enqueue(new ViewCallback<Result>(activity, view) {
            @Override
            void onBody(Result body) {
                // The view receives the whole Result, so it checks status and a result that may be
                // null.
                view.onGetMealPlans(body);
            }
        });
    }
}
