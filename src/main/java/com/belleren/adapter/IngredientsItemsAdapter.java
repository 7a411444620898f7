/*
 * Lists the ingredients of one ingredient group, identified by recipeItemTitleId. Each row shows a
 * quantity scaled by a serving count, the unit and name, and a radio button that mirrors the
 * item's isSelected flag. The quantity is forOneServing multiplied by defaultQty, and is left
 * unscaled when defaultQty is empty or "0". A tap does not toggle the button itself. It calls
 * recipeDetailActivity.setQuantity with the opposite of the current checked state, then
 * ingredientsTitleAdapter.update with this group's id and the row position.
 */
package com.belleren.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.R;
import com.belleren.activity.RecipeDetailActivity;
import com.belleren.models.getRecipes.EnglishWay;
import com.belleren.models.getRecipes.IngredientDetail;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IngredientsItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    ItemsClick itemsClick;
    List<IngredientDetail> ingredientDetails;
    JSONArray jsonArray;
    RecipeDetailActivity recipeDetailActivity;
    List<EnglishWay> englishWay;
    IngredientsTitleAdapter ingredientsTitleAdapter;
    JSONArray titleArray = new JSONArray();
    JSONObject titlejsonObject = new JSONObject();
    String defaultQty;
    HashSet<String> selectedIdsArray = new HashSet<>();
    String recipeItemTitle, recipeItemTitleId;
    private Context context;
    private int lastCheckedPosition;

    public IngredientsItemsAdapter(RecipeDetailActivity recipeDetailActivity, Context context, List<IngredientDetail> ingredientDetails, String recipeItemTitle, String recipeItemTitleId, List<EnglishWay> englishWay, String defaultQty, IngredientsTitleAdapter ingredientsTitleAdapter) {
        this.context = context;
        this.ingredientDetails = ingredientDetails;
        this.recipeDetailActivity = recipeDetailActivity;
        this.recipeItemTitle = recipeItemTitle;
        this.recipeItemTitleId = recipeItemTitleId;
        this.englishWay = englishWay;
        this.defaultQty = defaultQty;
        this.ingredientsTitleAdapter = ingredientsTitleAdapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only ITEM is inflated; with the default view type of 0 every row takes this case.
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.intrigate_items_row, parent, false);
                viewHolder = new NotificationListDetails(viewItem);
                break;
        }
        return viewHolder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final NotificationListDetails details = (NotificationListDetails) holder;
        Log.e("TAG", "onBindViewHolder: " + ingredientDetails.get(position).getQuantity());
        // forOneServing must hold a number; a non-numeric or empty value throws
        // NumberFormatException during binding.
        float itemQuantity = Float.parseFloat(ingredientDetails.get(position).getForOneServing());
        // With no scale the raw float is shown, so 2 appears as "2.0". Otherwise "##.##" rounds to
        // two decimals and drops trailing zeros: 0.25 with defaultQty "3" shows "0.75", and 2 with
        // "2" shows "4". defaultQty must be numeric when it is not empty or "0".
        if (defaultQty.equalsIgnoreCase("") || defaultQty.equalsIgnoreCase("0")) {
            details.tvQuantity.setText(String.valueOf(itemQuantity));
        } else {
            float selectedQTY = Float.parseFloat(defaultQty);
            details.tvQuantity.setText(new DecimalFormat("##.##").format(itemQuantity * selectedQTY));
        }
        // A unit of "NA" in any letter case means the name is shown alone; otherwise the unit
        // comes first, e.g. unit "cup" and name "flour" give "cup flour".
        if (ingredientDetails.get(position).getUnit().equalsIgnoreCase("NA")) {
            details.tvService.setText(ingredientDetails.get(position).getIngredientName());
        } else {
            details.tvService.setText(ingredientDetails.get(position).getUnit().concat(" ").concat(ingredientDetails.get(position).getIngredientName()));
        }
        // The button state is set both ways because a recycled holder may still show the previous
        // row's state.
        if (ingredientDetails.get(position).isSelected()) {
            details.swichButton.setChecked(true);
        } else {
            details.swichButton.setChecked(false);
        }
        details.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked state decides which value goes to setQuantity: false for a checked
                // row, true for an unchecked one. Both branches then pass the same group id and
                // position to update.
                if (details.swichButton.isChecked()) {
                    recipeDetailActivity.setQuantity(false);
                    ingredientsTitleAdapter.update(recipeItemTitleId, position);

                } else {
                    recipeDetailActivity.setQuantity(true);
                    ingredientsTitleAdapter.update(recipeItemTitleId, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ingredientDetails.size();
    }

    public interface ItemsClick {
        void OnClick(int userid);
    }

    /**
     * Holder for intrigate_items_row, caching the quantity and name labels, the row layout and the
     * radio button.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        TextView tvService, tvQuantity;
        LinearLayout lytRadio;
        RadioButton swichButton;

        public NotificationListDetails(View itemView) {
            super(itemView);
            swichButton = itemView.findViewById(R.id.swichButton);
            tvQuantity = itemView.findViewById(R.id.tvQuantity);
            tvService = itemView.findViewById(R.id.tvService);
            lytRadio = itemView.findViewById(R.id.lytRadio);
        }
    }
}
