/*
 * Splash screen that waits SPLASH_TIME milliseconds and then starts MainActivity.
 */
package com.belleren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.belleren.R;
import com.belleren.databinding.ActivitySplaceBinding;
import com.belleren.extras.BaseActivity;

/**
 * Launcher screen: shows the logo, then hands over to MainActivity.
 */
public class SplaceActivity extends BaseActivity {
    private static final int SPLASH_TIME = 2000;
    ActivitySplaceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splace);
        binding.setActivity(this);
        // The no-argument Handler uses the calling thread's looper, here the main thread, so the
        // runnable runs on the UI thread about 2000 ms later; finish then removes the splash from
        // the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplaceActivity.this, MainActivity.class));
                finish();
            }
        }, SPLASH_TIME);
    }
}
