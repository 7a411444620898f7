/*
 * Shows the favourites stored in the session as a two-column grid and lets the user filter them by
 * name from the search view. onCreate reads the saved JSON array string once, reverses it and
 * keeps the result in jsonArray, which both search callbacks read. Submitting a query builds
 * searchArray from case-insensitive matches on each entry's "name", and clearing the query puts a
 * fresh adapter over the full jsonArray again. When the stored string is empty or "[]", the grid
 * is hidden, the no-favourites text is shown and jsonArray stays null. onActivityResult refreshes
 * the current adapter after request 101 returns a true "flag".
 */
package com.belleren.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belleren.MyApplication;
import com.belleren.R;
import com.belleren.adapter.FavorateAdapter;
import com.belleren.custom.Constants;
import com.belleren.databinding.ActivityFavoritesBinding;
import com.belleren.extras.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;

public class FavoritesActivity extends BaseActivity implements SearchView.OnQueryTextListener {
    FavorateAdapter favorateAdapter;
    ActivityFavoritesBinding binding;
    JSONArray jsonArray;
    JSONArray searchArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Light status bar icons from API 23 (M), and light navigation bar icons as well from API
        // 26 (O); older versions keep the default system bar look.
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorites);
        binding.setActivity(this);

        // jsonArray stays null when there are no favourites, which is why onQueryTextSubmit checks
        // it before looping.
        binding.searchView.setOnQueryTextListener(this);

        try {

            // Both an empty string and an empty JSON array "[]" count as no favourites; anything
            // else must parse as a JSON array, or the catch below only logs and both views keep
            // whatever visibility was set before the throw.
            if (!MyApplication.getInstance().getSession().getFavouriteData().isEmpty() && !MyApplication.getInstance().getSession().getFavouriteData().equals("[]")){
                binding.tvNoFav.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                jsonArray = new JSONArray(MyApplication.getInstance().getSession().getFavouriteData());
                // newest favourites first
                final JSONArray reverseArray = new JSONArray();
                // Copies from the last index down, so stored order [a, b, c] becomes [c, b, a];
                // jsonArray is then replaced so searches see the same order as the grid.
                for (int i = jsonArray.length()-1; i>=0; i--){
                    reverseArray.put(jsonArray.get(i));
                }
                jsonArray = reverseArray;
                Log.e("TAG", "onCreate: "+jsonArray.toString() );
                // The click callback is empty, so tapping an item does nothing from this screen.
                favorateAdapter = new FavorateAdapter(this, reverseArray, new FavorateAdapter.ItemsClick() {
                    @Override
                    public void OnClick(int position) {

                    }
                });
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                binding.recyclerView.setAdapter(favorateAdapter);

            }
            else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.tvNoFav.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the back view's id is handled; any other id falls through and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A new array on each submit, so results from an earlier query never carry over. Matching
        // is a case-insensitive substring test on "name": query "sal" matches an entry named
        // "Green Salad".
        searchArray = new JSONArray();
        if (jsonArray!=null){
            for (int i = 0; i<jsonArray.length(); i++) {
                // An entry that is not an object or lacks "name" throws JSONException; it is
                // logged and skipped, and the loop goes on with the next index.
                try {
                    if (jsonArray.getJSONObject(i).getString("name").toLowerCase().contains(query.toLowerCase())) {
                        searchArray.put(jsonArray.get(i));
                        showSOUT("RESULT>>>> " + searchArray);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Detaching first and then attaching a new adapter over searchArray swaps the whole list;
        // the grid layout manager set in onCreate stays in place.
        binding.recyclerView.setAdapter(null);
        favorateAdapter = new FavorateAdapter(this, searchArray, new FavorateAdapter.ItemsClick() {
            @Override
            public void OnClick(int position) {

            }
        });
        binding.recyclerView.setAdapter(favorateAdapter);
        favorateAdapter.notifyDataSetChanged();

        // Returning false lets the SearchView carry out its own default submit handling as well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only a fully cleared query restores the list; typing non-empty text does not filter
        // anything until it is submitted.
        if (newText.equalsIgnoreCase("")){
            binding.recyclerView.setAdapter(null);
            favorateAdapter = new FavorateAdapter(FavoritesActivity.this, jsonArray, new FavorateAdapter.ItemsClick() {
                @Override
                public void OnClick(int position) {
                }
            });
            binding.recyclerView.setAdapter(favorateAdapter);
            favorateAdapter.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On request 101 with RESULT_OK, the boolean "flag" extra, defaulting to false, overwrites
        // the shared Constants.SUBSCRIBS_FALG; only when it is true is the current adapter asked
        // to rebind its items.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                Constants.SUBSCRIBS_FALG = data.getBooleanExtra("flag", false);
                if (Constants.SUBSCRIBS_FALG) {
                    if (favorateAdapter != null) {
                        favorateAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
