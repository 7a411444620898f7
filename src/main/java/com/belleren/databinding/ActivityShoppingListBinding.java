/*
 * Holds typed references to the eleven views of the activity_shopping_list layout, including an
 * EditText and add label for new entries, a RecyclerView for the list, a delete icon and an
 * empty-state TextView. It also holds a bindable ShoppingListActivity. Instances come only from
 * the static inflate and bind methods, which hand the layout id to ViewDataBinding. That class
 * builds the concrete subclass and fills this constructor from the views it located.
 */
package com.belleren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.R;
import com.belleren.activity.ShoppingListActivity;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  /**
   * Input field for a new entry, paired with tvAdd in the same layout.
   */
  @NonNull
  public final EditText edtAdd;

  @NonNull
  public final ImageView ivDelete;

  /**
   * A RelativeLayout from inside the layout, distinct from the root view.
   */
  @NonNull
  public final RelativeLayout lyt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView suffle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNoFav;

  /**
   * Returned by getActivity and set only via the subclass's setActivity; it is null until then.
   */
  @Bindable
  protected ShoppingListActivity mActivity;

  /**
   * Eleven views arrive in a fixed order that the subclass must match slot by slot; each is
   * assigned once, and the final fields cannot be swapped for other widgets later.
   */
  protected ActivityShoppingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView back, EditText edtAdd,
      ImageView ivDelete, RelativeLayout lyt, RecyclerView recyclerView, SearchView searchView,
      ImageView suffle, Toolbar toolbar, TextView tvAdd, TextView tvNoFav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.edtAdd = edtAdd;
    this.ivDelete = ivDelete;
    this.lyt = lyt;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.suffle = suffle;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvNoFav = tvNoFav;
  }

  public abstract void setActivity(@Nullable ShoppingListActivity activity);

  @Nullable
  public ShoppingListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the returned root is not added to root, though root still
    // supplies layout parameters.
    return ViewDataBinding.<ActivityShoppingListBinding>inflateInternal(inflater, R.layout.activity_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityShoppingListBinding>inflateInternal(inflater, R.layout.activity_shopping_list, null, false, component);
  }

  public static ActivityShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds; the result is cast to this type.
    return (ActivityShoppingListBinding)bind(component, view, R.layout.activity_shopping_list);
  }
}
