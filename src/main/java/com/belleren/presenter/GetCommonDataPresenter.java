/*
 * Shows the loading bar, fetches the home menu asynchronously, and passes the parsed CommonOffset
 * to the view.
 */
package com.belleren.presenter;

import android.app.Activity;

import com.belleren.MyApplication;
import com.belleren.R;
import com.belleren.models.CommonOffset;
import com.belleren.views.ICommonView;

/**
 * Loads the home menu and hands it to an ICommonView.
 */
public class GetCommonDataPresenter {

    private ICommonView view;

    /**
     * Required before getHomeMenu, which calls view immediately.
     */
    public void setView(ICommonView view) {
        this.view = view;
    }

    public void getHomeMenu(final Activity activity) {
        view.enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // enqueue returns at once, and onBody runs later with the response body.
        MyApplication.getInstance().retrofitObj().getHomeMenu().enqueue(new ViewCallback<CommonOffset>(activity, view) {
            @Override
            void onBody(CommonOffset body) {
                // The body goes to the view as a whole, with its status and possibly null result.
                view.onGetDetail(body);
            }
        });
    }
}
