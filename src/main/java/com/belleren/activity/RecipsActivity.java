/*
 * Shows a two-column, paged grid of recipes and lets the user search it, filter it, and open one
 * recipe in a chosen language. Requests go through GetRecipePresenter, which reports back to
 * onGetRecipes or onError, and the results are appended to RecipsAdapter. When the launching
 * intent carries a "hashmap" extra, every page uses the filtered getRecipes call; otherwise it
 * uses getAllRecipes. The scroll listener, the two loaders and the result callbacks share
 * currentPage, isLoading and isLastPage. A scroll advances the page and sets isLoading, a
 * non-empty page clears isLoading, and a failure rolls the page back.
 */
package com.belleren.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.belleren.R;
import com.belleren.adapter.RecipsAdapter;
import com.belleren.custom.Constants;
import com.belleren.databinding.ActivityRecipsBinding;
import com.belleren.extras.BaseActivity;
import com.belleren.extras.NetworkAlertUtility;
import com.belleren.extras.PaginationScrollListener;
import com.belleren.fragment.FilterFragment;
import com.belleren.models.getRecipes.Result;
import com.belleren.models.getRecipes.Result_;
import com.belleren.presenter.GetRecipePresenter;
import com.belleren.views.IGetRecipeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecipsActivity extends BaseActivity implements IGetRecipeView, SearchView.OnQueryTextListener, SearchView.OnCloseListener, SkuDetailsResponseListener {

    ActivityRecipsBinding binding;
    GetRecipePresenter getRecipePresenter;
    String searchText = "";
    RecipsAdapter recipsAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Handed to the adapter when it is built in onCreate, and reassigned to a fresh list on each
     * call to loadFirstPage.
     */
    public List<Result_> orderList = new ArrayList<>();

    private final static int PAGE_START = 1;
    /**
     * True from the moment a scroll asks for another page until a non-empty page arrives or the
     * request fails. The scroll listener reads it through isLoading().
     */
    private boolean isLoading = false;
    /**
     * Set when a page comes back empty. A non-empty page clears it, and so does the all-recipes
     * branch of loadFirstPage.
     */
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 4;
    /**
     * Page of the latest request, starting at 1. It is sent as the page argument of getAllRecipes
     * or as the "offset" entry of the filter map.
     */
    private int currentPage = PAGE_START;
    private static final int COUNT = 1;

    public static boolean isCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light-bar flags give dark icons on light system bars. The status-bar flag needs API
        // 23 and the navigation-bar flag needs API 26, hence the nested version checks.
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recips);
        binding.setActivity(this);
        searchText = "";
        binding.searchView.setOnQueryTextListener(this);
        getRecipePresenter = new GetRecipePresenter();
        getRecipePresenter.setView(this);
        binding.searchView.setOnCloseListener(this);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // Must exist before loadFirstPage runs below, because loadFirstPage clears it. Tapping an
        // item opens the language dialog for that item's id.
        recipsAdapter = new RecipsAdapter(this, orderList, new RecipsAdapter.ItemsClick() {
            @Override
            public void OnClick(String id) {
                windowPopUp(id);
            }
        });
        // Starts the first request before the RecyclerView gets its adapter and layout manager.
        // The results reach the grid through onGetRecipes.
        loadFirstPage();
        recipsAdapter.notifyDataSetChanged();
        binding.recyclerView.setHasFixedSize(true);
        // GridLayoutManager is a subclass of LinearLayoutManager, so the field can hold it. The
        // grid has two columns and scrolls vertically.
        linearLayoutManager = new GridLayoutManager(this, 2);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(recipsAdapter);
        binding.recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set and the page advanced at once, before the one-second delay, and
                // both are visible to the listener through the overrides below. For example, page
                // 1 becomes 2 here, and loadNextPage asks for page 2 a second later.
                isLoading = true;
                currentPage += 1;

                // load the next page after a short delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("load items>>>>>>>>>>");
                        loadNextPage();
                    }
                }, 1000);
            }

            @Override
            public int getTotalPageCount() {
                // Fixed at 4; nothing in this class changes it.
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        init();
    }

    /**
     * Clears the adapter and requests the first page for the current searchText. Only the
     * all-recipes branch resets isLastPage.
     */
    public void loadFirstPage() {
        Log.d("TAG", "loadFirstPage: ");
        orderList = new ArrayList<>();
        // An intent with a "hashmap" extra switches every load to the filtered request.
        if (getIntent().hasExtra("hashmap")) {
            currentPage = PAGE_START;
            // This branch clears the grid before the connectivity check, so when offline it leaves
            // the grid empty, unlike the branch below.
            recipsAdapter.clear();
            HashMap<String, String> hashMap = (HashMap<String, String>) getIntent().getSerializableExtra("hashmap");
            // Adds paging and search keys to the filter map from the intent. The page number goes
            // in "offset", so the first page sends offset 1 with limit 20.
            hashMap.put("limit", "20");
            hashMap.put("offset", String.valueOf(currentPage));
            hashMap.put("recipe_name", searchText);
            if (NetworkAlertUtility.isConnectingToInternet(RecipsActivity.this))
                getRecipePresenter.getRecipes(RecipsActivity.this, "1", hashMap);
            else
                NetworkAlertUtility.showNetworkFailureAlert(RecipsActivity.this);
        } else {
            if (NetworkAlertUtility.isConnectingToInternet(RecipsActivity.this)) {
                isLastPage = false;
                currentPage = PAGE_START;
                recipsAdapter.clear();
                getRecipePresenter.getAllRecipes(RecipsActivity.this, String.valueOf(currentPage), searchText);
            } else
                NetworkAlertUtility.showNetworkFailureAlert(RecipsActivity.this);
        }
    }

    /**
     * Requests currentPage, which loadMoreItems has already advanced. It makes the same branch
     * choice and passes the same parameters as loadFirstPage, but it does not clear the adapter,
     * so results append. When offline it rolls the page back through nextPageFailed before showing
     * the alert.
     */
    private void loadNextPage() {
        Log.d("TAG", "loadNextPage: " + currentPage);
        if (getIntent().hasExtra("hashmap")) {
            HashMap<String, String> hashMap = (HashMap<String, String>) getIntent().getSerializableExtra("hashmap");
            hashMap.put("limit", "20");
            hashMap.put("offset", String.valueOf(currentPage));
            hashMap.put("recipe_name", searchText);
            if (NetworkAlertUtility.isConnectingToInternet(RecipsActivity.this)) {
                getRecipePresenter.getRecipes(RecipsActivity.this, "1", hashMap);
            } else {
                nextPageFailed();
                NetworkAlertUtility.showNetworkFailureAlert(RecipsActivity.this);
            }
        } else {
            if (NetworkAlertUtility.isConnectingToInternet(RecipsActivity.this)) {
                getRecipePresenter.getAllRecipes(RecipsActivity.this, String.valueOf(currentPage), searchText);
            } else {
                nextPageFailed();
                NetworkAlertUtility.showNetworkFailureAlert(RecipsActivity.this);
            }
        }
    }

    /**
     * A page that did not load ends the load in progress and takes back the page that
     * loadMoreItems advanced, so the next scroll asks for the same page again.
     */
    private void nextPageFailed() {
        isLoading = false;
        // The guard keeps the page at 1 or above. A failure on page 3 returns to 2, and a failure
        // on page 1 stays at 1.
        if (currentPage > PAGE_START) currentPage -= 1;
    }

    /**
     * Called when any presenter request fails. The page step is undone before BaseActivity handles
     * the message.
     */
    @Override
    public void onError(String message) {
        nextPageFailed();
        super.onError(message);
    }

    private void init() {

    }

    /**
     * Billing callback. When a list arrives, it logs the list size with the response code and
     * builds BillingFlowParams from the first entry; a null list is only logged.
     */
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (skuDetailsList != null) {
            Log.e("sku details", "" + skuDetailsList.size() + billingResult.getResponseCode());
            BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(0))
                    .build();

            Log.e("response code ", "response code");
        } else
            Log.e("sku details", "error");
    }

    /**
     * Handles clicks by view id: back closes the screen, ivFilter shows FilterFragment as a
     * dialog, and any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.ivFilter:
                FilterFragment dialogFragment = new FilterFragment();
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());

                break;
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void windowPopUp(String id) {
        final Dialog myDialog = new Dialog(this);
        myDialog.setContentView(R.layout.popup_language);
        myDialog.setCanceledOnTouchOutside(false);

        ImageView closeButton = myDialog.findViewById(R.id.close);
        RadioButton radioBtnNorwan = myDialog.findViewById(R.id.radioBtnNorwan);
        RadioButton radioBtnEnglish = myDialog.findViewById(R.id.radioBtnEnglish);
        RelativeLayout layoutNorwegian = myDialog.findViewById(R.id.layout1);
        RelativeLayout layoutEnglish = myDialog.findViewById(R.id.layout);

        layoutEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioBtnEnglish.setChecked(true);
                radioBtnNorwan.setChecked(false);

                startActivity(new Intent(RecipsActivity.this, RecipeDetailActivity.class).putExtra("recipe_id", id).putExtra("language", "eng"));
                myDialog.dismiss();
            }
        });

        layoutNorwegian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioBtnEnglish.setChecked(false);
                radioBtnNorwan.setChecked(true);
                startActivity(new Intent(RecipsActivity.this, RecipeDetailActivity.class).putExtra("recipe_id", id).putExtra("language", "nor"));

                myDialog.dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        // A transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

    }

    @Override
    public void onGetRecipes(Result response) {
        // A null response is ignored, and any status other than 200 or 400 changes nothing.
        if (response != null) {
            if (response.getStatus() == 200) {
                binding.tvError.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                // An empty page marks the end: isLastPage turns true and currentPage returns to 1.
                // isLoading is not cleared on this path.
                if (response.getResult().size() == 0) {
                    showSOUT(String.valueOf(response.getResult().size()));
                    isLastPage = true;
                    currentPage = PAGE_START;
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    isLoading = false;
                    isLastPage = false;
                }
                // Appends in every 200 case, so an empty page adds nothing and earlier pages stay
                // on screen.
                recipsAdapter.addAll(response.getResult());
            } else if (response.getStatus() == 400) {
                // On 400, the error text replaces the grid only when nothing has been loaded yet;
                // if items are already shown, they stay visible. In both cases the page step is
                // undone.
                if (binding.recyclerView.getAdapter().getItemCount() > 0) {
                    binding.tvError.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);

                } else {
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                binding.tvError.setText(response.getMessage());
                nextPageFailed();
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchText = query;
        loadFirstPage();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public boolean onClose() {
        searchText = "";
        loadFirstPage();
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                Constants.SUBSCRIBS_FALG = data.getBooleanExtra("flag", false);
                if (Constants.SUBSCRIBS_FALG) {
                    if (recipsAdapter != null) {
                        recipsAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
