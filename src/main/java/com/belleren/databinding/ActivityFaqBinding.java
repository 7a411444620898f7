/*
 * Abstract binding for the FAQ layout, holding its app bar, back button, text view and toolbar as
 * final fields plus the activity variable. The constructor takes the views alphabetically by field
 * name; ActivityFaqBindingImpl supplies them and implements setActivity.
 */
package com.belleren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.belleren.activity.FaqActivity;

public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FaqActivity mActivity;

  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView back, TextView text, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.text = text;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable FaqActivity activity);
}
