/*
 * Shows a full-height bottom sheet where the user picks dietary claims and a recipe category, then
 * opens RecipsActivity with those choices as request parameters. onCreate connects both presenters
 * to this fragment and, when online, asks the filter presenter for categories, which onGetDetail
 * turns into a horizontal list through FilterAdapter. onCreateDialog inflates the layout and wires
 * the buttons: four radio buttons add or remove claim strings in checkBoxList, Clear resets them
 * and the adapter's selection, and Show Recipes packs checkBoxList and the adapter's categoryId
 * into a map. mBehavior is taken from the sheet's container in onCreateDialog, and onStart and the
 * close button then use it.
 */
package com.belleren.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.R;
import com.belleren.activity.RecipsActivity;
import com.belleren.adapter.FilterAdapter;
import com.belleren.extras.NetworkAlertUtility;
import com.belleren.models.getFilters.Result;
import com.belleren.presenter.GetFilterPresenter;
import com.belleren.presenter.GetRecipePresenter;
import com.belleren.views.IGetFilterView;
import com.belleren.views.IGetRecipeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterFragment extends BottomSheetDialogFragment implements IGetFilterView, IGetRecipeView {
    GetFilterPresenter getFilterPresenter;
    GetRecipePresenter getRecipePresenter;
    RecyclerView recyclerView;
    /**
     * Set in onCreateDialog once the content view has a parent. onStart uses it to expand the
     * sheet and the close button uses it to hide the sheet.
     */
    private BottomSheetBehavior mBehavior;
    /**
     * Holds the claim keys of the checked radio buttons in the order they were checked. Show
     * Recipes turns the entry at position i into the parameter claims[i].
     */
    ArrayList<String> checkBoxList = new ArrayList<>();
    /**
     * Stays null until onGetDetail receives categories. Clear and Show Recipes both check for
     * null, so until then no category is sent.
     */
    FilterAdapter filterAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFilterPresenter = new GetFilterPresenter();
        getFilterPresenter.setView(this);
        getRecipePresenter = new GetRecipePresenter();
        getRecipePresenter.setView(this);


        // Without a connection no category request is made, so filterAdapter stays null and the
        // category row stays empty.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            getFilterPresenter.getCategoryPages(getActivity());

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.fragment_filter, null);
        LinearLayout rlt = contentView.findViewById(R.id.rlt);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Replaces the MATCH_PARENT height with the full display height. For example, a 1080×2340
        // screen gives 2340 px, so the content spans the screen once the sheet is expanded.
        params.height = getScreenHeight();
        rlt.setLayoutParams(params);
        TextView tvShowRecipes = contentView.findViewById(R.id.tvShowRecipes);
        TextView tvCross = contentView.findViewById(R.id.tvCross);
        TextView tvClear = contentView.findViewById(R.id.tvClear);
        RadioButton cbgluttenFree = contentView.findViewById(R.id.cbgluttenFree);
        RadioButton cbNutFree = contentView.findViewById(R.id.cbNutFree);
        RadioButton cbOilFree = contentView.findViewById(R.id.cbOilFree);
        RadioButton cbSoyFree = contentView.findViewById(R.id.cbSoyFree);

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecking each button fires its change listener, which also drops the claim
                // from checkBoxList, whether or not the categories have loaded. Setting selected
                // to -1 leaves no category highlighted, and the empty categoryId leaves none chosen.
                cbgluttenFree.setChecked(false);
                cbNutFree.setChecked(false);
                cbOilFree.setChecked(false);
                cbSoyFree.setChecked(false);
                if (filterAdapter != null){
                    filterAdapter.selected = -1;
                    filterAdapter.categoryId = "";
                    filterAdapter.notifyDataSetChanged();
                }
            }
        });

        tvCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the sheet through its behavior, and a BottomSheetDialog closes itself once
                // its sheet becomes hidden.
                mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

        tvShowRecipes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> hash = new HashMap<>();

                // For example, checking nut_free and then soy_free gives claims[0]=nut_free and
                // claims[1]=soy_free. With nothing checked, no claims keys are added.
                for (int i = 0; i < checkBoxList.size(); i++) {
                    hash.put("claims[" + i + "]", checkBoxList.get(i));
                }
                if (filterAdapter != null){
                    // After Clear this value is the empty string, and it is still sent under
                    // category_id.
                    hash.put("category_id", filterAdapter.categoryId);
                }
                Intent intent = new Intent(getActivity(), RecipsActivity.class);
                // If RecipsActivity is already in the back stack, the activities above it are
                // closed instead of a second copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // HashMap is Serializable, so this call resolves to the Serializable overload of
                // putExtra under the key "hashmap".
                intent.putExtra("hashmap", hash);
                startActivity(intent);
            }
        });

        cbgluttenFree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The listener fires only when the checked state actually changes, so a claim is
                // added at most once and remove drops that single entry.
                if (b) {
                    checkBoxList.add("gluten_free");
                } else {
                    checkBoxList.remove("gluten_free");
                }
            }
        });
        cbNutFree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkBoxList.add("nut_free");
                } else {
                    checkBoxList.remove("nut_free");

                }
            }
        });
        cbOilFree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkBoxList.add("oil_free");
                } else {
                    checkBoxList.remove("oil_free");

                }
            }
        });
        cbSoyFree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkBoxList.add("soy_free");
                } else {
                    checkBoxList.remove("soy_free");
                }
            }
        });

        dialog.setContentView(contentView);
        // The content view has a parent only after setContentView, so this call must come after
        // it. The behavior belongs to that sheet container.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return dialog;
    }

    /**
     * Reads the whole display's height in pixels from the system resources, so the method needs no
     * fragment context and can be static.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully instead of at its peek height. This depends on mBehavior from
        // onCreateDialog, which the dialog fragment runs before onStart.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void enableLoadingBar(Context ctx, boolean show, String type) {

    }

    @Override
    public void onGetDetail(Result result) {
        // A null result or a null list leaves the category row empty and filterAdapter unchanged.
        if (result != null && result.getResult() != null) {
            // Each call builds a fresh adapter, which drops any earlier category selection. It
            // needs recyclerView to have been found in onCreateDialog.
            filterAdapter = new FilterAdapter(getActivity(), result.getResult());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(filterAdapter);
            // Keeps the row from passing nested scroll events on to the bottom sheet's behavior.
            recyclerView.setNestedScrollingEnabled(false);

        }
    }

    @Override
    public void onGetRecipes(com.belleren.models.getRecipes.Result result) {
        // Shows only the number of recipes received. Both result and its list must be non-null, or
        // size() throws.
        Toast.makeText(getActivity(), String.valueOf(result.getResult().size()), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(String errorMsg) {

    }
}
