/*
 * Lists meal plans as rows showing each plan's name, image and a horizontal strip of its days from
 * MealPlanDaysAdapter. A plan counts as free when its isFree value is "1" and isPaid is "0". For
 * any other plan, the static Constants.SUBSCRIBS_FALG decides whether the lock icon shows and
 * whether a row tap opens the plan. Opening a plan starts PlansActivity with the plan's day list,
 * while locked plans lead to an info dialog from windowPopUp or to PremiumActivity. The premium
 * screen gets three image addresses, which the constructor takes from the first three plans.
 */
package com.belleren.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belleren.R;
import com.belleren.activity.PlansActivity;
import com.belleren.activity.PremiumActivity;
import com.belleren.custom.Constants;
import com.belleren.models.getMealPlans.Result_;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public class MealPlansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as an Activity, not just a Context, because startActivityForResult is called on it.
     */
    private Activity context;
    ItemsClick itemsClick;
    List<Result_> result;
    private String isFree = "0", isPaid = "0";

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    JSONArray jsonArray;
    private boolean isLoadingAdded = false;
    /**
     * Default images handed to PremiumActivity; the constructor replaces them with the images of
     * the first plans.
     */
    private String img_1 = "https://media.example/development/assets/uploads/homepage-images/20201006094312cw9vtfuqmrjpg.jpg", img_2 = "https://media.example/development/assets/uploads/homepage-images/20201006093601bwi0qyc169jpeg.jpeg", img_3 = "https://media.example/development/assets/uploads/homepage-images/2020100609401101p4h0jzyljpg.jpg";


    public MealPlansAdapter(Activity context, List<Result_> result, ItemsClick itemsClick) {
        this.context = context;
        this.itemsClick = itemsClick;
        this.result = result;

        // Copies the images of plans 0, 1 and 2 into img_1, img_2 and img_3. With two plans only
        // img_3 keeps its default, and with none all three do. Later plans are ignored.
        for (int i = 0; i < result.size(); i++) {

            if (i == 0) {
                img_1 = result.get(i).getImgae();
            } else if (i == 1)
                img_2 = result.get(i).getImgae();
            else if (i == 2)
                img_3 = result.get(i).getImgae();
        }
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
                View viewItem = inflater.inflate(R.layout.mealplans_row, parent, false);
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ITEM rows are filled; a LOADING holder keeps its inflated layout.
        if (getItemViewType(position) == ITEM) {
            NotificationListDetails details = (NotificationListDetails) holder;

            details.title.setText(result.get(position).getMealPlan());

            // Glide shows the logo while loading and also when the load fails, for example on a
            // null or unreachable address.
            Glide.with(context).load(result.get(position).getImgae())
                    .placeholder(R.drawable.logo)
                    .error(R.drawable.logo)
                    .into(details.image);

            // Each bind makes a new days adapter for this plan and lays it out horizontally.
            MealPlanDaysAdapter mealPlanDaysAdapter = new MealPlanDaysAdapter(context, result.get(position).getDayData());
            details.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            details.recyclerView.setAdapter(mealPlanDaysAdapter);

            // Objects.equals tolerates null flags, and a null counts as not free. Only free plans
            // pass their flags to the days adapter through isFreePlan. For other plans the lock
            // follows the subscription flag as it stands at bind time, so a later change in that
            // flag shows only after a rebind.
            if (Objects.equals(result.get(position).getIsFree(), "1") && Objects.equals(result.get(position).getIsPaid(), "0")) {
                mealPlanDaysAdapter.isFreePlan(result.get(position).getIsFree(), result.get(position).getIsPaid());
                details.lock.setVisibility(View.GONE);
            } else {

                if (Constants.SUBSCRIBS_FALG)
                    details.lock.setVisibility(View.GONE);
                else
                    details.lock.setVisibility(View.VISIBLE);

            }

            // Tapping the lock opens the premium screen with request code 101, so its result comes
            // back to the hosting activity's onActivityResult.
            details.lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PremiumActivity.class);
                    intent.putExtra("img_1", img_1);
                    intent.putExtra("img_2", img_2);
                    intent.putExtra("img_3", img_3);
                    context.startActivityForResult(intent, 101);

                }
            });
            // The info icon opens the plan's description dialog for any plan, locked or not.
            details.info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    windowPopUp(context, result.get(position).getMealPlan(), result.get(position).getMealPlanInformation(), result.get(position).getDoctorName(), result.get(position).getDoctorUsername(), result.get(position).getDoctorImage(), result.get(position).getDoctorInstagramUrl(), result.get(position).getDoctorYoutubeUrl());
                }
            });

            // Tap logic mirrors the lock rule. Free plans open PlansActivity; other plans open it
            // only when subscribed and show the info dialog otherwise.
            holder.itemView.setOnClickListener(view -> {
                Log.d("MealPlans", "onClick: " + result.get(position).getIsFree());
                // Here the flags are compared with equalsIgnoreCase called on getIsFree's result,
                // so that value must not be null when the row is tapped.
                if (result.get(position).getIsFree().equalsIgnoreCase("1") && result.get(position).getIsPaid().equalsIgnoreCase("0")) {
                    mealPlanDaysAdapter.isFreePlan(result.get(position).getIsFree(), result.get(position).getIsPaid());
                    Bundle bundle = new Bundle();
                    // Only a non-empty day list opens the plan, starting at position "0" with the
                    // first day's getDay value. A null or empty list makes the tap do nothing.
                    if (result.get(position).getDayData() != null && result.get(position).getDayData().size() != 0) {
                        // The cast needs the list's runtime class to implement Serializable, or it
                        // throws ClassCastException.
                        bundle.putSerializable("ARRAYLIST", (Serializable) result.get(position).getDayData());
                        context.startActivity(new Intent(context, PlansActivity.class).putExtras(bundle).putExtra("pos", String.valueOf(0)).putExtra("day", result.get(position).getDayData().get(0).getDay()));
                    }
                } else {
                    if (!Constants.SUBSCRIBS_FALG) {
                        Log.d("MealPlans", "onClick: " + Constants.SUBSCRIBS_FALG);
                        windowPopUp(context, result.get(position).getMealPlan(), result.get(position).getMealPlanInformation(), result.get(position).getDoctorName(), result.get(position).getDoctorUsername(), result.get(position).getDoctorImage(), result.get(position).getDoctorInstagramUrl(), result.get(position).getDoctorYoutubeUrl());
                    } else {

                        // A subscribed tap on a non-free plan also hides this row's lock right
                        // away, before any rebind.
                        details.lock.setVisibility(View.GONE);
                        Bundle bundle = new Bundle();
                        if (result.get(position).getDayData() != null && result.get(position).getDayData().size() != 0) {
                            bundle.putSerializable("ARRAYLIST", (Serializable) result.get(position).getDayData());
                            context.startActivity(new Intent(context, PlansActivity.class).putExtras(bundle).putExtra("pos", String.valueOf(0)).putExtra("day", result.get(position).getDayData().get(0).getDay()));
                        }
                    }
                }

            });
        }
    }


    @Override
    public int getItemCount() {
        // One row per plan; result must not be null.
        return result.size();
    }


    /**
     * Builds and shows an info dialog for one plan, with its title and description, the author's
     * name, username and picture, and links to the author's Instagram and YouTube pages. The
     * unlock button's behaviour depends on the subscription flag when the dialog opens.
     */
    public void windowPopUp(Activity context, String title, String description, String authorName, String authorUsername, String authoreImage, String instagram, String youtube) {
        final Dialog myDialog = new Dialog(context, R.style.MyDialogTheme);
        // requestFeature has to come before setContentView, since a window rejects feature
        // requests once content has been added.
        myDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.popup_info);
        //not cancelable by touching outside
        myDialog.setCanceledOnTouchOutside(false);

        Button unlock = myDialog.findViewById(R.id.unlock);
        ImageView close = myDialog.findViewById(R.id.close);
        ImageView insta = myDialog.findViewById(R.id.insta);
        ImageView youtube_ic = myDialog.findViewById(R.id.youtube);


        CircleImageView civProfile = myDialog.findViewById(R.id.civProfile);
        TextView tvTitle = myDialog.findViewById(R.id.title);
        TextView tvTitleDisc = myDialog.findViewById(R.id.tvDisc);


        TextView tvAuthorName = myDialog.findViewById(R.id.authorName);
        TextView tvAuthorUsername = myDialog.findViewById(R.id.authoreUsername);


        tvTitle.setText(title);
        tvTitleDisc.setText(description);
        tvAuthorName.setText(authorName);
        tvAuthorUsername.setText(authorUsername);

        // The author picture falls back to the logo while loading or on failure.
        Glide.with(context).load(authoreImage)
                .error(R.drawable.logo)
                .placeholder(R.drawable.logo)
                .into(civProfile);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        // When not subscribed, the unlock button closes the dialog and opens the premium screen
        // with the same three images and request code 101. When subscribed, the button only shows
        // the Subscribed text and has no click handler.
        if (!Constants.SUBSCRIBS_FALG) {
            unlock.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              myDialog.dismiss();

                                              Intent intent = new Intent(context, PremiumActivity.class);
                                              intent.putExtra("img_1", img_1);
                                              intent.putExtra("img_2", img_2);
                                              intent.putExtra("img_3", img_3);
                                              context.startActivityForResult(intent, 101);

                                          }
                                      }
            );
        } else {
            unlock.setText(context.getResources().getString(R.string.Subscribed));

        }

        insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address with ACTION_VIEW, so any app that handles it, such as a
                // browser, can show it. The string is passed on as given.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(instagram));
                context.startActivity(browserIntent);
            }
        });

        youtube_ic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtube));
                context.startActivity(browserIntent);
            }
        });

        // A transparent window background lets only the layout's own background show around the
        // content.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        myDialog.show();

    }


    /**
     * Holder for the progress row; only the progress bar is looked up.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        private ProgressBar mProgressBar;

        public LoadingVH(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.loadmore_progress);

        }
    }

    /**
     * Holder for a plan row; its views are found once and reused on each bind.
     */
    protected class NotificationListDetails extends RecyclerView.ViewHolder {
        TextView title;
        RoundedImageView image;
        ImageView lock, info;
        RecyclerView recyclerView;

        public NotificationListDetails(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
            lock = itemView.findViewById(R.id.lock);
            info = itemView.findViewById(R.id.info);
            recyclerView = itemView.findViewById(R.id.recyclerView);

        }
    }


    /**
     * Callback type that receives a row position; the constructor stores one in itemsClick.
     */
    public interface ItemsClick {
        public void OnClick(int position);
    }

}
