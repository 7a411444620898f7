/*
 * Gives each activity that extends it shared UI helpers. These are a single lazily created
 * progress dialog, short toasts and debug logs tagged with the subclass name, and hiding the soft
 * keyboard. It also has a language popup that opens the recipe detail screen in English or
 * Norwegian. The progress dialog is per-activity state: it is created on the first enabling call
 * and reused after that, and only a disabling call closes it.
 */
package com.belleren.extras;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belleren.R;
import com.belleren.activity.RecipeDetailActivity;

/**
 * Shared helpers of every screen: the loading dialog, messages, the keyboard and the language
 * popup that opens a recipe.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Created on the first enabling call with the Context given then; later calls reuse it
     * whatever context they pass.
     */
    private ProgressDialog progressDialog;

    /**
     * Calling with enable true sets the message and shows the dialog. Calling with false dismisses
     * it only if it exists and is showing, so a false call before any true call does nothing.
     */
    public void enableLoadingBar(Context context, boolean enable, String message) {
        if (enable) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context);
                // Not cancelable, so the back key cannot close it; only enableLoadingBar with
                // false does.
                progressDialog.setCancelable(false);
            }
            progressDialog.setMessage(message);
            progressDialog.show();
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Errors are shown the same way as any message, as a short toast.
     */
    public void onError(String message) {
        showToast(message);
    }

    public void showSOUT(String message) {
        // The tag is the runtime class's simple name, so a call from MainActivity logs under
        // "MainActivity".
        Log.d(getClass().getSimpleName(), message);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // Nothing may have focus. A fresh View supplies a window token to pass instead of
        // dereferencing null.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The language popup: English or Norwegian opens RecipeDetailActivity for the recipe with the
     * language "eng" or "nor"; close only dismisses it.
     */
    public void windowPopUp(String recipeId) {
        final Dialog myDialog = new Dialog(this);
        myDialog.setContentView(R.layout.popup_language);
        // Outside taps do not close the popup. The back key still can, because setCancelable is
        // left at its default.
        myDialog.setCanceledOnTouchOutside(false);

        ImageView closeButton = myDialog.findViewById(R.id.close);
        RadioButton radioBtnNorwan = myDialog.findViewById(R.id.radioBtnNorwan);
        RadioButton radioBtnEnglish = myDialog.findViewById(R.id.radioBtnEnglish);
        RelativeLayout layoutNorwegian = myDialog.findViewById(R.id.layout1);
        RelativeLayout layoutEnglish = myDialog.findViewById(R.id.layout);

        layoutEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole row takes the click, so the radio buttons are set by hand before the
                // screen opens and the popup is dismissed.
                radioBtnEnglish.setChecked(true);
                radioBtnNorwan.setChecked(false);
                // RecipeDetailActivity gets the recipe under "recipe_id" and the language under
                // "language", here "eng".
                startActivity(new Intent(BaseActivity.this, RecipeDetailActivity.class).putExtra("recipe_id", recipeId).putExtra("language", "eng"));
                myDialog.dismiss();
            }
        });
        layoutNorwegian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioBtnEnglish.setChecked(false);
                radioBtnNorwan.setChecked(true);
                // Same route as the English row, but with language "nor".
                startActivity(new Intent(BaseActivity.this, RecipeDetailActivity.class).putExtra("recipe_id", recipeId).putExtra("language", "nor"));
                myDialog.dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        // A transparent window background lets the popup layout's own background show without the
        // default dialog frame.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }
}
