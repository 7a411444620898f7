/*
 * Stores five independent string values in the SharedPreferences file "PREFS", each under its own
 * key, through paired getters and setters. One pref and one editor are opened in the constructor
 * and reused by every method. Each setter writes at once with commit, and each getter returns an
 * empty string when its key has never been set.
 */
package com.belleren;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;


    public SessionManager(Context context) {
        pref = context.getSharedPreferences("PREFS", PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Removes every key in the "PREFS" file, not only the five used by this class, and commits
     * synchronously.
     */
    public void clearSession() {

        editor.clear();
        editor.commit();
    }


    public String getFavouriteData() {
        String value = pref.getString("data", "");
        editor.commit();
        return value;
    }

    public void setFavouriteData(String data) {

        editor.putString("data", data);
        editor.commit();
    }


    public String getSelectedIngredients() {
        String value = pref.getString("Ingredients", "");
        editor.commit();
        return value;
    }

    public void setSelectedIngredients(String Ingredients) {

        editor.putString("Ingredients", Ingredients);
        editor.commit();
    }


    public String getSelectedDeleteIngredients() {
        String value = pref.getString("delete", "");
        editor.commit();
        return value;
    }

    public void setSelectedDeleteIngredients(String Ingredients) {

        editor.putString("delete", Ingredients);
        editor.commit();
    }
    public String getSelectedDeleteIds() {
        String value = pref.getString("ids", "");
        editor.commit();
        return value;
    }

    public void setSelectedDeleteIds(String Ingredients) {

        editor.putString("ids", Ingredients);
        editor.commit();
    }


    public String getFinalArray() {
        String value = pref.getString("final", "");
        editor.commit();
        return value;
    }

    /**
     * Overwrites any earlier value under "final"; passing null removes the key, so a later
     * getFinalArray returns "".
     */
    public void setFinalArray(String Ingredients) {

        editor.putString("final", Ingredients);
        editor.commit();
    }
}
