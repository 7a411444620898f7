/*
 * Loads the FAQ page through GetCmsPagePresenter and shows its description as HTML in the text
 * view. The presenter gets this activity as its view before the request is made, so the result
 * comes back through onGetDetail.
 */
package com.belleren.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belleren.R;
import com.belleren.databinding.ActivityFaqBinding;
import com.belleren.extras.BaseActivity;
import com.belleren.extras.NetworkAlertUtility;
import com.belleren.models.getCmsPage.Result;
import com.belleren.presenter.GetCmsPagePresenter;
import com.belleren.views.IGetCmsPageView;

public class FaqActivity extends BaseActivity implements IGetCmsPageView {
    ActivityFaqBinding binding;
    GetCmsPagePresenter getCmsPagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        binding.setActivity(this);
        getCmsPagePresenter = new GetCmsPagePresenter();
        getCmsPagePresenter.setView(this);
        // Offline, no request is made and only the alert is shown, so the text keeps whatever the
        // layout gives it.
        if (NetworkAlertUtility.isConnectingToInternet(FaqActivity.this)) {
            getCmsPagePresenter.getCmsPage(FaqActivity.this, "FAQ");
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(FaqActivity.this);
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
        // Any status other than 200 leaves the text unchanged. From API 24 the overload with flags
        // is used in compact mode; older versions only have the one-argument form.
        if (response.getStatus() == 200) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.text.setText(Html.fromHtml(response.getResult().getDescription(), Html.FROM_HTML_MODE_COMPACT));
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
