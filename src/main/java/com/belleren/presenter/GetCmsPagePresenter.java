/*
 * Shows the loading bar, fetches one CMS page by type through the app's Retrofit interface, and
 * passes the parsed body to the view.
 */
package com.belleren.presenter;

import android.app.Activity;

import com.belleren.MyApplication;
import com.belleren.R;
import com.belleren.models.getCmsPage.Result;
import com.belleren.views.IGetCmsPageView;

/**
 * Loads one CMS page (PRIVACY_POLICY, TERMS_CONDITIONS, FAQ) and hands it to an IGetCmsPageView.
 */
public class GetCmsPagePresenter {

    private IGetCmsPageView view;

    /**
     * Must be called before getCmsPage, which uses view at once and throws NullPointerException
     * without it.
     */
    public void setView(IGetCmsPageView view) {
        this.view = view;
    }

    public void getCmsPage(final Activity activity, String page) {
        view.enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // The call is queued asynchronously, so getCmsPage returns while the request is still
        // running.
        MyApplication.getInstance().retrofitObj().getCmsPage(page).enqueue(new ViewCallback<Result>(activity, view) {
            @Override
            void onBody(Result body) {
                // Hands the whole response to the view, including its status and message.
                view.onGetDetail(body);
            }
        });
    }
}
