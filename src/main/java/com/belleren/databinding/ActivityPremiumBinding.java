/*
 * Gives typed access to the views of the activity_premium layout and holds the PremiumActivity
 * bound to it. Next to the app bar, toolbar, search view, three circular images, title,
 * description, two Buttons and three more TextViews, the layout has two parallel groups with m and
 * y prefixes. Each group has a RelativeLayout, a RadioButton and two TextViews. Instances come
 * from an inflate overload, which inflates activity_premium and builds the concrete binding, or
 * from bind on a view already inflated from it. Component-less overloads pass the default
 * component.
 */
package com.belleren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.R;
import com.belleren.activity.PremiumActivity;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView des;

  @NonNull
  public final CircleImageView img1;

  @NonNull
  public final CircleImageView img2;

  @NonNull
  public final CircleImageView img3;

  @NonNull
  public final RelativeLayout layoutMonth;

  @NonNull
  public final RelativeLayout layoutYear;

  /**
   * The m-group RadioButton, which pairs with layoutMonth, mPlan and mPlanRS; yButton plays the
   * same part for the y group.
   */
  @NonNull
  public final RadioButton mButton;

  @NonNull
  public final TextView mPlan;

  @NonNull
  public final TextView mPlanRS;

  @NonNull
  public final Button restoreBtn;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView subsMsg;

  @NonNull
  public final Button subscribeBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tnC;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final RadioButton yButton;

  @NonNull
  public final TextView yPlan;

  @NonNull
  public final TextView yPlanRS;

  /**
   * Written only through a subclass's setActivity; getActivity returns null until then.
   */
  @Bindable
  protected PremiumActivity mActivity;

  /**
   * After the three base arguments come 22 views, in alphabetical order of field name. Many share
   * a type, such as the ten TextViews, so passing two of them in swapped order still compiles but
   * binds the wrong views.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView back, TextView des, CircleImageView img1, CircleImageView img2,
      CircleImageView img3, RelativeLayout layoutMonth, RelativeLayout layoutYear,
      RadioButton mButton, TextView mPlan, TextView mPlanRS, Button restoreBtn,
      SearchView searchView, TextView subsMsg, Button subscribeBtn, TextView title, TextView tnC,
      Toolbar toolbar, TextView tvPrivacy, RadioButton yButton, TextView yPlan, TextView yPlanRS) {
    // The base class receives the binding component, root and observed-field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.des = des;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.layoutMonth = layoutMonth;
    this.layoutYear = layoutYear;
    this.mButton = mButton;
    this.mPlan = mPlan;
    this.mPlanRS = mPlanRS;
    this.restoreBtn = restoreBtn;
    this.searchView = searchView;
    this.subsMsg = subsMsg;
    this.subscribeBtn = subscribeBtn;
    this.title = title;
    this.tnC = tnC;
    this.toolbar = toolbar;
    this.tvPrivacy = tvPrivacy;
    this.yButton = yButton;
    this.yPlan = yPlan;
    this.yPlanRS = yPlanRS;
  }

  public abstract void setActivity(@Nullable PremiumActivity activity);

  @Nullable
  public PremiumActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view takes its layout parameters
    // from that parent but is not added to it.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library returns. The cast holds only for a
    // view inflated from activity_premium.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
