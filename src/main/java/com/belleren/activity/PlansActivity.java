/*
 * Displays one day of a meal plan taken from a day list passed in the launching intent, and lets
 * the user step to the previous or next day and open a recipe. The list, the shown index position
 * and the 1-based day number are shared state: onCreate seeds position from the "pos" extra and
 * day from the "day" extra, and each previous/next tap resets position to day - 1 before
 * setDatabyDay redraws the four meal cards from list.get(position). Tapping a visible card passes
 * that meal's recipe id to windowPopUp, whose language choice starts RecipeDetailActivity with the
 * id and a language code.
 */
package com.belleren.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.belleren.R;
import com.belleren.databinding.ActivityPlansBinding;
import com.belleren.extras.BaseActivity;
import com.belleren.models.getMealPlans.DayDatum;

import java.util.ArrayList;

public class PlansActivity extends BaseActivity {
    ActivityPlansBinding binding;
    /**
     * Plan days in order, read once from the "ARRAYLIST" extra; index i holds day i + 1 when
     * navigating.
     */
    ArrayList<DayDatum> list;
    /**
     * Index into list of the day on screen; set from "pos" at start and to day - 1 after each
     * previous/next tap.
     */
    int position;
    /**
     * 1-based day number shown in tvDay and bounded by 1 and list.size() during navigation.
     */
    int day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // The light status bar flag needs API 23 and the light navigation bar flag needs API 26,
        // so devices on 23 to 25 get only the status bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plans);
        binding.setActivity(this);


        // The caller must put a serializable ArrayList of DayDatum under "ARRAYLIST"; the
        // unchecked cast fails at the first element access if it holds anything else.
        list = (ArrayList<DayDatum>) getIntent().getExtras().getSerializable("ARRAYLIST");
        // "pos" and "day" arrive as strings; a missing or non-numeric value makes parseInt throw
        // and the activity fails to start.
        position = Integer.parseInt(getIntent().getStringExtra("pos"));
        // Reading element 0 here means the list must hold at least one day.
        Log.e("TAG", "list   " + list.get(0).toString());
        binding.tvDay.setText("Day " + getIntent().getStringExtra("day"));
        day = Integer.parseInt(getIntent().getStringExtra("day"));

        // Must run after list and position are set, since it indexes list with position.
        setDatabyDay();

