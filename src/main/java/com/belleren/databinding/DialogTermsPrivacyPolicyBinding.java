/*
 * Holds final references to the five views of the dialog_terms_privacy_policy layout: acceptBtn,
 * two CheckBoxes and two TextViews. Its inflate and bind factories route through ViewDataBinding
 * helpers keyed on that layout, just as the activity binding's factories do. It declares no
 * bindable variable, so callers only read its fields.
 */
package com.belleren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.R;

/**
 * Abstract, so instances come only from the inflate and bind methods below.
 */
public abstract class DialogTermsPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acceptBtn;

  @NonNull
  public final CheckBox checkboxPrivacy;

  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvterms;

  /**
   * Views arrive in declaration order. The two CheckBox parameters share a type, as do the two
   * TextView parameters, so swapping either pair compiles and binds the wrong view.
   */
  protected DialogTermsPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout acceptBtn, CheckBox checkboxPrivacy,
      CheckBox checkboxTerms, TextView tvPrivacy, TextView tvterms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.checkboxPrivacy = checkboxPrivacy;
    this.checkboxTerms = checkboxTerms;
    this.tvPrivacy = tvPrivacy;
    this.tvterms = tvterms;
  }

  @NonNull
  public static DialogTermsPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTermsPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_terms_privacy_policy and returns the binding typed as this class.
    return ViewDataBinding.<DialogTermsPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_terms_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermsPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTermsPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root view, for example as a
    // dialog's content.
    return ViewDataBinding.<DialogTermsPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_terms_privacy_policy, null, false, component);
  }

  public static DialogTermsPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermsPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from dialog_terms_privacy_policy, because the lookup is
    // keyed on that layout ID; the cast narrows the base helper's result.
    return (DialogTermsPrivacyPolicyBinding)bind(component, view, R.layout.dialog_terms_privacy_policy);
  }
}
