/*
 * Declares the binding for the main screen layout, activity_main. It holds final references to
 * five of the layout's views, set once by the constructor. It also declares two bindable
 * variables, the activity and a user id. Subclasses supply the setters and decide when a change
 * updates the views, while the static inflate methods build the layout and return the binding.
 */
package com.belleren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.R;
import com.belleren.activity.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvname;

  @Bindable
  protected MainActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and tells it how many observable fields
   * this binding watches.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, ImageView logo, RecyclerView recyclerView, RelativeLayout toolbar,
      TextView tvname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvname = tvname;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setUserid(@Nullable String userid);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must place getRoot() in
    // a hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
