package com.belleren.network;

import com.belleren.models.CommonOffset;
import com.belleren.models.getRecipes.Result;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The recipe server's API, one call per presenter method. Paths are relative to the base URL,
 * which ends with a slash. Every answer is HTTP 200 with a JSON status of 200 or 400.
 */
public interface ApiInterface {

    /** The five home-menu rows. */
    @GET("get_home_menu")
    Call<CommonOffset> getHomeMenu();

    /** One CMS page by its type: PRIVACY_POLICY, TERMS_CONDITIONS or FAQ. */
    @GET("get_cms_page")
    Call<com.belleren.models.getCmsPage.Result> getCmsPage(@Query("page_type") String pageType);

    /** The recipe categories offered by the filter. */
    @GET("get_categories")
    Call<com.belleren.models.getFilters.Result> getCategories();

    /** All meal plans, each with its days and their four meals. */
    @GET("get_meal_plans")
    Call<com.belleren.models.getMealPlans.Result> getMealPlans();

    /**
     * Filtered recipe list. The map carries category_id, claims[i], recipe_name, limit and offset
     * (the page number, from 1).
     */
    @GET("get_recipes")
    Call<Result> getRecipes(@Query("user_id") String userId, @QueryMap Map<String, String> filters);

    /** One page of all recipes whose name contains the search text (empty: all). */
    @GET("get_recipes")
    Call<Result> getAllRecipes(@Query("offset") String page, @Query("recipe_name") String search);

    /** One recipe by id, as a one-element result list. */
    @GET("get_recipe_detail")
    Call<Result> getRecipeDetail(@Query("recipe_id") String recipeId);
}
