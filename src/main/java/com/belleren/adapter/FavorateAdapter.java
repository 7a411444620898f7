/*
 * Shows favourite recipes from a JSONArray whose objects carry "image", "isFree" and "recipe_id".
 * Each row loads its image with Glide, with the logo as placeholder and error image. A row shows a
 * lock icon unless the recipe is free or Constants.SUBSCRIBS_FALG is set. Tapping an unlocked row
 * asks the owning FavoritesActivity to open its popup for that recipe_id. Tapping a locked row
 * starts PremiumActivity with three preview image URLs taken from the first three entries. The
 * subscription flag is read again on every bind and every click, so both reflect its current
 * value.
 */
package com.belleren.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belleren.R;
import com.belleren.activity.FavoritesActivity;
import com.belleren.activity.PremiumActivity;
import com.belleren.custom.Constants;
import com.makeramen.roundedimageview.RoundedImageView;

import org.json.JSONArray;
import org.json.JSONException;

public class FavorateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private final FavoritesActivity context;
    JSONArray jsonArray;
    ItemsClick itemsClick;
    /**
     * Default preview images for PremiumActivity, used for any slot the constructor can't fill
     * from the array.
     */
    private String img_1 = "https://cdn.example/development/assets/uploads/homepage-images/20201006094312cw9vtfuqmrjpg.jpg";
    private String img_2 = "https://cdn.example/development/assets/uploads/homepage-images/20201006093601bwi0qyc169jpeg.jpeg";
    private String img_3 = "https://cdn.example/development/assets/uploads/homepage-images/2020100609401101p4h0jzyljpg.jpg";

    public FavorateAdapter(FavoritesActivity context, JSONArray jsonArray, ItemsClick itemsClick) {
        this.context = context;
        this.itemsClick = itemsClick;
        this.jsonArray = jsonArray;
        // Copies the images of the first three entries into the preview slots; with two entries,
        // img_1 and img_2 are replaced and img_3 keeps its default. An entry without "image"
        // throws and ends the loop, leaving that slot and later ones at their defaults.
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                if (i == 0) {
                    img_1 = jsonArray.getJSONObject(i).getString("image");
                } else if (i == 1) {
                    img_2 = jsonArray.getJSONObject(i).getString("image");
                } else if (i == 2) {
                    img_3 = jsonArray.getJSONObject(i).getString("image");
                }
            }

        } catch (Exception e) {

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.favorate_row, parent, false);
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
                try {
                    // The image is requested by URL at bind time, with the logo shown while
                    // loading and on failure.
                    Glide.with(context).load(jsonArray.getJSONObject(position).getString("image")).placeholder(R.drawable.logo).error(R.drawable.logo).into(mSearchItemViewHolder.riv);
                    // Each branch sets the lock visibility explicitly because holders are
                    // recycled; a row that skipped a branch could keep a lock from an earlier
                    // recipe. Free recipes are never locked, and other recipes are locked only
                    // while the subscription flag is false.
                    if (jsonArray.getJSONObject(position).getBoolean("isFree")) {
                        mSearchItemViewHolder.lock.setVisibility(View.GONE);
                    } else {
                        if (Constants.SUBSCRIBS_FALG) {
                            mSearchItemViewHolder.lock.setVisibility(View.GONE);
                        } else {
                            mSearchItemViewHolder.lock.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    // If the entry can't be read, the row keeps whatever image and lock state its
                    // recycled holder last had.
                    e.printStackTrace();
                }
                // A new listener is attached on each bind and captures this position, so a tap
                // always acts on the entry bound last.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The free/subscribed test is repeated at click time rather than taken
                            // from the lock icon, so a subscription change after binding still
                            // decides the tap correctly.
                            if (FavorateAdapter.this.jsonArray.getJSONObject(position).getBoolean("isFree")) {
                                context.windowPopUp(FavorateAdapter.this.jsonArray.getJSONObject(position).getString("recipe_id"));
                            } else {
                                if (Constants.SUBSCRIBS_FALG) {
                                    context.windowPopUp(FavorateAdapter.this.jsonArray.getJSONObject(position).getString("recipe_id"));
                                } else {
                                    lockIconClick();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
                break;
            case LOADING:
//                Do nothing
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row per array entry; an empty array shows nothing.
        return jsonArray.length();
    }

    public interface ItemsClick {
        void OnClick(int userid);
    }

    /**
     * Opens the premium screen with the three preview URLs; its result returns to
     * FavoritesActivity under request code 101.
     */
    private void lockIconClick() {
        Intent intent = new Intent(context, PremiumActivity.class);
        intent.putExtra("img_1", img_1);
        intent.putExtra("img_2", img_2);
        intent.putExtra("img_3", img_3);
        context.startActivityForResult(intent, 101);
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private final ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }

    /**
     * Holder for favorate_row, caching the rounded recipe image and the lock icon.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        RoundedImageView riv;
        ImageView lock;

        public NotificationListDetails(View itemView) {
            super(itemView);
            riv = itemView.findViewById(R.id.riv);
            lock = itemView.findViewById(R.id.lock);
        }
    }
}
