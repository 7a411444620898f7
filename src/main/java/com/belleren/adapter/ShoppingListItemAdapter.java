/*
 * Shows the entries of one shopping-list group as rows with a label and a radio button, where a
 * checked button and struck-through text mark an entry as selected. ShoppingListTitleAdapter
 * supplies the group's list each time it binds that group. A tap on a row is passed back to that
 * adapter's setSelected, which flips the entry's flag, saves it and redraws the groups. This
 * adapter only reads the flag and does not change it.
 */
package com.belleren.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.R;
import com.belleren.activity.ShoppingListActivity;
import com.belleren.roomdatabase.SavedShoppingList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;

public class ShoppingListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    JSONArray jsonArray;
    JSONArray titleArray = new JSONArray();
    int titlePosition;
    String recipe_item_title;
    /**
     * These are the same entry objects the title adapter holds, so a flag flipped there is seen
     * here when rows are bound again.
     */
    private List<SavedShoppingList> savedShoppingLists;
    HashSet<String> selectedIdsArray = new HashSet<>();
    ShoppingListTitleAdapter shoppingListTitleAdapter;
    ArrayList<String> firstArray = new ArrayList<>();

    /**
     * Keeps the group's title, index and entries, plus the parent adapter that handles taps.
     */
    public ShoppingListItemAdapter(ShoppingListActivity shoppingListActivity, Context context, JSONArray jsonArray,
                                   String recipe_item_title, int position,
                                   List<SavedShoppingList> savedShoppingLists, ShoppingListTitleAdapter shoppingListTitleAdapter) {

        this.context = context;
        this.recipe_item_title = recipe_item_title;
        this.titlePosition = position;
        this.savedShoppingLists = savedShoppingLists;
        this.shoppingListTitleAdapter = shoppingListTitleAdapter;
    }

    private static final int ITEM = 0;
    private static final int LOADING = 1;


    public interface ItemsClick {
        void OnClick(int adapterPosition);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every row uses the same layout, so viewType is not checked.
        View view = inflater.inflate(R.layout.shoppinglist_item_row, parent, false);
        viewHolder = new NotificationListDetails(view);
        return viewHolder;
    }

    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        TextView tvTitle;
        RadioButton radioButton;

        public NotificationListDetails(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            radioButton = itemView.findViewById(R.id.swichButton);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;

        // Entries whose group title matches the Your_Own_Item string, ignoring case, show only
        // their name; other entries add quantity and unit in front. Example: quantity 2, unit cups
        // and name flour give "2 cups flour", while a unit of "NA" in any case gives "2 flour".
        if (context.getResources().getString(R.string.Your_Own_Item).equalsIgnoreCase(savedShoppingLists.get(position).getRecipeItemTitle())) {
            notificationListDetails.tvTitle.setText(savedShoppingLists.get(position).getIngredientName());
        } else {
            if (savedShoppingLists.get(position).getUnit().equalsIgnoreCase("NA")) {
                notificationListDetails.tvTitle.setText(savedShoppingLists.get(position).getQuantity() + " " +
                        savedShoppingLists.get(position).getIngredientName());

            } else {
                notificationListDetails.tvTitle.setText(savedShoppingLists.get(position).getQuantity() + " " + savedShoppingLists.get(position).
                        getUnit() + " " + savedShoppingLists.get(position).getIngredientName());
            }
        }

        // Both branches set the check state and the strike flag, so a recycled holder matches the
        // current entry. OR-ing the flag adds strike-through while keeping the other paint flags.
        if (savedShoppingLists.get(position).isSelected()) {
            notificationListDetails.radioButton.setChecked(true);
            notificationListDetails.tvTitle.setPaintFlags(notificationListDetails.tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            notificationListDetails.radioButton.setChecked(false);
            // Only strike-through is cleared, so a recycled holder loses the strike left by an
            // earlier selected item and keeps its other paint flags.
            notificationListDetails.tvTitle.setPaintFlags(notificationListDetails.tvTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The listener looks up the entry at the bind-time position and leaves every state change
        // to the title adapter, whose refresh binds this row again.
        notificationListDetails.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shoppingListTitleAdapter.setSelected(savedShoppingLists.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero entries gives an empty nested list under the group title.
        return savedShoppingLists.size();
    }
}
