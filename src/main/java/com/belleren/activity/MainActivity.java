/*
 * Home screen that loads the menu through a presenter, shows a terms-and-privacy dialog until it
 * is accepted, and checks with the billing library whether a subscription is active. onCreate
 * builds the BillingClient before init() starts its connection; once setup reports OK, the
 * Checkpurchase task queries subscription purchases off the main thread and, in onPostExecute,
 * sets the shared Constants.SUBSCRIBS_FALG and Constants.SUBSCRIBED_SKU when a purchased entry
 * matches one of two product ids. The menu request runs only when a connection is detected, and
 * its reply arrives in onGetDetail, which fills the list. getRecipes toggles a loading bar around
 * a Retrofit call and leaves the reply unused.
 */
package com.belleren.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.belleren.MyApplication;
import com.belleren.R;
import com.belleren.adapter.MenuAdapter;
import com.belleren.custom.Constants;
import com.belleren.databinding.ActivityMainBinding;
import com.belleren.databinding.DialogTermsPrivacyPolicyBinding;
import com.belleren.extras.BaseActivity;
import com.belleren.extras.NetworkAlertUtility;
import com.belleren.fragment.FilterFragment;
import com.belleren.models.CommonOffset;
import com.belleren.presenter.GetCommonDataPresenter;
import com.belleren.views.ICommonView;
import com.google.api.client.json.Json;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements ICommonView {
    ActivityMainBinding binding;
    GetCommonDataPresenter getCommonDataPresenter;
    public BillingClient billingClient;
    /**
     * Receives purchase updates from the BillingClient built in onCreate; every outcome here is
     * only logged, so in this class the subscription flag is set by Checkpurchase, not by this
     * listener.
     */
    public PurchasesUpdatedListener purchaseUpdateListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                Log.e("purchase_list_size", "" + purchases.size());
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                //handle cancelation
                Log.e("purchase_list_size", "error");
            } else {
                // Handle any other error codes
                Log.e("purchase_list_size", "error");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slide animation applied to the transition into this activity.
        overridePendingTransition(R.anim.slide_in_right , R.anim.slide_out_left);
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        }

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setActivity(this);

        // The client is built here but only connected in init(), so init() has to run after this
        // line.
        billingClient = BillingClient.newBuilder(MainActivity.this).setListener(purchaseUpdateListener).enablePendingPurchases().build();

        getCommonDataPresenter = new GetCommonDataPresenter();
        getCommonDataPresenter.setView(this);
        // With no connection the alert is shown and no menu request is sent, so onGetDetail does
        // not run and the list stays empty.
        if (NetworkAlertUtility.isConnectingToInternet(MainActivity.this)) {
            getCommonDataPresenter.getHomeMenu(this);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(MainActivity.this);
        }
        binding.ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new FilterFragment on each click, shown as a dialog through the support
                // fragment manager.
                FilterFragment filter = new FilterFragment();
                filter.show(getSupportFragmentManager(), filter.getTag());
            }
        });

        init();
    }

    private void init() {
        // startConnection reports back asynchronously; purchases are checked only after setup
        // returns OK. On any other code or a later disconnect only a log line results, and
        // SUBSCRIBS_FALG keeps its previous value.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    List<String> skuList = new ArrayList<>();
                    skuList.add("eat_more_plan_monthly");
                    skuList.add("eat_more_plan_yearly");

                    // A new task is created for each successful setup, since an AsyncTask instance
                    // can be executed only once.
                    new Checkpurchase().execute();

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("start connection", "disconnect");

            }
        });

    }

    /**
     * Runs queryPurchases for subscriptions on a background thread and hands the result to
     * onPostExecute on the main thread through the purchasesResult field.
     */
    class Checkpurchase extends AsyncTask<Void, Void, Void> {
        Purchase.PurchasesResult purchasesResult;

        public Checkpurchase() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Kept in the field because doInBackground returns nothing that onPostExecute could
            // receive.
            purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS);

            return null;
        }

        @Override
        protected void onPostExecute(Void s) {
            super.onPostExecute(s);

            // A purchase counts only if its SKU list contains one of these two product ids.
            List<String> skuList = new ArrayList<>();
            skuList.add("eat_more_plan_monthly");
            skuList.add("eat_more_plan_yearly");

            Log.i("TAG", "onPostExecute: " + skuList);
            Log.i("TAG", "onPostExecute1: " + purchasesResult.getBillingResult().getResponseCode());
            Log.i("TAG", "onPostExecute1: " + purchasesResult.getResponseCode());
            Log.i("TAG", "onPostExecute1: " + purchasesResult.getPurchasesList());
            // Despite its name, this records whether a matching subscription is in the purchased
            // state.
            boolean appInstalled = false;
            if (purchasesResult != null && purchasesResult.getPurchasesList() != null) {

                // For each purchase every id is tested; the break leaves only the inner loop, so a
                // later matching purchase overwrites SUBSCRIBED_SKU. With purchases [monthly
                // PURCHASED, yearly PURCHASED] the value ends as "eat_more_plan_yearly". A
                // matching purchase in any other state is skipped.
                if (purchasesResult.getPurchasesList().size() != 0) {
                    for (int i = 0; i < purchasesResult.getPurchasesList().size(); i++) {
                        for (int j = 0; j < skuList.size(); j++) {

                            if (purchasesResult.getPurchasesList().get(i).getSkus().contains(skuList.get(j))) {
                                if (purchasesResult.getPurchasesList().get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    appInstalled = true;
                                    Constants.SUBSCRIBED_SKU = skuList.get(j);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // This method only ever sets the flag to true; when nothing matches, any earlier value
            // in Constants.SUBSCRIBS_FALG is left as it was.
            if (appInstalled) {
                Constants.SUBSCRIBS_FALG = true;
            }
        }
    }

    @Override
    public void onGetDetail(CommonOffset response) {
        // Only a non-null response with status 200 builds the list; otherwise nothing changes on
        // screen.
        if (response != null) {
            if (response.getStatus() == 200) {
                // The dialog comes back on each successful load until the user accepts it and the
                // Prefs key is stored as true.
                if (!Prefs.getBoolean("app_fisrt_open", false)) shoeDialog();
                MenuAdapter menuAdapter = new MenuAdapter(MainActivity.this, response.getResult());
                binding.recyclerView.setAdapter(menuAdapter);
                binding.recyclerView.setNestedScrollingEnabled(false);
            }
        }
    }

    private void shoeDialog() {

        // Inflated with a null parent because the Dialog becomes the host of the root view.
        DialogTermsPrivacyPolicyBinding dialogTermsPrivacyPolicyBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_terms_privacy_policy, null, false);
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogTermsPrivacyPolicyBinding.getRoot());
        // A transparent window background lets the layout's own background show; the width fills
        // the screen and the height wraps the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so back presses and outside taps cannot close it; only the accept button
        // dismisses it.
        dialog.setCancelable(false);

        dialogTermsPrivacyPolicyBinding.acceptBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Both checkboxes must be ticked; only then is the dialog dismissed and the
                // first-open key stored. Otherwise a validation toast shows and the dialog stays
                // open.
                if (dialogTermsPrivacyPolicyBinding.checkboxPrivacy.isChecked() && dialogTermsPrivacyPolicyBinding.checkboxTerms.isChecked()) {
                    dialog.dismiss();
                    Prefs.putBoolean("app_fisrt_open", true);
                } else {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.validation_msg), Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialogTermsPrivacyPolicyBinding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy screen on top; the dialog is still open when the user returns.
                startActivity(new Intent(MainActivity.this, PrivacyActivity.class));
            }
        });


        dialogTermsPrivacyPolicyBinding.tvterms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, TAndCActivity.class));
            }
        });
        dialog.show();

    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Shows a loading bar on the given activity, then sends an asynchronous request with the
     * subscription id and token. Both callbacks only hide the bar again, so neither the response
     * body nor the failure is used.
     */
    public void getRecipes(final Activity activity, String SubId, String token) {
        enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        MyApplication.getInstance().googleAPiRetrofitObj().googleAPi(SubId, token).enqueue(new retrofit2.Callback<Json>() {
            @Override
            public void onResponse(Call<Json> call, Response<Json> response) {
                enableLoadingBar(activity, false, null);
            }

            @Override
            public void onFailure(Call<Json> call, Throwable t) {
                enableLoadingBar(activity, false, null);
            }
        });
    }
}
