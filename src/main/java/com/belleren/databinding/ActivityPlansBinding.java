/*
 * Gives typed access to the views of the activity_plans layout and holds the PlansActivity bound
 * to it. Besides the app bar, toolbar, search view, day label, list and four plain ImageViews, the
 * layout has four groups named for meals. Each group has a RelativeLayout, a RoundedImageView and
 * a calories TextView. Instances come from an inflate overload, which inflates activity_plans and
 * builds the concrete binding, or from bind on a view already inflated from it. Overloads without
 * a component argument forward to ones that pass the default component.
 */
package com.belleren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.belleren.activity.PlansActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityPlansBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * One RoundedImageView per meal group; each belongs with the RelativeLayout and calories
   * TextView of the same meal name below.
   */
  @NonNull
  public final RoundedImageView rivBreakfast;

  @NonNull
  public final RoundedImageView rivDinner;

  @NonNull
  public final RoundedImageView rivLunch;

  @NonNull
  public final RoundedImageView rivSnacks;

  @NonNull
  public final RelativeLayout rltBreakfast;

  @NonNull
  public final RelativeLayout rltDinner;

  @NonNull
  public final RelativeLayout rltLunch;

  @NonNull
  public final RelativeLayout rltSnacks;

  @NonNull
  public final SearchView searchView;

  /**
   * The breakfast group has no tvBreakfast field; this plain-named TextView is the only other
   * unnamed text view the binding exposes.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBreakfastCalories;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDinner;

  @NonNull
  public final TextView tvDinnerCalories;

  @NonNull
  public final TextView tvLunch;

  @NonNull
  public final TextView tvLunchCalories;

  @NonNull
  public final TextView tvSnacks;

  @NonNull
  public final TextView tvSnacksCalories;

  /**
   * Set only through a subclass's setActivity; getActivity returns null before that.
   */
  @Bindable
  protected PlansActivity mActivity;

  /**
   * After the three base arguments come 25 views, in alphabetical order of field name rather than
   * layout position. Many of them share a type, so passing two TextViews in swapped order still
   * compiles but leaves each field holding the wrong view.
   */
  protected ActivityPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView back, ImageView menu, ImageView next, ImageView previous,
      RecyclerView recyclerView, RoundedImageView rivBreakfast, RoundedImageView rivDinner,
      RoundedImageView rivLunch, RoundedImageView rivSnacks, RelativeLayout rltBreakfast,
      RelativeLayout rltDinner, RelativeLayout rltLunch, RelativeLayout rltSnacks,
      SearchView searchView, TextView text, Toolbar toolbar, TextView tvBreakfastCalories,
      TextView tvDay, TextView tvDinner, TextView tvDinnerCalories, TextView tvLunch,
      TextView tvLunchCalories, TextView tvSnacks, TextView tvSnacksCalories) {
    // The base class is given the binding component, root and observed-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.menu = menu;
    this.next = next;
    this.previous = previous;
    this.recyclerView = recyclerView;
    this.rivBreakfast = rivBreakfast;
    this.rivDinner = rivDinner;
    this.rivLunch = rivLunch;
    this.rivSnacks = rivSnacks;
    this.rltBreakfast = rltBreakfast;
    this.rltDinner = rltDinner;
    this.rltLunch = rltLunch;
    this.rltSnacks = rltSnacks;
    this.searchView = searchView;
    this.text = text;
    this.toolbar = toolbar;
    this.tvBreakfastCalories = tvBreakfastCalories;
    this.tvDay = tvDay;
    this.tvDinner = tvDinner;
    this.tvDinnerCalories = tvDinnerCalories;
    this.tvLunch = tvLunch;
    this.tvLunchCalories = tvLunchCalories;
    this.tvSnacks = tvSnacks;
    this.tvSnacksCalories = tvSnacksCalories;
  }

  public abstract void setActivity(@Nullable PlansActivity activity);

  @Nullable
  public PlansActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Pass attachToRoot false when the caller will add the
    // view to the parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view takes its layout parameters
    // from that parent but is not added to it.
    return ViewDataBinding.<ActivityPlansBinding>inflateInternal(inflater, R.layout.activity_plans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from a parent and is left
    // detached.
    return ViewDataBinding.<ActivityPlansBinding>inflateInternal(inflater, R.layout.activity_plans, null, false, component);
  }

  public static ActivityPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library returns. The cast holds only for a
    // view inflated from activity_plans.
    return (ActivityPlansBinding)bind(component, view, R.layout.activity_plans);
  }
}
