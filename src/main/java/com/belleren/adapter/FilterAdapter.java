/*
 * Shows filter categories from a List<Result_> as circular images with names, and keeps track of
 * one selected category. Tapping a category image stores its position in selected and its id in
 * categoryId, then rebinds every row. Each bind gives only the selected row a border of width 5.
 * The two public fields hold the current choice; -1 and an empty id mean nothing has been chosen
 * yet.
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

import com.bumptech.glide.Glide;
import com.belleren.R;
import com.belleren.models.getFilters.Result_;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.json.JSONArray;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    MenuAdapter.ItemsClick itemsClick;
    List<Result_> result;
    JSONArray jsonArray;
    private boolean isLoadingAdded = false;
    /**
     * -1 matches no position, so no row has a border until the first tap.
     */
    public int selected = -1;
    public String categoryId = "";
    private Context context;

    public FilterAdapter(Context activity, List<Result_> result) {
        this.context = activity;
        this.itemsClick = itemsClick;
        this.result = result;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.filter_row, parent, false);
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
        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails mSearchItemViewHolder = (NotificationListDetails) holder;
                // Both widths are set explicitly because recycled holders would otherwise keep the
                // border of a row they showed before.
                if (selected == position) {
                    mSearchItemViewHolder.civ.setBorderWidth(5);
                } else {
                    mSearchItemViewHolder.civ.setBorderWidth(0);
                }
                mSearchItemViewHolder.civ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both fields are updated before the refresh so the rebind sees the new
                        // choice. For example, with row 0 selected, tapping row 2 sets selected to
                        // 2; row 0 then rebinds with width 0 and row 2 with width 5.
                        categoryId = result.get(position).getCategoryId();
                        selected = position;
                        // A full refresh clears the border on the previously selected row as well,
                        // without needing to remember which row that was.
                        notifyDataSetChanged();
                    }
                });
                // The name and the image come from the same list element as the id stored on tap.
                mSearchItemViewHolder.tvname.setText(result.get(position).getCategoryName());
                Glide.with(context).load(result.get(position).getCategoryImage()).placeholder(R.drawable.logo).error(R.drawable.logo).into(mSearchItemViewHolder.civ);

                break;
            case LOADING:
//                Do nothing
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row per category; tapping can't move the selection past this count because positions
        // come from bound rows.
        return result.size();
    }

    public interface ItemsClick {
        void OnClick(int userid);
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }

    /**
     * Holder for filter_row, caching the name label and the circular image used as the tap target.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        TextView tvname;
        CircleImageView civ;

        public NotificationListDetails(View itemView) {
            super(itemView);
            tvname = itemView.findViewById(R.id.tvname);
            civ = itemView.findViewById(R.id.civ);
        }
    }
}
