/*
 * Shows the privacy policy: when online it asks GetCmsPagePresenter for the "PRIVACY_POLICY" CMS
 * page, and onGetDetail renders the returned HTML description into the text view; when offline it
 * shows a network failure alert instead.
 */
package com.belleren.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belleren.R;
import com.belleren.databinding.ActivityPrivacyBinding;
import com.belleren.extras.BaseActivity;
import com.belleren.extras.NetworkAlertUtility;
import com.belleren.models.getCmsPage.Result;
import com.belleren.presenter.GetCmsPagePresenter;
import com.belleren.views.IGetCmsPageView;

public class PrivacyActivity extends BaseActivity implements IGetCmsPageView {
    ActivityPrivacyBinding binding;
    GetCmsPagePresenter getCmsPagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy);
        binding.setActivity(this);
        getCmsPagePresenter = new GetCmsPagePresenter();
        // The view is registered before the request so the presenter has somewhere to deliver
        // onGetDetail.
        getCmsPagePresenter.setView(PrivacyActivity.this);
        if (NetworkAlertUtility.isConnectingToInternet(PrivacyActivity.this)) {
            getCmsPagePresenter.getCmsPage(PrivacyActivity.this, "PRIVACY_POLICY");
        } else {
            // Offline, no request is made and nothing retries later; the text stays as laid out.
            NetworkAlertUtility.showNetworkFailureAlert(PrivacyActivity.this);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onGetDetail(Result response) {
        // Only status 200 is rendered; any other status leaves the text unchanged.
        if (response.getStatus() == 200) {
            // The Html.fromHtml overload with a mode flag needs API 24; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.text.setText(Html.fromHtml(response.getResult().getDescription(),
                        Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.text.setText(Html.fromHtml(response.getResult().getDescription()));
            }
        }
    }

    @Override
    public Context getContext() {
        return null;
    }
}
