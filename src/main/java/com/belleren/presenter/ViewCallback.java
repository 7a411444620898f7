package com.belleren.presenter;

import android.app.Activity;

import com.belleren.views.IView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The presenters' shared answer handling: hides the view's loading bar, then hands a body to
 * onBody, or reports the HTTP status or the failure through the view's onError.
 */
abstract class ViewCallback<T> implements Callback<T> {

    private final Activity activity;
    private final IView view;

    ViewCallback(Activity activity, IView view) {
        this.activity = activity;
        this.view = view;
    }

    abstract void onBody(T body);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        view.enableLoadingBar(activity, false, null);
        if (response.body() != null) {
            onBody(response.body());
        } else {
            view.onError(response.code() + " " + response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        view.enableLoadingBar(activity, false, null);
        view.onError(t.getMessage() != null ? t.getMessage() : t.toString());
    }
}
