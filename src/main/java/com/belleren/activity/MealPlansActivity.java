/*
 * Lists meal plans fetched through GetMealPlanPresenter and lets the user filter them by name from
 * the search view. The request is sent from onCreate only when a connection is detected;
 * onGetMealPlans appends the reply to result, the list the search callbacks read. Submitting a
 * query refills searchResult with case-insensitive matches on getMealPlan() and shows it through a
 * new adapter, and clearing the query shows result again. onActivityResult rebinds the current
 * adapter after request 101 returns a true "flag".
 */
package com.belleren.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belleren.R;
import com.belleren.adapter.MealPlansAdapter;
import com.belleren.custom.Constants;
import com.belleren.databinding.ActivityMealPlansBinding;
import com.belleren.extras.BaseActivity;
import com.belleren.extras.NetworkAlertUtility;
import com.belleren.models.getMealPlans.Result;
import com.belleren.models.getMealPlans.Result_;
import com.belleren.presenter.GetMealPlanPresenter;
import com.belleren.views.IGetMealPlanView;

import java.util.ArrayList;
import java.util.List;

public class MealPlansActivity extends BaseActivity implements IGetMealPlanView , SearchView.OnQueryTextListener {
    MealPlansAdapter mealPlansAdapter;
    GetMealPlanPresenter getMealPlanPresenter;
    ActivityMealPlansBinding binding;
    /**
     * result holds every loaded plan and is never filtered; searchResult is reused and cleared on
     * each submit. Both start empty, so a search before data arrives shows an empty list.
     */
    List<Result_> result = new ArrayList<>();
    List<Result_> searchResult = new ArrayList<>();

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meal_plans);
        binding.setActivity(this);

        binding.searchView.setOnQueryTextListener(this);


        getMealPlanPresenter = new GetMealPlanPresenter();
        getMealPlanPresenter.setView(this);
        // Without a connection an alert appears and no request is sent, leaving result empty.
        if (NetworkAlertUtility.isConnectingToInternet(MealPlansActivity.this)) {
            getMealPlanPresenter.getMealPlans(this);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(MealPlansActivity.this);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }


    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onGetMealPlans(Result response) {
        // Plans are appended with addAll, so a second reply would add to the plans already listed
        // rather than replace them.
        if (response.getStatus() == 200) {
            result.addAll(response.getResult());
            mealPlansAdapter = new MealPlansAdapter(MealPlansActivity.this, result, new MealPlansAdapter.ItemsClick() {
                @Override
                public void OnClick(int position) {

                }
            });
            // The vertical linear layout is set once here; later adapter swaps keep it.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(MealPlansActivity.this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(mealPlansAdapter);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The previous matches are cleared first. Both sides are lowercased, so query "Keto"
        // becomes "keto" and matches a plan named "Low Keto Week".
        searchResult.clear();
        for (int i = 0; i<result.size(); i++) {
            if (result.get(i).getMealPlan().toLowerCase().contains(query.toLowerCase())) {
                searchResult.add(result.get(i));
                showSOUT("RESULT>>>> " + searchResult);
            }
        }
        // This adapter is local, so mealPlansAdapter still points at the first adapter; that is
        // why onActivityResult refreshes whatever adapter the RecyclerView holds at that moment.
        binding.recyclerView.setAdapter(null);
        MealPlansAdapter adapter = new MealPlansAdapter(this, searchResult, new MealPlansAdapter.ItemsClick() {
            @Override
            public void OnClick(int position) {

            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only an emptied query restores the full list; partial text does not filter until submit.
        if (newText.equalsIgnoreCase("")){
            binding.recyclerView.setAdapter(null);
            MealPlansAdapter adapter = new MealPlansAdapter(MealPlansActivity.this, result, new MealPlansAdapter.ItemsClick() {
                @Override
                public void OnClick(int position) {
                }
            });
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 with RESULT_OK overwrites the shared flag with the "flag" extra, defaulting
        // to false; a non-null mealPlansAdapter here only shows that plans loaded at least once.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                Constants.SUBSCRIBS_FALG = data.getBooleanExtra("flag", false);
                if (Constants.SUBSCRIBS_FALG) {
                    if (mealPlansAdapter != null) {
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
