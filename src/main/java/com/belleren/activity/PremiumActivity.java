/*
 * Runs a subscription screen: it connects to Google Play Billing, fetches two subscription
 * products and shows their prices, lets the user pick the monthly or yearly row, launches the
 * purchase flow and, once a purchase is acknowledged, returns RESULT_OK to the caller. The chosen
 * product is carried as a SkuDetails object stored in the tag of each price view by
 * onSkuDetailsResponse and copied into skuDetails when a row is tapped, so subscribing does
 * nothing until both have happened. Alongside, a Handler rotates three intent-supplied images and
 * the title and description text every 2 seconds, using img1's tag as the current step; onStop
 * clears the pending step.
 */
package com.belleren.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bumptech.glide.Glide;
import com.belleren.R;
import com.belleren.custom.Constants;
import com.belleren.databinding.ActivityPremiumBinding;
import com.belleren.extras.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PremiumActivity extends BaseActivity implements SkuDetailsResponseListener {
    ActivityPremiumBinding binding;
    /**
     * Image URLs from the intent extras; null or empty values fall back to the launcher icon in
     * setImg.
     */
    private String Img_1 = "", Img_2 = "", Img_3 = "";
    /**
     * Holds the single pending rotation step; replaced on each changeImg call and cleared in
     * onStop.
     */
    Handler handler;
    public BillingClient billingClient;
    /**
     * The plan chosen by tapping a row; null until a row is tapped after prices have loaded.
     */
    SkuDetails skuDetails;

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium);
        binding.setActivity(this);

        // purchaseUpdateListener is a field initializer, so it already exists when this builder
        // runs; it receives the outcome of every launchBillingFlow call.
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build();

        // Connection is asynchronous; only a successful setup queries products, so on failure the
        // price views keep their layout text and no plan can be chosen. A disconnect is only
        // logged and the connection is not restarted.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<String> skuList = new ArrayList<>();
                    skuList.add("eat_more_plan_monthly");
                    skuList.add("eat_more_plan_yearly");

                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                    Log.e("start connection", "" + billingResult.getResponseCode());
                    // Answers arrive in onSkuDetailsResponse of this activity.
                    billingClient.querySkuDetailsAsync(params.build(),
                            PremiumActivity.this);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("start connection", "disconnect");
            }
        });

        // A missing extra yields null, which TextUtils.isEmpty treats as empty.
        Img_1 = getIntent().getStringExtra("img_1");
        Img_2 = getIntent().getStringExtra("img_2");
        Img_3 = getIntent().getStringExtra("img_3");
        // Tag "img_1" marks step 0, matching setImg(0) just below.
        binding.img1.setTag("img_1");
        setImg(0);
        // setImg already scheduled a step; this call drops that one and posts a fresh one, so only
        // one step is pending.
        changeImg();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    /**
     * Posts one rotation step 2000 ms ahead; the step moves img1's tag img_1 to img_2 to img_3 and
     * back, calling setImg(1), setImg(2) and setImg(0), and setImg calls this method again, which
     * keeps the loop running.
     */
    private void changeImg() {
        // One rotation runs at a time: the one scheduled before is dropped, so onStop stops all.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        // Created on the UI thread, so steps run there and may touch the views.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A cleared tag restarts the cycle at step 0.
                if (binding.img1.getTag() == null) {
                    binding.img1.setTag("img_1");
                    setImg(0);
                } else if (binding.img1.getTag().toString().equalsIgnoreCase("img_1")) {
                    binding.img1.setTag("img_2");
                    setImg(1);
                } else if (binding.img1.getTag().toString().equalsIgnoreCase("img_2")) {
                    binding.img1.setTag("img_3");
                    setImg(2);
                } else if (binding.img1.getTag().toString().equalsIgnoreCase("img_3")) {
                    binding.img1.setTag("img_1");
                    setImg(0);
                }
            }
        }, 2000);
    }

    /**
     * Places the three images in rotated slots with matching text: index 0 puts Img_1, Img_2,
     * Img_3 into img1, img2, img3 with title_2; index 1 puts them into img3, img1, img2 with
     * title_3; index 2 into img2, img3, img1 with title_1. Any other index changes nothing but
     * still schedules the next step.
     */
    private void setImg(int index) {
        if (index == 0) {
            if (TextUtils.isEmpty(Img_1)) {
                binding.img1.setImageResource(R.mipmap.ic_launcher);
            } else {
                // Loads go through the application context, so Glide does not tie them to this
                // activity's lifecycle.
                Glide.with(getApplicationContext()).load(Img_1).into(binding.img1);
            }
            if (TextUtils.isEmpty(Img_2)) {
                binding.img2.setImageResource(R.mipmap.ic_launcher);
            } else if (Img_2 != null) {
                Glide.with(getApplicationContext()).load(Img_2).into(binding.img2);
            }
            if (TextUtils.isEmpty(Img_3)) {
                binding.img3.setImageResource(R.mipmap.ic_launcher);
            } else {
                Glide.with(getApplicationContext()).load(Img_3).into(binding.img3);
            }
            binding.title.setText(getResources().getString(R.string.title_2));
            binding.des.setText(getResources().getString(R.string.des_2));
        } else if (index == 1) {
            if (TextUtils.isEmpty(Img_1)) {
                binding.img3.setImageResource(R.mipmap.ic_launcher);
            } else {
                Glide.with(getApplicationContext()).load(Img_1).into(binding.img3);
            }
            if (TextUtils.isEmpty(Img_2)) {
                binding.img1.setImageResource(R.mipmap.ic_launcher);
            } else {
                Glide.with(getApplicationContext()).load(Img_2).into(binding.img1);
            }
            if (TextUtils.isEmpty(Img_3)) {
                binding.img2.setImageResource(R.mipmap.ic_launcher);
            } else {
                Glide.with(getApplicationContext()).load(Img_3).into(binding.img2);
            }
            binding.title.setText(getResources().getString(R.string.title_3));
            binding.des.setText(getResources().getString(R.string.des_3));
        } else if (index == 2) {
            if (TextUtils.isEmpty(Img_1)) {
                binding.img2.setImageResource(R.mipmap.ic_launcher);
            } else {
                Glide.with(getApplicationContext()).load(Img_1).into(binding.img2);
            }
            if (TextUtils.isEmpty(Img_2)) {
                binding.img3.setImageResource(R.mipmap.ic_launcher);
            } else {
                Glide.with(getApplicationContext()).load(Img_2).into(binding.img3);
            }
            if (TextUtils.isEmpty(Img_3)) {
                binding.img1.setImageResource(R.mipmap.ic_launcher);
            } else {
                Glide.with(getApplicationContext()).load(Img_3).into(binding.img1);
            }
            binding.title.setText(getResources().getString(R.string.title_1));
            binding.des.setText(getResources().getString(R.string.des_1));
        }
        // Scheduling the next step here is what makes the rotation repeat every 2 seconds.
        changeImg();
    }

    /**
     * Click handler for legal pages, back, subscribe, restore and the two plan rows, dispatched by
     * view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tnC:
                startActivity(new Intent(PremiumActivity.this, TAndCActivity.class));
                break;
            case R.id.tvPrivacy:
                startActivity(new Intent(PremiumActivity.this, PrivacyActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            // With no plan chosen this does nothing; otherwise the Play purchase sheet opens and
            // its result reaches purchaseUpdateListener.
            case R.id.subscribe_btn:
                if (skuDetails != null) {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build();
                    BillingResult responseCode = billingClient.launchBillingFlow(PremiumActivity.this, flowParams);
                    int res = responseCode.getResponseCode();
                }
                break;
            // Runs the same purchase flow as subscribe for the chosen plan.
            case R.id.restore_btn:
                if (skuDetails != null) {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build();
                    BillingResult responseCode = billingClient.launchBillingFlow(PremiumActivity.this, flowParams);
                    int res = responseCode.getResponseCode();
                }
                break;
            case R.id.layoutMonth:
                binding.yButton.setChecked(false);
                binding.mButton.setChecked(true);
                // The tag holds the first product from onSkuDetailsResponse; if prices have not
                // arrived it is null, and so is skuDetails.
                skuDetails = (SkuDetails) binding.mPlanRS.getTag();
                break;
            case R.id.layoutYear:
                binding.yButton.setChecked(true);
                binding.mButton.setChecked(false);
                skuDetails = (SkuDetails) binding.yPlanRS.getTag();
                break;
        }
    }

    /**
     * Called by the billing client after the product query; the UI work is moved onto the main
     * thread. Products are mapped by their index in the returned list, not by product id: the
     * first goes to the month row and the second to the year row.
     */
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> list) {
        PremiumActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (list != null) {
                    Log.i("TAG", "onSkuDetailsResponse:  " + list.toString());
                    if (list.size() > 0) {
                        binding.mPlanRS.setText(list.get(0).getPrice());
                        binding.mPlanRS.setTag(list.get(0));
                        if (list.size() > 1) {
                            binding.yPlanRS.setText(list.get(1).getPrice());
                            binding.yPlanRS.setTag(list.get(1));
                        }
                    }
                    if (list.size() > 0) {
                        // With one product only the monthly line is shown, e.g. "<month text>
                        // 35,00 kr/m"; with two or more the yearly line comes first, then the
                        // monthly line on a new line.
                        if (list.size() == 1) {
                            binding.subsMsg.setText(getResources().getString(R.string._1_month_subscription_kr_345_00_kr_kr_35_00_mo) + " " + list.get(0).getPrice() + "/m");
                        } else if (list.size() > 1) {
                            binding.subsMsg.setText(getResources().getString(R.string._1_year_subscription_kr_345_00_kr_kr_35_00_mo) + " " + list.get(1).getPrice() + "/y \n" + getResources().getString(R.string._1_month_subscription_kr_345_00_kr_kr_35_00_mo) + " " + list.get(0).getPrice() + "/m");
                        }
                    }

                } else Log.e("sku details", "error");

            }
        });

    }

    /**
     * Only an OK result with a non-null purchase list starts handling and shows the loading bar;
     * cancelled or failed flows fall through silently.
     */
    public PurchasesUpdatedListener purchaseUpdateListener = new PurchasesUpdatedListener() {

        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases != null) {
                enableLoadingBar(PremiumActivity.this, true, getResources().getString(R.string.loading));
                handlePurchase(purchases);
            }
        }
    };

    /**
     * Acknowledges each purchase that is PURCHASED and not yet acknowledged; purchases in any
     * other state, or already acknowledged, are skipped. The loading bar shown by the listener is
     * hidden in the acknowledgement callback.
     */
    void handlePurchase(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Built for every purchase but used only in the acknowledgement branch below.
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            enableLoadingBar(PremiumActivity.this, false, null);
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                // On a successful acknowledgement the static flag in Constants is
                                // set and the result is set before closing, so the caller receives
                                // RESULT_OK with extra "flag" set to true.
                                Constants.SUBSCRIBS_FALG = true;
                                Intent intent = new Intent();
                                intent.putExtra("flag", true);
                                setResult(RESULT_OK, intent);
                                onBackPressed();
                            }
                        }
                    };
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                            acknowledgePurchaseResponseListener);
                }
            }
        }
    }
}
