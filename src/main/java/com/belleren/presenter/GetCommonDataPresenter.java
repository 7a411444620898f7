package com.belleren.presenter;

import android.app.Activity;

import com.belleren.MyApplication;
import com.belleren.R;
import com.belleren.models.CommonOffset;
import com.belleren.views.ICommonView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the home menu and hands it to an ICommonView.
 */
public class GetCommonDataPresenter {

    private ICommonView view;

    public void setView(ICommonView view) {
        this.view = view;
    }

    public void getCategoryPages(final Activity activity) {
        view.enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        MyApplication.getInstance().retrofitObj().getHomeMenu().enqueue(new Callback<CommonOffset>() {
            @Override
            public void onResponse(Call<CommonOffset> call, Response<CommonOffset> response) {
                view.enableLoadingBar(activity, false, null);
                if (response.body() != null) {
                    view.onGetDetail(response.body());
                } else {
                    view.onError(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<CommonOffset> call, Throwable t) {
                view.enableLoadingBar(activity, false, null);
                view.onError(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
