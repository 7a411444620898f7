/*
 * Shows a list of menu entries, each with its name and a remote background image taken from a
 * Result_, and turns the first five positions into launchers for fixed screens. onCreateViewHolder
 * inflates a row holder for the view type, and onBindViewHolder fills it and attaches a click
 * listener chosen by position. getItemCount follows the size of the list passed in. Icons and
 * destinations depend only on position, not on the Result_ data, so the order of the list decides
 * which name sits beside which icon and screen.
 */
package com.belleren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belleren.R;
import com.belleren.activity.AboutActivity;
import com.belleren.activity.FavoritesActivity;
import com.belleren.activity.MealPlansActivity;
import com.belleren.activity.RecipsActivity;
import com.belleren.activity.ShoppingListActivity;
import com.belleren.models.Result_;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.json.JSONArray;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    JSONArray jsonArray;
    /**
     * intent is shared by every click listener and replaced on each tap; each listener uses it
     * right after creating it.
     */
    Intent intent;   ItemsClick itemsClick ;
    /**
     * The caller's list object itself is kept, not a copy, so getItemCount reads its current size.
     */
    List<Result_> result;

    public MenuAdapter(Context context,List<Result_> result) {
        this.context = context;
        this.itemsClick = itemsClick;
        this.result = result;
    }

    /**
     * View-type codes used by onCreateViewHolder and onBindViewHolder. The base
     * RecyclerView.Adapter.getItemViewType returns 0, so rows take the ITEM branch unless that
     * method is overridden.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    private boolean isLoadingAdded = false;

    public interface ItemsClick {
        void OnClick(int adapterPosition);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any view type other than ITEM or LOADING, and that null is what gets
        // returned.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View view = inflater.inflate(R.layout.menu_row, parent, false);
                viewHolder = new NotificationListDetails(view);
                break;
            case LOADING:
                View v = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v);
                break;
        }
        return viewHolder;
    }

    /**
     * Looks up the three row views once when the holder is created, so each bind reuses them
     * instead of searching the layout again.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        TextView tvname;
        ImageView image;
        RoundedImageView imagebg;

        public NotificationListDetails(View itemView) {
            super(itemView);
            tvname = itemView.findViewById(R.id.tvname);
            image = itemView.findViewById(R.id.image);
            imagebg = itemView.findViewById(R.id.imagebg);

        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;
        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case ITEM:
                final NotificationListDetails notificationListDetails = (NotificationListDetails) holder;
                // Name and background come from the list entry at this position, and Glide loads
                // the image asynchronously into the rounded view.
                notificationListDetails.tvname.setText(result.get(position).getMenuName());
                Glide.with(context).load(result.get(position).getMenuImage()).into(notificationListDetails.imagebg);
                // Positions 0 to 4 each get a fixed icon and target screen. For example, the entry
                // at index 2 shows the list icon and opens ShoppingListActivity, whatever its menu
                // name is. This method gives rows at position 5 or later no icon or listener.
                if(position == 0){
                    Glide.with(context).load(R.drawable.home).into(notificationListDetails.image);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            intent = new Intent(context, RecipsActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP makes Android close the activities above an
                            // existing instance of the target in the task and bring that instance
                            // forward, rather than stacking another copy. Every branch below uses
                            // the same flag.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    });
                }
                else if(position == 1){
                    Glide.with(context).load(R.drawable.calendar).into(notificationListDetails.image);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            intent = new Intent(context, MealPlansActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    });
                }
                else if(position == 2){
                    Glide.with(context).load(R.drawable.list).into(notificationListDetails.image);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            intent = new Intent(context, ShoppingListActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    });
                }
                else if(position == 3){
                    Glide.with(context).load(R.drawable.heart_icon).into(notificationListDetails.image);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            intent = new Intent(context, FavoritesActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    });
                }

                else if(position == 4){
                    Glide.with(context).load(R.drawable.user).into(notificationListDetails.image);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            intent = new Intent(context, AboutActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    });
                }

                // The LOADING case binds nothing, because its layout only holds a progress bar.
                break;
            case LOADING:
                break;
        }
    }
    @Override
    public int getItemCount() {
        // Counts every entry, including those past index 4 that get no icon or screen.
        return result.size();
    }

}
