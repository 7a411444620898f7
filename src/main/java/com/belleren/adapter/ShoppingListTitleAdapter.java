/*
 * Shows shopping-list groups, each with a title and a nested list of its entries, with groups
 * titled with the Your_Own_Item string ahead of the rest. Binding a group builds a new
 * ShoppingListItemAdapter over that group's entries. Taps on entries come back through
 * setSelected, which flips the entry's flag in memory, writes it to the database on a background
 * task and then redraws every group. getSelected gathers the flagged entries across all groups,
 * and deleteSelected removes a given list from the database while ShoppingListActivity shows a
 * loading bar, then calls the activity's setData.
 */
package com.belleren.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.R;
import com.belleren.activity.ShoppingListActivity;
import com.belleren.roomdatabase.DatabaseClient;
import com.belleren.roomdatabase.SaveDataShowBean;
import com.belleren.roomdatabase.SavedShoppingList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ShoppingListTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    JSONArray jsonArray;
    private List<SaveDataShowBean> stringList;
    /**
     * Points to the item adapter made by the most recent bind; each bind replaces it.
     */
    ShoppingListItemAdapter shoppingListItemAdapter;
    ShoppingListActivity shoppingListActivity;

    public ShoppingListTitleAdapter(ShoppingListActivity shoppingListActivity, Context context, JSONArray jsonArray,
                                    List<SaveDataShowBean> saveDataShowBean) {

        this.shoppingListActivity = shoppingListActivity;
        this.context = context;
        // context must already be assigned here, because filter reads a string resource through
        // it.
        stringList = filter(saveDataShowBean);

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
        View view = inflater.inflate(R.layout.shoppinglist_title_row, parent, false);
        viewHolder = new NotificationListDetails(view);
        return viewHolder;
    }

    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        TextView tvTitle;
        RecyclerView recyclerView;


        public NotificationListDetails(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
        notificationListDetails.tvTitle.setText(stringList.get(position).getTitle());
        // A new item adapter and layout manager are made on every bind, so the redraw after
        // setSelected shows the current flag values.
        shoppingListItemAdapter = new ShoppingListItemAdapter(shoppingListActivity, context, null,
                stringList.get(position).getTitle(), position, stringList.get(position).getSavedShoppingLists(), ShoppingListTitleAdapter.this);
        notificationListDetails.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        notificationListDetails.recyclerView.setAdapter(shoppingListItemAdapter);
        notificationListDetails.recyclerView.invalidate();
    }

    /**
     * The flag is flipped in memory before the save task starts. Rows show the change only once
     * onPostExecute calls notifyDataSetChanged, after the update has run.
     */
    public void setSelected(SavedShoppingList savedShoppingList) {

        if (savedShoppingList.isSelected()) {
            savedShoppingList.setSelected(false);
        } else {
            savedShoppingList.setSelected(true);
        }
        new SelectedSaveTask(savedShoppingList).execute();
    }

    /**
     * filter removes own-item groups from the list passed in, so the caller's list no longer holds
     * them after this call.
     */
    public void addAll(List<SaveDataShowBean> stringList) {
        this.stringList.clear();
        this.stringList.addAll(filter(stringList));
        notifyDataSetChanged();
    }

    /**
     * Walks the groups in display order and the entries in list order, so own-item entries come
     * first. Returns an empty list when nothing is flagged.
     */
    public List<SavedShoppingList> getSelected() {
        List<SavedShoppingList> selectedId = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            for (int j = 0; j < stringList.get(i).getSavedShoppingLists().size(); j++) {
                SavedShoppingList savedShoppingList = stringList.get(i).getSavedShoppingLists().get(j);
                if (savedShoppingList.isSelected()) {
                    selectedId.add(savedShoppingList);
                }
            }
        }
        return selectedId;
    }

    /**
     * Deletes exactly the list given; getSelected can supply it.
     */
    public void deleteSelected(List<SavedShoppingList> selectedId) {
        new SelectedTaskDelete(selectedId).execute();
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    /**
     * Own-item groups move to the front in their original order, the other groups follow in
     * theirs, and own-item groups are also removed from the list passed in. Example: [Dinner,
     * Your_Own_Item, Lunch] returns [Your_Own_Item, Dinner, Lunch] and leaves the argument as
     * [Dinner, Lunch].
     */
    private List<SaveDataShowBean> filter(List<SaveDataShowBean> allNotificationList) {
        List<SaveDataShowBean> list = new ArrayList<>();
        for (int i = 0; i < allNotificationList.size(); i++) {
            if (allNotificationList.get(i).getTitle().equalsIgnoreCase(context.getResources().getString(R.string.Your_Own_Item))) {
                list.add(allNotificationList.get(i));
                allNotificationList.remove(i);
                // The next group has moved into index i, so it is looked at next.
                i--;
            }
        }
        list.addAll(allNotificationList);
        return list;
    }

    /**
     * doInBackground runs the DAO update off the main thread, and onPostExecute runs on the main
     * thread, where the adapter may be notified.
     */
    class SelectedSaveTask extends AsyncTask<Void, Void, Void> {

        SavedShoppingList savedShoppingList;

        public SelectedSaveTask(SavedShoppingList savedShoppingList) {
            this.savedShoppingList = savedShoppingList;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            DatabaseClient.getInstance(context).getAppDatabase()
                    .savedShoppingListDao()
                    .update(savedShoppingList);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            notifyDataSetChanged();
        }
    }

    class SelectedTaskDelete extends AsyncTask<Void, Void, Void> {

        List<SavedShoppingList> savedShoppingList;

        public SelectedTaskDelete(List<SavedShoppingList> savedShoppingList) {
            this.savedShoppingList = savedShoppingList;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before the delete, so the loading bar is
            // showing while the database work runs.
            shoppingListActivity.enableLoadingBar(context, true, context.getString(R.string.loading));
        }

        @Override
        protected Void doInBackground(Void... voids) {
            DatabaseClient.getInstance(context).getAppDatabase()
                    .savedShoppingListDao()
                    .deleteAll(savedShoppingList);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            shoppingListActivity.enableLoadingBar(context, false, null);
            // After hiding the bar, this passes control back to the activity's setData, and only
            // after the delete has finished.
            shoppingListActivity.setData();
        }
    }
}
