/*
 * Shows the locally stored shopping list grouped under headers, and lets the user add their own
 * items, delete some or all of them, and switch how they are grouped. Each database call runs in
 * an AsyncTask: doInBackground works on the Room database obtained from DatabaseClient, and
 * onPostExecute updates the views on the main thread. Each task shows the loading bar before it
 * starts and hides it when it ends. Adding an item ends in a reload through GetSaveTask, which
 * regroups the whole list by recipe title, or by ingredient type when isSuffle is set, and hands
 * the groups to ShoppingListTitleAdapter.
 */
package com.belleren.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belleren.MyApplication;
import com.belleren.R;
import com.belleren.adapter.ShoppingListTitleAdapter;
import com.belleren.databinding.ActivityShoppingListBinding;
import com.belleren.extras.BaseActivity;
import com.belleren.roomdatabase.AppDatabase;
import com.belleren.roomdatabase.DatabaseClient;
import com.belleren.roomdatabase.SaveDataShowBean;
import com.belleren.roomdatabase.SavedShoppingList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;

public class ShoppingListActivity extends BaseActivity implements View.OnClickListener {

    ActivityShoppingListBinding binding;
    ShoppingListTitleAdapter shoppingListTitleAdapter;
    String id, name;
    JSONArray ownArray;
    /**
     * titleArray stays an empty JSONArray; it is passed to the adapter when the adapter is
     * created.
     */
    JSONArray suffleArray, titleArray = new JSONArray();
    HashSet<String> selectedIdsArray = new HashSet<>();
    /**
     * When false, items are grouped by recipe title; when true, by ingredient type. The suffle
     * button flips it.
     */
    boolean isSuffle = false;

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_list);
        binding.setActivity(this);
        // Resets the delete selections kept in the session to empty strings at the start of each
        // visit.
        MyApplication.getInstance().getSession().setSelectedDeleteIngredients("");
        MyApplication.getInstance().getSession().setSelectedDeleteIds("");

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRe();
            }
        });

        // Runs the first load. The adapter is created there only if the database holds at least
        // one item.
        setData();
    }

    /**
     * Offers two actions, and each button dismisses the dialog first. "Delete all" runs DeleteAll
     * only when the adapter exists and has rows. "Delete selected" passes the adapter's checked
     * items to deleteSelected, and shows a toast when the selection is null or empty. If no list
     * was ever loaded, the adapter is null and both buttons just close the dialog.
     */
    public void showDeleteDialog() {
        final Dialog deleteDialog = new Dialog(this);
        deleteDialog.setContentView(R.layout.alert_delete);

        Button btnSelected = deleteDialog.findViewById(R.id.btnSelected);
        Button btnDeleteAll = deleteDialog.findViewById(R.id.btnDeleteAll);
        btnDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
                if (shoppingListTitleAdapter != null) {
                    if (shoppingListTitleAdapter.getItemCount() != 0)
                        new DeleteAll().execute();
                }
            }
        });

        btnSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
                if (shoppingListTitleAdapter != null) {
                    List<SavedShoppingList> selected = shoppingListTitleAdapter.getSelected();
                    if (selected != null) {
                        if (selected.size() != 0)
                            shoppingListTitleAdapter.deleteSelected(selected);
                        else
                            showToast(getResources().getString(R.string.Please_select_recipe));
                    } else
                        showToast(getResources().getString(R.string.Please_select_recipe));
                }
            }
        });

        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.show();
    }

    public void addRe() {
        // Empty or whitespace-only input is ignored. The item gets the same "Your Own Item" string
        // as both recipe title and ingredient type, so it falls under one header of that name in
        // either grouping.
        if (!TextUtils.isEmpty(binding.edtAdd.getText().toString().trim())) {
            SavedShoppingList savedShoppingList = new SavedShoppingList();
            savedShoppingList.setRecipeItemTitle(getResources().getString(R.string.Your_Own_Item));
            savedShoppingList.setIngredientTypeName(getResources().getString(R.string.Your_Own_Item));
            savedShoppingList.setIngredientName(binding.edtAdd.getText().toString().trim());
            hideKeyboard(ShoppingListActivity.this);
            binding.edtAdd.clearFocus();
            new AddItem(savedShoppingList).execute();
        }
    }

    public void setData() {
        new GetSaveTask().execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.ivDelete:
                showDeleteDialog();
                break;

            case R.id.suffle:
                // Regrouping needs rows: with a null or empty adapter the tap does nothing.
                // Otherwise isSuffle flips, and the list is reloaded from the database and
                // regrouped.
                if (shoppingListTitleAdapter != null)
                    if (shoppingListTitleAdapter.getItemCount() != 0) {
                        if (isSuffle)
                            isSuffle = false;
                        else isSuffle = true;

                        new GetSaveTask().execute();
                    }
                break;
        }
    }

    /**
     * Inserts one item on a background thread. Afterwards it clears the input, shows the list, and
     * reloads through a new GetSaveTask, so headers are rebuilt from the stored data rather than
     * patched in place.
     */
    class AddItem extends AsyncTask<Void, Void, Void> {

        SavedShoppingList savedShoppingList;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            enableLoadingBar(ShoppingListActivity.this, true, getResources().getString(R.string.loading));
        }

        public AddItem(SavedShoppingList savedShoppingList) {
            this.savedShoppingList = savedShoppingList;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().savedShoppingListDao().insert(savedShoppingList);


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            enableLoadingBar(ShoppingListActivity.this, false, null);
            binding.edtAdd.setText("");
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoFav.setVisibility(View.GONE);
            new GetSaveTask().execute();
        }
    }

    /**
     * clearAllTables empties every table of AppDatabase, not only the shopping list. The adapter
     * then gets an empty list, and the empty-state text replaces the list.
     */
    class DeleteAll extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            enableLoadingBar(ShoppingListActivity.this, true, getResources().getString(R.string.loading));
        }

        @Override
        protected Void doInBackground(Void... voids) {
            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().clearAllTables();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            enableLoadingBar(ShoppingListActivity.this, false, null);
            // The adapter is non-null here, because showDeleteDialog starts this task only when it
            // exists.
            shoppingListTitleAdapter.addAll(new ArrayList<>());
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoFav.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads every saved item in the background, then builds the header groups and fills the list
     * on the main thread.
     */
    public class GetSaveTask extends AsyncTask<Void, Void, List<SavedShoppingList>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            enableLoadingBar(ShoppingListActivity.this, true, getResources().getString(R.string.loading));
        }

        @Override
        protected List<SavedShoppingList> doInBackground(Void... voids) {
            AppDatabase myAppDatabase = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase();
            List<SavedShoppingList> retrieveAppList = myAppDatabase.savedShoppingListDao().getAll();
            Log.e("sa", "" + retrieveAppList.size());
            return retrieveAppList;
        }

        @Override
        protected void onPostExecute(List<SavedShoppingList> retrieveAppList) {
            super.onPostExecute(retrieveAppList);
            enableLoadingBar(ShoppingListActivity.this, false, null);
            List<SaveDataShowBean> saveDataShowBeans = new ArrayList<>();
            // A null or empty result clears the adapter and shows tvNoFav. If the adapter was
            // never created, the views are left as they are.
            if (retrieveAppList != null) {
                if (retrieveAppList.size() != 0) {
                    binding.tvNoFav.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // For each item, a group is built holding every item whose ingredient type
                    // matches its own, ignoring case. The group is kept only if no earlier group
                    // has that title. For example, types Dairy, Fruit, dairy give two groups:
                    // Dairy with items 1 and 3, and Fruit with item 2. The first spelling seen
                    // names the group, and group order follows first appearance.
                    if (isSuffle) {
                        // group items by ingredient type
                        for (int j = 0; j < retrieveAppList.size(); j++) {
                            SaveDataShowBean saveDataShowBean = new SaveDataShowBean();
                            saveDataShowBean.setTitle(retrieveAppList.get(j).getIngredientTypeName());
                            List<SavedShoppingList> shoppingLists = new ArrayList<>();
                            for (int l = 0; l < retrieveAppList.size(); l++) {
                                if (retrieveAppList.get(l).getIngredientTypeName().equalsIgnoreCase(saveDataShowBean.getTitle()))
                                    shoppingLists.add(retrieveAppList.get(l));
                            }

                            saveDataShowBean.setSavedShoppingLists(shoppingLists);
                            if (saveDataShowBeans.size() != 0) {
                                boolean isExist = false;
                                for (int k = 0; k < saveDataShowBeans.size(); k++) {
                                    if (saveDataShowBeans.get(k).getTitle().equalsIgnoreCase(saveDataShowBean.getTitle())) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (!isExist)
                                    saveDataShowBeans.add(saveDataShowBean);
                            } else
                                saveDataShowBeans.add(saveDataShowBean);

                        }
                    } else {
                        // group items by recipe title
                        for (int j = 0; j < retrieveAppList.size(); j++) {
                            // Same grouping keyed on recipe title. Items added through addRe all
                            // share the "Your Own Item" title, so they form a single group.
                            SaveDataShowBean saveDataShowBean = new SaveDataShowBean();
                            saveDataShowBean.setTitle(retrieveAppList.get(j).getRecipeItemTitle());

                            List<SavedShoppingList> shoppingLists = new ArrayList<>();
                            for (int l = 0; l < retrieveAppList.size(); l++) {
                                if (retrieveAppList.get(l).getRecipeItemTitle().equalsIgnoreCase(saveDataShowBean.getTitle()))
                                    shoppingLists.add(retrieveAppList.get(l));
                            }

                            saveDataShowBean.setSavedShoppingLists(shoppingLists);
                            if (saveDataShowBeans.size() != 0) {
                                boolean isExist = false;
                                for (int k = 0; k < saveDataShowBeans.size(); k++) {
                                    if (saveDataShowBeans.get(k).getTitle().equalsIgnoreCase(saveDataShowBean.getTitle())) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (!isExist)
                                    saveDataShowBeans.add(saveDataShowBean);
                            } else
                                saveDataShowBeans.add(saveDataShowBean);

                        }
                    }

                    // The adapter and a vertical LinearLayoutManager are set up on the first
                    // non-empty load; later loads replace the groups through addAll.
                    if (shoppingListTitleAdapter != null) {
                        shoppingListTitleAdapter.addAll(saveDataShowBeans);
                    } else {
                        shoppingListTitleAdapter = new ShoppingListTitleAdapter(ShoppingListActivity.this, ShoppingListActivity.this, titleArray, saveDataShowBeans);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ShoppingListActivity.this));
                        binding.recyclerView.setAdapter(shoppingListTitleAdapter);
                    }
                } else {
                    if (shoppingListTitleAdapter != null) {
                        shoppingListTitleAdapter.addAll(new ArrayList<>());
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.tvNoFav.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (shoppingListTitleAdapter != null) {
                    shoppingListTitleAdapter.addAll(new ArrayList<>());
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.tvNoFav.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
