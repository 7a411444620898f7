/*
 * Binds the activity_privacy layout: it keeps final references to the app bar, back button, search
 * view, text view and toolbar, plus one bindable PrivacyActivity variable. An inflate overload
 * creates a new view tree, and bind attaches to a tree that already exists. Both paths go to
 * ViewDataBinding, which builds the concrete subclass and calls the constructor with the views it
 * found.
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

import com.belleren.R;
import com.belleren.activity.PrivacyActivity;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getActivity and written only through the subclass's setActivity, so it is null until
   * an activity is supplied.
   */
  @Bindable
  protected PrivacyActivity mActivity;

  /**
   * Each view is stored once and never replaced; the local field count goes to the base class,
   * which uses it to size its table of observed fields.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView back, SearchView searchView, TextView text, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.searchView = searchView;
    this.text = text;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable PrivacyActivity activity);

  @Nullable
  public PrivacyActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component registered with DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller gets a detached root view and must add it
    // to a container itself.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the result is then
    // cast back to this type.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
