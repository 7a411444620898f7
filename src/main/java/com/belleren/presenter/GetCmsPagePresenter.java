package com.belleren.presenter;

import android.app.Activity;

import com.belleren.MyApplication;
import com.belleren.R;
import com.belleren.models.getCmsPage.Result;
import com.belleren.views.IGetCmsPageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one CMS page (PRIVACY_POLICY, TERMS_CONDITIONS, FAQ) and hands it to an IGetCmsPageView.
 */
public class GetCmsPagePresenter {

    private IGetCmsPageView view;

    public void setView(IGetCmsPageView view) {
        this.view = view;
    }

    public void getCategoryPages(final Activity activity, String page) {
        view.enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        MyApplication.getInstance().retrofitObj().getCmsPage(page).enqueue(new Callback<Result>() {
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
