/*
 * Abstract binding for the favorites layout, exposing the app bar, back button, list, search view,
 * toolbar and empty-list text as final fields, plus the activity variable.
 * ActivityFavoritesBindingImpl supplies the views through the constructor in its parameter order
 * and implements setActivity.
 */
package com.belleren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belleren.activity.FavoritesActivity;

public abstract class ActivityFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to the view whose id is search_view; the field name drops the underscore.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoFav;

  /**
   * Read through BR.activity in setVariable and assigned by setActivity.
   */
  @Bindable
  protected FavoritesActivity mActivity;

  protected ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView back, RecyclerView recyclerView, SearchView searchView, Toolbar toolbar, TextView tvNoFav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvNoFav = tvNoFav;
  }

  public abstract void setActivity(@Nullable FavoritesActivity activity);
}
