/*
 * Screen with links to the FAQ, terms and privacy pages; the layout is bound through data binding,
 * and each tapped view is routed by its id either to finish or to start the matching activity.
 */
package com.belleren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belleren.R;
import com.belleren.databinding.ActivityAboutBinding;
import com.belleren.extras.BaseActivity;

public class AboutActivity extends BaseActivity {
    ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setActivity(this);
    }

    /**
     * Ids not listed fall through and do nothing; the case labels need the app's R.id values to be
     * compile-time constants.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvFaq:
                startActivity(new Intent(AboutActivity.this, FaqActivity.class));
                break;
            case R.id.tnC:
                startActivity(new Intent(AboutActivity.this, TAndCActivity.class));
                break;
            case R.id.tvPrivacy:
                startActivity(new Intent(AboutActivity.this, PrivacyActivity.class));
                break;
        }
    }
}
