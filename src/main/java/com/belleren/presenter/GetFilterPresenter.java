package com.belleren.presenter;

import android.app.Activity;

import com.belleren.MyApplication;
import com.belleren.R;
import com.belleren.models.getFilters.Result;
import com.belleren.views.IGetFilterView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the recipe categories for the filter sheet and hands them to an IGetFilterView.
 */
public class GetFilterPresenter {

    private IGetFilterView view;

    public void setView(IGetFilterView view) {
        this.view = view;
    }

    public void getCategoryPages(final Activity activity) {
        view.enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        MyApplication.getInstance().retrofitObj().getCategories().enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                view.enableLoadingBar(activity, false, null);
                if (response.body() != null) {
                    view.onGetDetail(response.body());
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
