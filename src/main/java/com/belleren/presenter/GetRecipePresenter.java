/*
 * Starts three recipe requests through the app's retrofit object: a filtered list for a user, one
 * page of all recipes matching a search, or a single recipe's detail. Each call first turns on the
 * view's loading bar with the loading text and then queues its request. All three answers go
 * through the same callback, which passes any body to the view's onGetRecipes, so the view must
 * itself tell a list answer from a detail answer. setView must be called before any request,
 * because every method reads the view field.
 */
package com.belleren.presenter;

import android.app.Activity;

import com.belleren.MyApplication;
import com.belleren.R;
import com.belleren.models.getRecipes.Result;
import com.belleren.views.IGetRecipeView;

import java.util.HashMap;

import retrofit2.Callback;

/**
 * Loads recipe lists (filtered, or all with a search text) and single recipes, and hands each
 * answer to an IGetRecipeView.
 */
public class GetRecipePresenter {

    /**
     * Shared by every request and by every callback built later; it stays null until setView is
     * called.
     */
    private IGetRecipeView view;

    public void setView(IGetRecipeView view) {
        this.view = view;
    }

    /**
     * The map holds category_id, claims[i], recipe_name, limit and offset (the page number).
     */
    public void getRecipes(final Activity activity, String userId, HashMap<String, String> filters) {
        view.enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        MyApplication.getInstance().retrofitObj().getRecipes(userId, filters).enqueue(callback(activity));
    }

    public void getAllRecipes(final Activity activity, String page, String search) {
        view.enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        MyApplication.getInstance().retrofitObj().getAllRecipes(page, search).enqueue(callback(activity));
    }

    public void getRecipesDetail(final Activity activity, String recipeId) {
        view.enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        MyApplication.getInstance().retrofitObj().getRecipeDetail(recipeId).enqueue(callback(activity));
    }

    /**
     * A new callback is built for each request. The loading bar is hidden on the view held when
     * the callback was built, while onBody reads this field again when the answer arrives, so
     * changing the view in between splits the two.
     */
    private Callback<Result> callback(final Activity activity) {
        return new ViewCallback<Result>(activity, view) {
            @Override
            void onBody(Result body) {
                view.onGetRecipes(body);
            }
        };
    }
}
