/*
 * Shows a recipe's ingredient groups as a list in which each row holds a group title and a nested
 * vertical list of that group's ingredients, built with IngredientsItemsAdapter. The first row
 * also carries a quantity stepper and a serving label. Stepping the quantity rewrites defaultQty
 * and the activity's quantity field, then rebinds every row, so each nested adapter is rebuilt
 * with the new value. Selection flags live on the ingredient objects inside the shared englishWay
 * list: update toggles them and unSelectAll clears them. saveSelectedData reads those flags and
 * defaultQty to turn each selected ingredient into a SavedShoppingList entry whose quantity is
 * scaled by the chosen count.
 */
package com.belleren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.MyApplication;
import com.belleren.R;
import com.belleren.activity.RecipeDetailActivity;
import com.belleren.models.getRecipes.EnglishWay;
import com.belleren.roomdatabase.SavedShoppingList;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class IngredientsTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    RecipeDetailActivity recipeDetailActivity;
    ItemsClick itemsClick;
    /**
     * Groups shown one per row. The same objects go to every nested adapter, and their ingredient
     * selection flags are changed in place.
     */
    List<EnglishWay> englishWay;
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    JSONArray jsonArray;
    /**
     * Nested adapter created by the most recent bind; tvLess notifies it before the whole list is
     * rebound.
     */
    IngredientsItemsAdapter ingredientsItemsAdapter;
    /**
     * Current serving count as text. It is shown in the stepper and used by saveSelectedData as
     * the multiplier, and the stepper handlers and unSelectAll replace it.
     */
    String defaultQty;
    String servings;


    public IngredientsTitleAdapter(RecipeDetailActivity recipeDetailActivity, Context context, List<EnglishWay> englishWay, String Defquantity,
                                   String servings) {
        this.context = context;
        this.recipeDetailActivity = recipeDetailActivity;
        this.itemsClick = itemsClick;
        this.englishWay = englishWay;
        this.defaultQty = Defquantity;
        this.servings = servings;

    }

    /**
     * Inflates the layout for the view type. A type other than ITEM or LOADING leaves the holder
     * null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.intrigate_row, parent, false);
                viewHolder = new NotificationListDetails(viewItem);
                break;
            case LOADING:
                View viewLoading = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(viewLoading);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only ITEM rows get content; a LOADING holder keeps its layout as inflated.
        if (getItemViewType(position) == ITEM) {
            NotificationListDetails details = (NotificationListDetails) holder;


            // Only the first group shows the stepper and serving label, and its title gets a
            // trailing colon, so "Dough" becomes "Dough:". Later rows hide both with GONE so they
            // take no space. Because holders are recycled, both branches must set visibility.
            if (position == 0) {
                details.lytQuantity.setVisibility(View.VISIBLE);
                details.tvServing.setVisibility(View.VISIBLE);
                details.tvTitle.setText(englishWay.get(position).getRecipeItemTitle().concat(":"));
            } else {
                details.lytQuantity.setVisibility(View.GONE);
                details.tvServing.setVisibility(View.GONE);
                details.tvTitle.setText(englishWay.get(position).getRecipeItemTitle());
            }

            details.tvQuantity.setText(String.valueOf(defaultQty));
            // Builds the label from defaultQty and servings; for example "2" and "servings" give
            // "(2 servings)".
            details.tvServing.setText("(".concat(defaultQty).concat(" ").concat(servings).concat(")"));

            // A new nested adapter is made on every bind. It receives the group's ingredients,
            // title and title ID, the full group list, the current defaultQty and this adapter, so
            // a change to defaultQty reaches the ingredient rows only after a rebind.
            ingredientsItemsAdapter = new IngredientsItemsAdapter(recipeDetailActivity, context, englishWay.get(position).getIngredientDetails(), englishWay.get(position).getRecipeItemTitle(),
                    englishWay.get(position).getRecipeItemTitleId(), englishWay, defaultQty, this);
            details.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            details.recyclerView.setAdapter(ingredientsItemsAdapter);
            details.recyclerView.invalidate();

            details.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writes an empty string to the session's selected-ingredients value before
                    // the count changes.
                    MyApplication.getInstance().getSession().setSelectedIngredients("");
                    // The displayed count is the source of the current value, so it must parse as
                    // an integer or Integer.parseInt throws NumberFormatException. There is no
                    // upper bound: 2 becomes 3.
                    int qty = Integer.parseInt(details.tvQuantity.getText().toString());
                    details.tvQuantity.setText(String.valueOf(qty + 1));

                    defaultQty = String.valueOf(qty + 1);
                    recipeDetailActivity.quantity = qty + 1;

                    // Rebinds every row, so each group gets a fresh nested adapter built with the
                    // new defaultQty, and the first row's label shows the new count.
                    notifyDataSetChanged();

                }
            });
            details.tvLess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplication.getInstance().getSession().setSelectedIngredients("");
                    int qty = Integer.parseInt(details.tvQuantity.getText().toString());
                    // The count never drops below 1: at 1 a tap does nothing, and at 3 it becomes
                    // 2.
                    if (qty > 1) {
                        details.tvQuantity.setText(String.valueOf(qty - 1));
                        recipeDetailActivity.quantity = qty - 1;

                        ingredientsItemsAdapter.notifyDataSetChanged();

                        defaultQty = String.valueOf(qty - 1);
                        notifyDataSetChanged();

                    }
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // One row per group; englishWay must not be null.
        return englishWay.size();
    }


    //toggle selection of one ingredient in the matching title
    public void update(String itemId, int position) {
        // Every group whose title ID equals itemId, ignoring case, has the flag of its ingredient
        // at position flipped. position indexes that group's ingredient list and must be in range,
        // or get throws IndexOutOfBoundsException. An itemId with no match changes nothing but
        // still rebinds.
        for (int i = 0; i < englishWay.size(); i++) {
            if (itemId.equalsIgnoreCase(englishWay.get(i).getRecipeItemTitleId())) {
                if (englishWay.get(i).getIngredientDetails().get(position).isSelected()) {
                    englishWay.get(i).getIngredientDetails().get(position).setSelected(false);
                } else {
                    englishWay.get(i).getIngredientDetails().get(position).setSelected(true);
                }
            }

        }
        notifyDataSetChanged();
    }

    //all selected data for saving
    public List<SavedShoppingList> saveSelectedData() {

        // Walks every group and every ingredient in order, so the result lists selected
        // ingredients grouped by title in display order. With nothing selected it is empty.
        List<SavedShoppingList> savedShoppingLists = new ArrayList<>();

        for (int i = 0; i < englishWay.size(); i++) {
            for (int j = 0; j < englishWay.get(i).getIngredientDetails().size(); j++) {
                if (englishWay.get(i).getIngredientDetails().get(j).isSelected()) {
                    SavedShoppingList savedItem = new SavedShoppingList();
                    savedItem.setRecipeItemTitleId(englishWay.get(i).getRecipeItemTitleId());
                    savedItem.setRecipeItemTitle(englishWay.get(i).getRecipeItemTitle());

                    savedItem.setRecipeItemIngredientId(englishWay.get(i).getIngredientDetails().get(j).getRecipeItemIngredientId());
                    savedItem.setIngredientName(englishWay.get(i).getIngredientDetails().get(j).getIngredientName());
                    savedItem.setForOneServing(englishWay.get(i).getIngredientDetails().get(j).getForOneServing());
                    savedItem.setForAdditionalServicing(englishWay.get(i).getIngredientDetails().get(j).getForAdditionalServicing());
                    savedItem.setUnit(englishWay.get(i).getIngredientDetails().get(j).getUnit());
                    savedItem.setIngredientId(englishWay.get(i).getIngredientDetails().get(j).getIngredientId());
                    savedItem.setIngredientTypeName(englishWay.get(i).getIngredientDetails().get(j).getIngredientTypeName());

                    // quantity add
                    float qty = Float.parseFloat(englishWay.get(i).getIngredientDetails().get(j).getForOneServing());
                    // forOneServing must parse as a float or Float.parseFloat throws. An empty or
                    // "0" defaultQty saves the one-serving amount unscaled in Float's text form,
                    // so "2" is saved as "2.0".
                    if (defaultQty.equalsIgnoreCase(""))
                        savedItem.setQuantity(String.valueOf(qty));
                    else if (defaultQty.equalsIgnoreCase("0"))
                        savedItem.setQuantity(String.valueOf(qty));
                    else {
                        // Any other defaultQty must also parse as a float, and it multiplies the
                        // one-serving amount.
                        float selectedQTY = Float.parseFloat(defaultQty);

                        // Keeps at most two decimals and drops trailing zeros. Example: 1.5 × 3
                        // gives "4.5", 0.25 × 3 gives "0.75", 2.5 × 2 gives "5". The decimal point
                        // is "." in every locale, because insertOrUpdate parses it as a double.
                        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
                        String output = df.format((selectedQTY * qty));
                        savedItem.setQuantity(output);
                    }

                    savedItem.setServingFor(englishWay.get(i).getIngredientDetails().get(j).getServingFor());
                    savedShoppingLists.add(savedItem);

                }
            }
        }
        return savedShoppingLists;
    }


    //reset all selected item
    public void unSelectAll(String Defquantity) {
        // Stores the new count first, then clears each ingredient's flag and rebinds, so the rows
        // and the next save both use the new value.
        defaultQty = Defquantity;
        for (int i = 0; i < englishWay.size(); i++) {
            for (int j = 0; j < englishWay.get(i).getIngredientDetails().size(); j++) {
                englishWay.get(i).getIngredientDetails().get(j).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Holder for the progress row; it only looks up the progress bar.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);

        }
    }

    /**
     * Holder for a group row; its views are looked up once here and reused across binds.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView tvTitle, tvServing;
        TextView tvMore, tvQuantity, tvLess;
        LinearLayout lytQuantity;


        public NotificationListDetails(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            lytQuantity = itemView.findViewById(R.id.lytQuantity);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvServing = itemView.findViewById(R.id.tvServing);
            tvMore = itemView.findViewById(R.id.tvMore);
            tvQuantity = itemView.findViewById(R.id.tvQuantity);
            tvLess = itemView.findViewById(R.id.tvLess);

        }
    }


    /**
     * Callback type that receives a row position.
     */
    public interface ItemsClick {
        public void OnClick(int position);
    }

}
