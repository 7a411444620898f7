/*
 * Declares final, typed references to the views of the activity_ultimate layout, one bindable
 * RecipeDetailActivity variable, and static factories that produce an instance. An instance comes
 * either from inflating that layout or from binding a view that was already inflated from it. Both
 * paths go through ViewDataBinding helpers keyed on R.layout.activity_ultimate, and those helpers
 * return the concrete subclass. The constructor only stores the views it is handed. getActivity
 * reads mActivity, which only the subclass's setActivity writes.
 */
package com.belleren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.R;
import com.belleren.activity.RecipeDetailActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setActivity has no body here, so instances come from the factories below, which
 * return a concrete subclass for this layout.
 */
public abstract class ActivityUltimateBinding extends ViewDataBinding {
  /**
   * Each of the 40 view fields is final and assigned once in the constructor, so a binding keeps
   * pointing at the same views for its whole life.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authoreUsername;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout btnAdd1;

  @NonNull
  public final ImageView bulb;

  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final Button dirction;

  @NonNull
  public final ImageView direction;

  @NonNull
  public final ImageView insta;

  @NonNull
  public final Button intigrate;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final LinearLayout layoutIntrigate;

  @NonNull
  public final RelativeLayout layoutTips;

  @NonNull
  public final RelativeLayout layoutdirection;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDirection;

  @NonNull
  public final RoundedImageView rivImage;

  @NonNull
  public final RelativeLayout rltTime;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final Button tips;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBulb;

  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvCook;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvFats;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNutrition;

  @NonNull
  public final TextView tvPrep;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ImageView youtube;

  @Bindable
  protected RecipeDetailActivity mActivity;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then one
   * view per field in declaration order. Only the types are checked, so swapping two arguments of
   * the same type, such as two TextViews, compiles and binds the wrong view.
   */
  protected ActivityUltimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView authorName, TextView authoreUsername, ImageView back,
      Button btnAdd, LinearLayout btnAdd1, ImageView bulb, CircleImageView civProfile,
      ImageView clock, Button dirction, ImageView direction, ImageView insta, Button intigrate,
      ImageView ivBg, ImageView ivHeart, LinearLayout layoutIntrigate, RelativeLayout layoutTips,
      RelativeLayout layoutdirection, ImageView menu, RecyclerView recyclerView,
      RecyclerView recyclerViewDirection, RoundedImageView rivImage, RelativeLayout rltTime,
      TextView text1, TextView text2, TextView text3, Button tips, Toolbar toolbar, TextView tvBulb,
      TextView tvCarbs, TextView tvCook, TextView tvDirection, TextView tvFats, TextView tvName,
      TextView tvNutrition, TextView tvPrep, TextView tvProtein, TextView tvTips, TextView tvTotal,
      ImageView youtube) {
    // The base class must be set up before anything else; the assignments that follow only copy
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.authorName = authorName;
    this.authoreUsername = authoreUsername;
    this.back = back;
    this.btnAdd = btnAdd;
    this.btnAdd1 = btnAdd1;
    this.bulb = bulb;
    this.civProfile = civProfile;
    this.clock = clock;
    this.dirction = dirction;
    this.direction = direction;
    this.insta = insta;
    this.intigrate = intigrate;
    this.ivBg = ivBg;
    this.ivHeart = ivHeart;
    this.layoutIntrigate = layoutIntrigate;
    this.layoutTips = layoutTips;
    this.layoutdirection = layoutdirection;
    this.menu = menu;
    this.recyclerView = recyclerView;
    this.recyclerViewDirection = recyclerViewDirection;
    this.rivImage = rivImage;
    this.rltTime = rltTime;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tips = tips;
    this.toolbar = toolbar;
    this.tvBulb = tvBulb;
    this.tvCarbs = tvCarbs;
    this.tvCook = tvCook;
    this.tvDirection = tvDirection;
    this.tvFats = tvFats;
    this.tvName = tvName;
    this.tvNutrition = tvNutrition;
    this.tvPrep = tvPrep;
    this.tvProtein = tvProtein;
    this.tvTips = tvTips;
    this.tvTotal = tvTotal;
    this.youtube = youtube;
  }

  /**
   * The subclass stores the value in mActivity, and passing null clears it.
   */
  public abstract void setActivity(@Nullable RecipeDetailActivity activity);

  @Nullable
  public RecipeDetailActivity getActivity() {
    // Returns null if setActivity was never called or was last called with null.
    return mActivity;
  }

  /**
   * Uses the process-wide default binding component. When attachToRoot is true, the inflated tree
   * is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityUltimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUltimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ultimate and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ActivityUltimateBinding>inflateInternal(inflater, R.layout.activity_ultimate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params until something
   * attaches it.
   */
  @NonNull
  public static ActivityUltimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUltimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with attachToRoot false means the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityUltimateBinding>inflateInternal(inflater, R.layout.activity_ultimate, null, false, component);
  }

  /**
   * The view must come from activity_ultimate, because the lookup is keyed on that layout ID.
   */
  public static ActivityUltimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUltimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general ViewDataBinding, hence the cast to this type.
    return (ActivityUltimateBinding)bind(component, view, R.layout.activity_ultimate);
  }
}
