/*
 * Binds each DayDatum to a row labelled with its day number and decides on a tap which screen to
 * open. Access depends on the isFree and isPaid strings, set through isFreePlan, and on the shared
 * Constants.SUBSCRIBS_FALG.
 */
package com.belleren.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.R;
import com.belleren.activity.PlansActivity;
import com.belleren.activity.PremiumActivity;
import com.belleren.custom.Constants;
import com.belleren.models.getMealPlans.DayDatum;

import java.io.Serializable;
import java.util.List;

/**
 * The days of one meal plan. A day opens PlansActivity at that day when the plan is free or the
 * user is subscribed, and PremiumActivity otherwise.
 */
public class MealPlanDaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    List<DayDatum> dayData;
    /**
     * The defaults describe a paid plan, so rows stay locked until isFreePlan supplies "1" and "0"
     * or the subscription flag is set.
     */
    private String isFree = "0", isPaid = "1";

    public MealPlanDaysAdapter(Activity context, List<DayDatum> dayData) {
        this.context = context;
        this.dayData = dayData;
    }

    /**
     * MealPlansAdapter calls this for a free plan before the days are bound.
     */
    public void isFreePlan(String isFree, String isPaid) {
        this.isFree = isFree;
        this.isPaid = isPaid;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meal_plan_days_row, parent, false);
        return new DayHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        DayHolder dayHolder = (DayHolder) holder;
        dayHolder.tvDay.setText("Day " + dayData.get(position).getDay());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open only for isFree "1" with isPaid "0", compared ignoring case, or when
                // subscribed; for example the defaults "0" and "1" fail the first test, so without
                // a subscription the tap goes to PremiumActivity.
                if ((isFree.equalsIgnoreCase("1") && isPaid.equalsIgnoreCase("0")) || Constants.SUBSCRIBS_FALG) {
                    Bundle bundle = new Bundle();
                    // PlansActivity gets the whole list under ARRAYLIST, the tapped index as a
                    // string under pos (position 2 gives "2"), and that day's value under day.
                    bundle.putSerializable("ARRAYLIST", (Serializable) dayData);
                    context.startActivity(new Intent(context, PlansActivity.class).putExtras(bundle)
                            .putExtra("pos", String.valueOf(position)).putExtra("day", dayData.get(position).getDay()));
                } else {
                    // The result for request code 101 is delivered to the activity passed in as
                    // context, not to this adapter.
                    context.startActivityForResult(new Intent(context, PremiumActivity.class), 101);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dayData == null ? 0 : dayData.size();
    }

    protected class DayHolder extends RecyclerView.ViewHolder {
        TextView tvDay;

        public DayHolder(View itemView) {
            super(itemView);
            tvDay = itemView.findViewById(R.id.tvDay);
        }
    }
}
