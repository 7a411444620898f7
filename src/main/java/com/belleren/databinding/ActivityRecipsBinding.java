/*
 * Wraps the activity_recips layout in typed fields: app bar, toolbar, back and filter icons,
 * search view, a RecyclerView and an error TextView, plus one bindable RecipsActivity. The static
 * inflate and bind methods go through ViewDataBinding, which creates the concrete subclass and
 * passes the located views into the protected constructor, so callers never construct this class
 * directly.
 */
package com.belleren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.belleren.activity.RecipsActivity;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityRecipsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  /**
   * Returned by getActivity; the abstract setter is its only writer, so it stays null until that
   * setter is called.
   */
  @Bindable
  protected RecipsActivity mActivity;

  /**
   * The subclass casts views by position and passes them in this parameter order, so reordering
   * parameters here without changing the subclass binds a field to the wrong widget or throws
   * ClassCastException.
   */
  protected ActivityRecipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView back, ImageView ivFilter, RecyclerView recyclerView,
      SearchView searchView, Toolbar toolbar, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.ivFilter = ivFilter;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  public abstract void setActivity(@Nullable RecipsActivity activity);

  @Nullable
  public RecipsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRecipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_recips under the given root; with attachToRoot true the new tree is added
    // to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityRecipsBinding>inflateInternal(inflater, R.layout.activity_recips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give an unattached tree with no parent layout parameters
    // applied.
    return ViewDataBinding.<ActivityRecipsBinding>inflateInternal(inflater, R.layout.activity_recips, null, false, component);
  }

  public static ActivityRecipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class to bind the view as activity_recips and casts the result to this type.
    return (ActivityRecipsBinding)bind(component, view, R.layout.activity_recips);
  }
}
