package com.belleren.presenter;

import android.app.Activity;

import com.belleren.MyApplication;
import com.belleren.R;
import com.belleren.models.getMealPlans.Result;
import com.belleren.views.IGetMealPlanView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the meal plans with their days and hands them to an IGetMealPlanView.
 */
public class GetMealPlanPresenter {

    private IGetMealPlanView view;

    public void setView(IGetMealPlanView view) {
        this.view = view;
    }

    public void getRecipes(final Activity activity) {
        view.enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        MyApplication.getInstance().retrofitObj().getMealPlans().enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                view.enableLoadingBar(activity, false, null);
                if (response.body() != null) {
                    view.onGetRecipes(response.body());
                } else {
                    view.onError(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                view.enableLoadingBar(activity, false, null);
                view.onError(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
