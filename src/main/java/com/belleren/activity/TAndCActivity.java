/*
 * Shows the terms-and-conditions text, which it fetches as a CMS page. onCreate styles the system
 * bars, binds the layout and attaches a presenter to this view. It then requests the
 * "TERMS_CONDITIONS" page, or shows a network-failure alert when there is no connection. The
 * presenter answers through onGetDetail, which puts the HTML description into the bound text view.
 * onClick simply finishes the activity.
 */
package com.belleren.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belleren.R;
import com.belleren.databinding.ActivityTAndCBinding;
import com.belleren.extras.BaseActivity;
import com.belleren.extras.NetworkAlertUtility;
import com.belleren.models.getCmsPage.Result;
import com.belleren.presenter.GetCmsPagePresenter;
import com.belleren.views.IGetCmsPageView;

public class TAndCActivity extends BaseActivity implements IGetCmsPageView {
    ActivityTAndCBinding binding;
    GetCmsPagePresenter getCmsPagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // only works for Android 6+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_t_and_c);
        binding.setActivity(this);
        // The presenter needs its view before getCmsPage is called, so that the reply reaches
        // onGetDetail.
        getCmsPagePresenter = new GetCmsPagePresenter();
        getCmsPagePresenter.setView(this);
        if (NetworkAlertUtility.isConnectingToInternet(TAndCActivity.this)) {
            getCmsPagePresenter.getCmsPage(TAndCActivity.this, "TERMS_CONDITIONS");
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(TAndCActivity.this);
        }
    }

    public void onClick(View v) {
        finish();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onGetDetail(Result response) {
        // Any status other than 200 leaves the text view as it was.
        if (response.getStatus() == 200) {
            // FROM_HTML_MODE_COMPACT needs API 24; older devices fall back to the one-argument
            // fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.text.setText(Html.fromHtml(response.getResult().getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.text.setText(Html.fromHtml(response.getResult().getDescription()));
            }
        }
    }
}