        // Each listener reads position when tapped, so after navigation it opens the recipe of the
        // day now shown, not the starting day.
        binding.rltBreakfast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowPopUp(list.get(position).getDayDetail().getBreakfastRecipeDetail().getBreakfastRecipeId());
            }
        });
        binding.rltLunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowPopUp(list.get(position).getDayDetail().getLunchRecipeDetail().getLunchRecipeId());
            }
        });
        binding.rltDinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowPopUp(list.get(position).getDayDetail().getDinnerRecipeDetail().getDinnerRecipeId());
            }
        });
        binding.rltSnacks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowPopUp(list.get(position).getDayDetail().getSnacksRecipeDetail().getSnacksRecipeId());
            }
        });
    }

    /**
     * Click handler for the back, menu, previous and next views, dispatched by view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menu:
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// bring MainActivity to the top, closing activities above it
                startActivity(intent);

                break;
            case R.id.previous:


                // Previous lowers day only while it lies in 2..list.size(); e.g. with 7 days, day
                // 3 becomes 2 and position 1, while day 1 stays 1 and the same day is redrawn.
                if (day <= list.size()) {
                    if (day != 1) {
                        --day;
                        binding.tvDay.setText("Day " + day);
                    }
                }

                // Runs even when day did not change, so it realigns position with day if the "pos"
                // extra did not match "day".
                position = day - 1;
                setDatabyDay();
                break;
            case R.id.next:


                // Next raises day only below list.size(); with 7 days, day 6 becomes 7 (position
                // 6) and a tap on day 7 just redraws it.
                if (day < list.size()) {

                    ++day;
                    binding.tvDay.setText("Day " + day);
                }

                position = day - 1;
                setDatabyDay();
                break;
        }
    }

    /**
     * For each of the four meals, shows the card with its image and calories when the recipe id is
     * non-null and hides it otherwise; assumes the day detail and each meal detail object are
     * non-null.
     */
    public void setDatabyDay() {
        if (list.get(position).getDayDetail().getBreakfastRecipeDetail().getBreakfastRecipeId() != null) {
            binding.rltBreakfast.setVisibility(View.VISIBLE);
            // The logo shows while the image loads and stays if the load fails.
            Glide.with(this)
                    .load(list.get(position).getDayDetail().getBreakfastRecipeDetail().getBreakfastRecipeMainImage())
                    .placeholder(R.drawable.logo).error(R.drawable.logo)
                    .into(binding.rivBreakfast);
            binding.tvBreakfastCalories.setText(list.get(position).getDayDetail().getBreakfastRecipeDetail().getBreakfast_recipe_calories());
        } else {
            // A GONE card takes no clicks, so its click listener never passes a null id to
            // windowPopUp.
            binding.rltBreakfast.setVisibility(View.GONE);
        }

        if (list.get(position).getDayDetail().getLunchRecipeDetail().getLunchRecipeId() != null) {
            binding.rltLunch.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(list.get(position).getDayDetail().getLunchRecipeDetail().getLunchRecipeMainImage())
                    .placeholder(R.drawable.logo).error(R.drawable.logo)
                    .into(binding.rivLunch);
            binding.tvLunchCalories.setText(list.get(position).getDayDetail().getLunchRecipeDetail().getLunch_recipe_calories());
        } else {
            binding.rltLunch.setVisibility(View.GONE);
        }


        if (list.get(position).getDayDetail().getDinnerRecipeDetail().getDinnerRecipeId() != null) {
            binding.rltDinner.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(list.get(position).getDayDetail().getDinnerRecipeDetail().getDinnerRecipeMainImage())
                    .placeholder(R.drawable.logo).error(R.drawable.logo)
                    .into(binding.rivDinner);

            binding.tvDinnerCalories.setText(list.get(position).getDayDetail().getDinnerRecipeDetail().getDinner_recipe_calories());
        } else {
            binding.rltDinner.setVisibility(View.GONE);
        }

        if (list.get(position).getDayDetail().getSnacksRecipeDetail().getSnacksRecipeId() != null) {
            binding.rltSnacks.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(list.get(position).getDayDetail().getSnacksRecipeDetail().getSnacksRecipeMainImage())
                    .placeholder(R.drawable.logo).error(R.drawable.logo)
                    .into(binding.rivSnacks);
            binding.tvSnacksCalories.setText(list.get(position).getDayDetail().getSnacksRecipeDetail().getSnacksRecipeCalories());
        } else {
            binding.rltSnacks.setVisibility(View.GONE);
        }

    }

    /**
     * Shows a dialog offering English or Norwegian for the given recipe; picking a row checks its
     * radio button, starts RecipeDetailActivity with "recipe_id" and "language" set to "eng" or
     * "nor", and dismisses the dialog.
     */
    @Override
    public void windowPopUp(String recipeId) {
        final Dialog myDialog = new Dialog(this);

        myDialog.setContentView(R.layout.popup_language);
        // Taps outside the dialog do not close it; the close icon or a language choice does.
        myDialog.setCanceledOnTouchOutside(false);

        ImageView btnClose = myDialog.findViewById(R.id.close);
        RadioButton radioBtnNorwan = myDialog.findViewById(R.id.radioBtnNorwan);
        RadioButton radioBtnEnglish = myDialog.findViewById(R.id.radioBtnEnglish);
        // Per the listeners below, layout1 is the Norwegian row and layout the English row.
        RelativeLayout layoutNorwegian = myDialog.findViewById(R.id.layout1);
        RelativeLayout layoutEnglish = myDialog.findViewById(R.id.layout);

        layoutEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioBtnEnglish.setChecked(true);
                radioBtnNorwan.setChecked(false);
                startActivity(new Intent(PlansActivity.this, RecipeDetailActivity.class)
                        .putExtra("recipe_id", recipeId)
                        .putExtra("language", "eng"));
                myDialog.dismiss();
            }
        });
        layoutNorwegian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioBtnEnglish.setChecked(false);
                radioBtnNorwan.setChecked(true);
                startActivity(new Intent(PlansActivity.this, RecipeDetailActivity.class)
                        .putExtra("recipe_id", recipeId).putExtra("language", "nor"));
                myDialog.dismiss();
            }
        });


        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        // A transparent window background leaves only the layout's own drawing visible instead of
        // the default dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        myDialog.show();

    }
}
