/*
 * Lists recipes with their name, main image and a lock icon, and sends taps either to the
 * ItemsClick callback or to a premium screen. A recipe counts as free when its paid flag equals
 * "0" ignoring case. A paid recipe opens directly only while Constants.SUBSCRIBS_FALG is true;
 * otherwise the lock shows and a tap starts PremiumActivity for a result, with three preview
 * images. The caller grows and shrinks the list through updateList, add, addAll, remove, clear and
 * removeLoadingFooter, which change the held list and send the matching RecyclerView
 * notifications. Each row tap first checks connectivity and shows an alert when that check fails.
 */
package com.belleren.adapter;

import android.app.Activity;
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
import com.bumptech.glide.RequestBuilder;
import com.belleren.R;
import com.belleren.activity.PremiumActivity;
import com.belleren.custom.Constants;
import com.belleren.extras.NetworkAlertUtility;
import com.belleren.models.getRecipes.Result_;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.json.JSONArray;

public class RecipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * An Activity is needed rather than a plain Context, because startActivityForResult is an
     * Activity method.
     */
    private Activity context;
    JSONArray jsonArray;
    ItemsClick itemsClick ;
    /**
     * Held by reference, so add, remove and clear also change the list the caller passed in.
     */
    List<com.belleren.models.getRecipes.Result_> result;
    /**
     * Initial preview URLs, which are sent to PremiumActivity only for slots that no recipe has
     * filled.
     */
    private String img_1 = "https://recipes-host.example/development/assets/uploads/homepage-images/20201006094312cw9vtfuqmrjpg.jpg";
    private String img_2 = "https://recipes-host.example/development/assets/uploads/homepage-images/20201006093601bwi0qyc169jpeg.jpeg";
    private String img_3 = "https://recipes-host.example/development/assets/uploads/homepage-images/2020100609401101p4h0jzyljpg.jpg";

    public RecipsAdapter(Activity context,List<com.belleren.models.getRecipes.Result_> result,ItemsClick itemsClick) {
        this.context = context;
        this.itemsClick = itemsClick;
        this.result = result;
        // Run at construction so the three slots match the first recipes if any are already
        // present.
        setPreviewImages();
    }

    /**
     * The main images of the first three recipes held now become the preview images handed to
     * PremiumActivity. It runs again at each locked tap, since pages arrive after construction.
     * With fewer than three recipes, the remaining slots keep their default or earlier URLs.
     */
    private void setPreviewImages() {
        // The loop visits every entry, but only indices 0, 1 and 2 write a slot; with five
        // recipes, the fourth and fifth change nothing.
        for(int i=0;i<result.size();i++){
            if(i ==0){
                img_1 = result.get(i).getRecipeMainImage();
            }
            else if(i ==1){
                img_2 = result.get(i).getRecipeMainImage();
            }
            else if(i ==2){
                img_3 = result.get(i).getRecipeMainImage();
            }
        }
    }

    private static final int ITEM = 0;
    private static final int LOADING = 1;

    private boolean isLoadingAdded = false;

    /**
     * Receives the id of the recipe that was tapped, and is called only once the tap is allowed
     * through.
     */
    public interface ItemsClick {
        void OnClick(String recipeId);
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
                View view = inflater.inflate(R.layout.recips_row, parent, false);
                viewHolder = new NotificationListDetails(view);
                break;
            case LOADING:
                View v = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v);
                break;
        }
        return viewHolder;
    }

    protected class NotificationListDetails extends RecyclerView.ViewHolder {

        TextView tvRecipeName;
        RoundedImageView riv;
        ImageView ivLock;

        public NotificationListDetails(View itemView) {
            super(itemView);
            tvRecipeName = itemView.findViewById(R.id.tvRecipeName);
            riv = itemView.findViewById(R.id.riv);
            ivLock = itemView.findViewById(R.id.ivLock);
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
                notificationListDetails.tvRecipeName.setText(result.get(position).getRecipeName());


                // The logo drawable shows while the image loads and again if the load fails, so a
                // failed image leaves the logo in place.
                Glide.with(context).load(result.get(position).getRecipeMainImage())
                        .placeholder(R.drawable.logo)
                        .error(R.drawable.logo)
                        .into(notificationListDetails.riv);

                // Lock visibility is set in every branch, so a recycled holder does not keep the
                // lock of the previous recipe. Example: flag "1" with SUBSCRIBS_FALG false shows
                // the lock, while flag "0" hides it whatever the subscription state.
                if(result.get(position).getIsPaidRecipe().equalsIgnoreCase("0")){
                    notificationListDetails.ivLock.setVisibility(View.GONE);
                }else {
                    if(Constants.SUBSCRIBS_FALG){
                        notificationListDetails.ivLock.setVisibility(View.GONE);
                    }else {
                        notificationListDetails.ivLock.setVisibility(View.VISIBLE);
                    }
                }

                // The listener keeps the bind-time position but reads both flags again at tap
                // time. A change to SUBSCRIBS_FALG after binding therefore affects the next tap
                // even before the lock icon is redrawn.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkAlertUtility.isConnectingToInternet(context))
                        {
                            if(result.get(position).getIsPaidRecipe().equalsIgnoreCase("0")){
                                itemsClick.OnClick(result.get(position).getRecipeId());
                            }else {
                                if(Constants.SUBSCRIBS_FALG){
                                    itemsClick.OnClick(result.get(position).getRecipeId());
                                }else {
                                    setPreviewImages();
                                    Intent intent = new Intent(context, PremiumActivity.class);
                                    intent.putExtra("img_1",img_1);
                                    intent.putExtra("img_2",img_2);
                                    intent.putExtra("img_3",img_3);
                                    // Request code 101 lets the hosting Activity's
                                    // onActivityResult tell this return apart from other results.
                                    context.startActivityForResult(intent,101);
                                }
                            }
                        }
                        else {
                            NetworkAlertUtility.showNetworkFailureAlert(context);
                        }
                    }
                });
                break;
            case LOADING:
                break;
        }
    }
    @Override
    public int getItemCount() {
        return result.size();
    }


    /**
     * Swaps in the new list and redraws every row. setPreviewImages is not run here, so the
     * previews are refreshed on the next locked tap.
     */
    public void updateList(List<com.belleren.models.getRecipes.Result_> list){
        result = list;
        notifyDataSetChanged();
    }

    /**
     * Appends the recipe and notifies only the new last position, so existing rows are not bound
     * again.
     */
    public void add(com.belleren.models.getRecipes.Result_ mc) {
        result.add(mc);
        notifyItemInserted(result.size() - 1);
    }

    /**
     * Sends one insertion notice per recipe, in order. For example, adding three recipes to a list
     * of ten announces positions 10, 11 and 12.
     */
    public void addAll(List<com.belleren.models.getRecipes.Result_> moveResults) {
        // The loop variable shadows the field, but add still appends to the field's list.
        for (com.belleren.models.getRecipes.Result_ result : moveResults) {
            add(result);
        }
    }

    /**
     * indexOf uses equals and finds the first match only; a recipe that is not in the list is
     * ignored without a notification.
     */
    public void remove(com.belleren.models.getRecipes.Result_ r) {
        int position = result.indexOf(r);
        if (position > -1) {
            result.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Resets isLoadingAdded first, then removes from index 0 until the list is empty, sending one
     * removal notice per entry.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    /**
     * Drops whatever entry is last. On an empty list, position is -1 and getItem(-1) throws
     * IndexOutOfBoundsException before anything is removed.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = result.size() - 1;
        getItem(position);

        if (result != null) {
            result.remove(position);
            notifyItemRemoved(position);
        }
    }

    public com.belleren.models.getRecipes.Result_ getItem(int position) {
        return result.get(position);
    }
}
