/*
 * Gives typed access to the views of the activity_meal_plans layout and holds the
 * MealPlansActivity bound to it. Callers get an instance from an inflate overload, which inflates
 * that layout and builds the concrete binding, or from bind, which attaches to a view already
 * inflated from it. The overloads without a component argument forward to ones that pass the
 * default data binding component. The views are then read straight from the final fields.
 */
package com.belleren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.R;
import com.belleren.activity.MealPlansActivity;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMealPlansBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by a subclass's setActivity, since this class leaves that method abstract;
   * getActivity returns null until a value is set.
   */
  @Bindable
  protected MealPlansActivity mActivity;

  protected ActivityMealPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView back, RecyclerView recyclerView, SearchView searchView,
      Toolbar toolbar) {
    // Stores views the subclass has already found in the layout. The fields are final, so they
    // keep these views for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable MealPlansActivity activity);

  @Nullable
  public MealPlansActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMealPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMealPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view takes its layout parameters
    // from that parent but is not added to it.
    return ViewDataBinding.<ActivityMealPlansBinding>inflateInternal(inflater, R.layout.activity_meal_plans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMealPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMealPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityMealPlansBinding>inflateInternal(inflater, R.layout.activity_meal_plans, null, false, component);
  }

  public static ActivityMealPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMealPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The cast assumes
    // the view was inflated from activity_meal_plans.
    return (ActivityMealPlansBinding)bind(component, view, R.layout.activity_meal_plans);
  }
}
