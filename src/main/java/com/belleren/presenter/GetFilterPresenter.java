/*
 * Shows the loading bar, fetches the recipe categories asynchronously, and delivers the parsed
 * response to the filter view.
 */
package com.belleren.presenter;

import android.app.Activity;

import com.belleren.MyApplication;
import com.belleren.R;
import com.belleren.models.getFilters.Result;
import com.belleren.views.IGetFilterView;

/**
 * Loads the recipe categories for the filter sheet and hands them to an IGetFilterView.
 */
public class GetFilterPresenter {

    private IGetFilterView view;

    /**
     * Set the view first, because getCategoryPages uses it before the request starts.
     */
    public void setView(IGetFilterView view) {
        this.view = view;
    }

    public void getCategoryPages(final Activity activity) {
        view.enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // The request is queued; control returns before the categories arrive.
        MyApplication.getInstance().retrofitObj().getCategories().enqueue(new ViewCallback<Result>(activity, view) {
            @Override
            void onBody(Result body) {
                // Passes the full response on, so the view checks status and a possibly null
                // result.
                view.onGetDetail(body);
            }
        });
    }
}
