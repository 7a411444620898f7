/*
 * Shows the full detail of one recipe and lets the user favourite it or send its ingredients to a
 * shopping list. onCreate makes the status bar transparent, binds the layout and, when online,
 * asks GetRecipePresenter for the recipe whose id came in the intent; onGetRecipes, the
 * IGetRecipeView callback, then fills the header, timings, tips, nutrition, the directions list
 * and the ingredients adapter in the chosen language. Favourites live in the application session
 * as one JSON array string, read when the recipe arrives and rewritten on each heart tap. The add
 * button hands the adapter's selected items to a Room DAO on an AsyncTask, then unticks them and
 * resets the counter kept by setQuantity and setZeroQuantity.
 */
package com.belleren.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belleren.MyApplication;
import com.belleren.R;
import com.belleren.adapter.DirectionsAdapter;
import com.belleren.adapter.IngredientsTitleAdapter;
import com.belleren.databinding.ActivityUltimateBinding;
import com.belleren.extras.BaseActivity;
import com.belleren.extras.NetworkAlertUtility;
import com.belleren.models.getRecipes.Result;
import com.belleren.presenter.GetRecipePresenter;
import com.belleren.roomdatabase.DatabaseClient;
import com.belleren.roomdatabase.SavedShoppingList;
import com.belleren.views.IGetRecipeView;
import com.squareup.picasso.Target;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecipeDetailActivity extends BaseActivity implements IGetRecipeView {

    /**
     * Created in onCreate with this activity set as its view before any request is made.
     */
    GetRecipePresenter getRecipePresenter;
    ActivityUltimateBinding binding;
    /**
     * True when this recipe's id is in the session favourites; set in onGetRecipes and flipped by
     * each heart tap.
     */
    boolean favourite;
    /**
     * True only when the recipe's isFreeRecipe value parses to 1; it is copied into each favourite
     * entry.
     */
    private boolean isFree;
    /**
     * Taken from the response, not the intent extra, so it stays null until onGetRecipes succeeds.
     */
    String recipe_id;
    /**
     * Main image URL, stored in favourite entries, and the author's Instagram and YouTube links
     * opened by onClick.
     */
    String image,instagram,youtube;
    public int quantity = 1;
    IngredientsTitleAdapter intregateAdapter;
    boolean buttonClicked = false;
    /**
     * Replaced in onCreate by the "language" extra; any value other than "eng" (ignoring case)
     * selects the Norwegian texts and lists.
     */
    String language = "eng";
    private List<SavedShoppingList> insertList;
    Target target;
    private int BLUR_PRECENTAGE = 50;
    /**
     * The recipe's serving-for value, kept so the adapter can be reset to it after groceries are
     * added.
     */
    public String Defquantity = "";
    /**
     * Number shown on the add button; changed one step at a time by setQuantity and cleared by
     * setZeroQuantity.
     */
    int grocerisQuantity=0;

    // Android Life cycle methods.
    //=============================================================================================


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // On KitKat only, the status bar is made translucent through the window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(RecipeDetailActivity.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        // Stable, fullscreen layout lets the content draw behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // From Lollipop on, the translucent flag is cleared again and a transparent bar colour
        // gives the same see-through look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(RecipeDetailActivity.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }

        binding = DataBindingUtil.setContentView(RecipeDetailActivity.this, R.layout.activity_ultimate);

        // The layout's activity variable is bound to this instance.
        binding.setActivity(RecipeDetailActivity.this);

        // The screen stays on while the recipe is shown, for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        language = getIntent().getStringExtra("language");
        getRecipePresenter = new GetRecipePresenter();
        getRecipePresenter.setView(RecipeDetailActivity.this);
        // Offline, no request is sent and only the alert shows, so the views stay empty and
        // recipe_id, the links and the adapter stay null.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            getRecipePresenter.getRecipesDetail(this, getIntent().getStringExtra("recipe_id"));

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }

    }

    /**
     * Reads the window's current attributes, sets or clears just the given bits, and writes them
     * back; other flags are kept. For example, flags 0b1010 with bits 0b0010 and on false become
     * 0b1000.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Single click handler switching on the tapped view's id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // The links are known only once onGetRecipes has run; before that a tap does nothing.
            case R.id.insta:
                if (instagram != null) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(instagram)));
                break;
            case R.id.youtube:
                if (youtube != null) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(youtube)));
                break;
            // The flag and heart icon change first, then the session list is rewritten to match,
            // and a dialog reports the new state.
            case R.id.ivHeart: {
                Log.e("TAG", "onClick: " + favourite);
                if(!favourite){
                    favourite=true;
                   Glide.with(RecipeDetailActivity.this).load(R.drawable.heart_selected).placeholder(R.drawable.logo).error(R.drawable.logo).into(binding.ivHeart);
                    // A non-empty stored string is parsed and the new entry appended; an empty one
                    // starts a fresh array. Each entry holds the id, image URL, free flag and the
                    // name currently shown in tvName.
                    if(!MyApplication.getInstance().getSession().getFavouriteData().isEmpty()){
                        try {
                            JSONArray array=new JSONArray(MyApplication.getInstance().getSession().getFavouriteData());
                            JSONObject object=new JSONObject();
                            object.put("recipe_id",recipe_id);
                            object.put("image",image);
                            object.put("isFree",isFree);
                            object.put("name",binding.tvName.getText().toString());
                            array.put(object);
                            Log.e("TAG", "onGetDetail JSON ARAAY: "+array.toString() );
                            MyApplication.getInstance().getSession().setFavouriteData(array.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        try {
                            JSONArray array=new JSONArray();
                            JSONObject object=new JSONObject();
                            object.put("recipe_id",recipe_id);
                            object.put("image",image);
                            object.put("isFree",isFree);
                            object.put("name",binding.tvName.getText().toString());
                            array.put(object);
                            Log.e("TAG", "onGetDetail JSON ARAAY: "+array.toString() );
                            MyApplication.getInstance().getSession().setFavouriteData(array.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    favourite=false;
                    Glide.with(RecipeDetailActivity.this).load(R.drawable.heart).placeholder(R.drawable.logo).error(R.drawable.logo).into(binding.ivHeart);
                    try {
                        // Entries are matched on recipe_id ignoring case; walking from the end,
                        // a removal skips no later match. If parsing fails, the
                        // exception is only printed, while the flag and icon already show the
                        // removed state.
                        JSONArray array=new JSONArray(MyApplication.getInstance().getSession().getFavouriteData());
                        for(int i=array.length()-1;i>=0;i--){
                            if(array.getJSONObject(i).getString("recipe_id").equalsIgnoreCase(recipe_id)){
                                array.remove(i);
                            }
                        }
                        MyApplication.getInstance().getSession().setFavouriteData(array.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Reuses the alert_label_editor layout with its login button hidden and its cancel
                // button relabelled OK, which only dismisses.
                final Dialog myDialog = new Dialog(RecipeDetailActivity.this);
                myDialog.setContentView(R.layout.alert_label_editor);


                TextView popText = myDialog.findViewById(R.id.popText);
                if(favourite){
                    popText.setText("Recipe marked as Favourite");
                }else{
                    popText.setText("Recipe removed from Favourite");
                }
                Button button = myDialog.findViewById(R.id.btnCancel);
                Button btnLogin = myDialog.findViewById(R.id.btnLogin);
                btnLogin.setVisibility(View.GONE);
                button.setText("OK");
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                });

                myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                myDialog.show();
                break;
            }

            // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought
            // forward and the activities above it, this one included, are closed.
            case R.id.menu: {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            }

            // Tab buttons: the tapped one gets the black shape, the other two the gray ripple,
            // only its own section is visible, and rltTime is hidden under every tab.
            case R.id.dirction:
                binding.dirction.setBackground(getResources().getDrawable(R.drawable.black_round_shape));
                binding.tips.setBackground(getResources().getDrawable(R.drawable.gray_ripple_round));
                binding.intigrate.setBackground(getResources().getDrawable(R.drawable.gray_ripple_round));
                binding.layoutdirection.setVisibility(View.VISIBLE);
                binding.layoutTips.setVisibility(View.GONE);
                binding.layoutIntrigate.setVisibility(View.GONE);
                binding.rltTime.setVisibility(View.GONE);
                break;

            case R.id.tips:
                binding.tips.setBackground(getResources().getDrawable(R.drawable.black_round_shape));
                binding.dirction.setBackground(getResources().getDrawable(R.drawable.gray_ripple_round));
                binding.intigrate.setBackground(getResources().getDrawable(R.drawable.gray_ripple_round));
                binding.layoutTips.setVisibility(View.VISIBLE);
                binding.layoutIntrigate.setVisibility(View.GONE);
                binding.layoutdirection.setVisibility(View.GONE);
                binding.rltTime.setVisibility(View.GONE);
                break;

            case R.id.intigrate:
                binding.intigrate.setBackground(getResources().getDrawable(R.drawable.black_round_shape));
                binding.dirction.setBackground(getResources().getDrawable(R.drawable.gray_ripple_round));
                binding.tips.setBackground(getResources().getDrawable(R.drawable.gray_ripple_round));
                binding.layoutIntrigate.setVisibility(View.VISIBLE);
                binding.layoutTips.setVisibility(View.GONE);
                binding.layoutdirection.setVisibility(View.GONE);
                binding.rltTime.setVisibility(View.GONE);
                break;
            case R.id.back:
                onBackPressed();
                break;

            case R.id.btnAdd1:
                // intregateAdapter exists only after a successful onGetRecipes; before that, as
                // with nothing ticked, the dialog asks for a selection. The database write starts
                // only when at least one ingredient is selected.
                if(intregateAdapter!=null && intregateAdapter.saveSelectedData().size()!=0) {
                    new InsertOrUpdateTask().execute();
                }else {
                    final Dialog addDialog = new Dialog(RecipeDetailActivity.this);
                    addDialog.setContentView(R.layout.alert_label_editor);

                    TextView popText = addDialog.findViewById(R.id.popText);
                    Button button = addDialog.findViewById(R.id.btnCancel);
                    Button btnLogin = addDialog.findViewById(R.id.btnLogin);
                    btnLogin.setVisibility(View.GONE);
                    popText.setText("Please Select Ingredients");
                    button.setText("OK");
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addDialog.dismiss();
                        }
                    });

                    addDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    addDialog.show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onGetRecipes(Result response) {
        // Only status 200 is handled; any other status leaves the screen as it was. Every field is
        // read from the first element of the result list.
        if (response.getStatus() == 200) {
            recipe_id=response.getResult().get(0).getRecipeId();
            image=response.getResult().get(0).getRecipeMainImage();

            // A null value counts as not free; a value of "1" gives true and any other number
            // false, while a non-numeric string makes parseInt throw.
            if(response.getResult().get(0).getIsFreeRecipe()!=null){
                if(Integer.parseInt(response.getResult().get(0).getIsFreeRecipe())==1){
                    isFree=true;
                }else {
                    isFree=false;
                }
            }else {
                isFree=false;
            }

            binding.tvName.setText(response.getResult().get(0).getRecipeName());


            // Each entry rewrites favourite and the icon until a match is found, where the loop
            // stops, so the end state is true only if some entry matches. Example: entries [a, b]
            // and id b set false, then true. A parse failure is printed and leaves favourite
            // unchanged.
            if(!MyApplication.getInstance().getSession().getFavouriteData().isEmpty()){

                try {
                    JSONArray array=new JSONArray(MyApplication.getInstance().getSession().getFavouriteData());
                    for(int i=0;i<array.length();i++){
                        if(recipe_id.equalsIgnoreCase(array.getJSONObject(i).getString("recipe_id"))){
                            favourite=true;
                            Glide.with(RecipeDetailActivity.this).load(R.drawable.heart_selected).placeholder(R.drawable.logo).error(R.drawable.logo).into(binding.ivHeart);
                            break;
                        }else {
                            favourite=false;
                            Glide.with(RecipeDetailActivity.this).load(R.drawable.heart).placeholder(R.drawable.logo).error(R.drawable.logo).into(binding.ivHeart);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                favourite=false;
                Glide.with(RecipeDetailActivity.this).load(R.drawable.heart).placeholder(R.drawable.logo).error(R.drawable.logo).into(binding.ivHeart);
            }
            Log.e("TAG", "onGetRecipes: "+favourite );
            // The main image is loaded twice: blurred into the background with
            // BlurTransformation(5, 3), radius 5 and sampling 3, and sharp into the round image
            // view.
            Glide.with(this).load(response.getResult().get(0).getRecipeMainImage())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(5, 3))).into(binding.ivBg);
            Glide.with(this).load(response.getResult().get(0).getRecipeMainImage()).placeholder(R.drawable.logo).error(R.drawable.logo).into(binding.rivImage);
            Glide.with(this).load(response.getResult().get(0).getAuthorImage()).placeholder(R.drawable.logo).error(R.drawable.logo).into(binding.civProfile);
            binding.authorName.setText(response.getResult().get(0).getAuthorName());
            binding.authoreUsername.setText(response.getResult().get(0).getAuthorUsername());
            // Saved for the Instagram and YouTube taps in onClick; both stay null until this
            // point.
            instagram=response.getResult().get(0).getAuthorInstagramUrl();
            youtube=response.getResult().get(0).getAuthorYoutubeUrl();
            binding.tvPrep.setText(response.getResult().get(0).getPrepTime() + " minutes");
            binding.tvCook.setText(response.getResult().get(0).getCookTime() + " minutes");
            // Total time is the sum of both values parsed as integers, e.g. prep "10" and cook
            // "25" show "35 minutes"; a non-numeric value throws NumberFormatException.
            int total = Integer.parseInt(response.getResult().get(0).getPrepTime()) + Integer.parseInt(response.getResult().get(0).getCookTime());
            binding.tvTotal.setText(total + " minutes");
            // Tips and directions use the English texts for "eng" and the Norwegian ones
            // otherwise, the same test used for the ingredients below.
            if (language.equalsIgnoreCase("eng")) {
                binding.tvTips.setText(response.getResult().get(0).getAboutRecipeEng());
            } else {
                binding.tvTips.setText(response.getResult().get(0).getAboutRecipeNor());
            }
            binding.tvNutrition.setText(response.getResult().get(0).getNutritionPerServing() + " calories");
            binding.tvProtein.setText(response.getResult().get(0).getProteins());
            binding.tvCarbs.setText(response.getResult().get(0).getCarbs());
            binding.tvFats.setText(response.getResult().get(0).getFat());

            DirectionsAdapter adapter;
            if (language.equalsIgnoreCase("eng")) {
                adapter = new DirectionsAdapter(this, response.getResult().get(0).getRecipeStep().getEng());
            } else {
                adapter = new DirectionsAdapter(this, response.getResult().get(0).getRecipeStep().getNor());
            }
            binding.recyclerViewDirection.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerViewDirection.setAdapter(adapter);
            // Kept for unSelectAll after a successful insert, so the ingredient list returns to
            // the recipe's own servings.
            Defquantity=response.getResult().get(0).getServingFor();

            // The ingredients adapter gets this activity, the item groups for the chosen language,
            // and both serving values; it replaces any earlier adapter, so a new response discards
            // the current selection.
            if(language.equalsIgnoreCase("eng")) {
                intregateAdapter = new IngredientsTitleAdapter(RecipeDetailActivity.this, this, response.getResult().get(0).getItemDetails().getEnglishWay(),
                        response.getResult().get(0).getServingFor(),
                        response.getResult().get(0).getServing());
            }else {
                intregateAdapter = new IngredientsTitleAdapter(RecipeDetailActivity.this, this, response.getResult().get(0).getItemDetails().getNorwegianWay(),
                        response.getResult().get(0).getServingFor(),
                        response.getResult().get(0).getServing());
            }
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(intregateAdapter);
            binding.recyclerView.invalidate();

        }
    }

    /**
     * Moves the counter by one per call and relabels the button; a count of zero shows the plain
     * label. Example: three adds and one remove give "Add (2) groceries to".
     */
    public void setQuantity(boolean add){
        if(add){
            grocerisQuantity++;
        }else{
            grocerisQuantity--;
        }
        if(grocerisQuantity==0){
            binding.btnAdd.setText("Add groceries to");
        }else{
            binding.btnAdd.setText("Add ("+grocerisQuantity+") groceries to");
        }
    }

    /**
     * Clears the counter without stepping, used after ingredients are saved.
     */
    public void setZeroQuantity(){
          grocerisQuantity=0;
        binding.btnAdd.setText("Add groceries to");
    }
    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Writes the selected ingredients to the shopping-list table off the main thread. onPreExecute
     * and onPostExecute run on the UI thread, showing the loading bar before the write and hiding
     * it after. The inner class reads the activity's adapter directly.
     */
    class InsertOrUpdateTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            RecipeDetailActivity.this.enableLoadingBar(RecipeDetailActivity.this, true, getResources().getString(R.string.loading));
        }

        protected Void doInBackground(Void... voids) {

            // The selection is read again here, when the task runs, so it reflects the adapter's
            // state at that moment rather than at the tap.
            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                    .savedShoppingListDao()
                    .insertOrUpdate(intregateAdapter.saveSelectedData());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            RecipeDetailActivity.this.enableLoadingBar(RecipeDetailActivity.this, false, null);
            buttonClicked = true;
            // The added ingredients are unticked and the servings go back to the recipe's own.
            intregateAdapter.unSelectAll(Defquantity);
            // Called after unSelectAll so the button label matches the cleared selection.
            setZeroQuantity();
            // Confirmation uses the same dialog layout as the other messages, with a single OK
            // button that dismisses it.
            final Dialog addDialog = new Dialog(RecipeDetailActivity.this);
            addDialog.setContentView(R.layout.alert_label_editor);

            TextView popText = addDialog.findViewById(R.id.popText);
            Button button = addDialog.findViewById(R.id.btnCancel);
            Button btnLogin = addDialog.findViewById(R.id.btnLogin);
            btnLogin.setVisibility(View.GONE);
            popText.setText("Ingredients added to shopping list");
            button.setText("OK");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDialog.dismiss();
                }
            });

            addDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            addDialog.show();
        }
    }
}
