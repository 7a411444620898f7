/*
 * RecyclerView adapter that lists recipe direction steps from a List<Eng>, one text row per
 * element showing its recipe step. It declares an ITEM/LOADING pair of view types with a
 * progress-bar holder for LOADING. getItemViewType keeps the library default of 0, so every
 * position resolves to ITEM and is bound as a direction row.
 */
package com.belleren.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.R;
import com.belleren.models.getRecipes.Eng;

import java.util.List;

import org.json.JSONArray;

public class DirectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes are matched in both onCreateViewHolder and onBindViewHolder; ITEM
     * equals the library's default type 0.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    ItemsClick itemsClick;
    List<Eng> eng;
    JSONArray jsonArray;
    private boolean isLoadingAdded = false;
    private Context context;

    /**
     * The adapter keeps the caller's list reference and reads it on every bind and count, so later
     * changes to that list show only after a notify call.
     */
    public DirectionsAdapter(Context context, List<Eng> eng) {
        this.context = context;
        this.eng = eng;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.direction_row, parent, false);
                viewHolder = new NotificationListDetails(viewItem);
                break;
            case LOADING:
                View viewLoading = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(viewLoading);
                break;
        }
        return viewHolder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is looked up again here so the holder cast below matches the layout that
        // onCreateViewHolder inflated for the same type.
        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails mSearchItemViewHolder = (NotificationListDetails) holder;
                // The row text is the recipe step of the element at the same index, so the list
                // order is the display order.
                mSearchItemViewHolder.text.setText(eng.get(position).getRecipeStep());
                break;
            case LOADING:
//                Do nothing
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size; an empty list shows no rows, and a null list would throw
        // here.
        return eng.size();
    }

    public interface ItemsClick {
        void OnClick(int userid);
    }

    /**
     * Holder for the item_progress layout, keeping its progress bar.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }

    /**
     * Holder for direction_row; it caches the text view lookup so binds don't search the view
     * tree.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        TextView text;

        public NotificationListDetails(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }
}
