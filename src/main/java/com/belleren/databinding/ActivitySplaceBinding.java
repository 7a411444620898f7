/*
 * Binds the activity_splace layout, which exposes one view, the logo ImageView, and two bindable
 * variables: a SplaceActivity and a String user id. The inflate and bind overloads pass the layout
 * id to ViewDataBinding, which creates the concrete subclass and supplies the logo to the
 * constructor.
 */
package com.belleren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.R;
import com.belleren.activity.SplaceActivity;

public abstract class ActivitySplaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  /**
   * Returned by getActivity and written only by the subclass's setActivity, so it is null until
   * that is called.
   */
  @Bindable
  protected SplaceActivity mActivity;

  /**
   * Read by getUserid; null until setUserid stores a value, and null remains a permitted value
   * afterwards.
   */
  @Bindable
  protected String mUserid;

  /**
   * The base class receives the local field count for its observer table, and the logo is fixed
   * for the life of the binding.
   */
  protected ActivitySplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  public abstract void setActivity(@Nullable SplaceActivity activity);

  @Nullable
  public SplaceActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivitySplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplaceBinding>inflateInternal(inflater, R.layout.activity_splace, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<ActivitySplaceBinding>inflateInternal(inflater, R.layout.activity_splace, null, false, component);
  }

  public static ActivitySplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as activity_splace and casts the base-class result to this type.
    return (ActivitySplaceBinding)bind(component, view, R.layout.activity_splace);
  }
}
