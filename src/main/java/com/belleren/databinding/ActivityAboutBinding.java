/*
 * Abstract binding for the about layout: it holds the views that have ids as final fields, plus
 * the activity variable that ActivityAboutBindingImpl sets. A subclass must pass the views in the
 * constructor's parameter order, which is alphabetical by field name, not layout order.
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
import com.belleren.activity.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tnC;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvPrivacy;

  @Bindable
  protected AboutActivity mActivity;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView back, TextView tnC, Toolbar toolbar, TextView tvFaq, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.tnC = tnC;
    this.toolbar = toolbar;
    this.tvFaq = tvFaq;
    this.tvPrivacy = tvPrivacy;
  }

  public abstract void setActivity(@Nullable AboutActivity activity);
}
