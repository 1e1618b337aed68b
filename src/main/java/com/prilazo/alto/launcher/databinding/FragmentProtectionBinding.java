/*
 * Holds typed references to the views of the fragment_protection layout, plus the two variables
 * that layout reads: a ProtectionPresenter and a ProtectionModel. Every static inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind, called with that layout resource. The
 * getters only return the stored fields. Writes go through the abstract setters, so the concrete
 * subclass can mark its bindings dirty and schedule a rebind.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;
import com.prilazo.alto.launcher.ui.protection.ProtectionPresenter;
import com.prilazo.alto.launcher.ui.protection.model.ProtectionModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentProtectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton protectionClearButton;

  @NonNull
  public final ConstraintLayout protectionContainer;

  @NonNull
  public final TextInputEditText protectionEdit;

  @NonNull
  public final AppCompatImageView protectionLogo;

  @NonNull
  public final MaterialButton protectionOkayButton;

  @NonNull
  public final MaterialTextView protectionPinTitle;

  @NonNull
  public final TextInputLayout protectionTextInput;

  /**
   * Read by getPresenter with no side effects. The subclass's setPresenter is the only writer
   * shown.
   */
  @Bindable
  protected ProtectionPresenter mPresenter;

  @Bindable
  protected ProtectionModel mModel;

  /**
   * The subclass passes the views in from its mapped bindings array. _localFieldCount is the
   * number of observable slots it watches, which is 1 for the protection screen.
   */
  protected FragmentProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton protectionClearButton, ConstraintLayout protectionContainer,
      TextInputEditText protectionEdit, AppCompatImageView protectionLogo,
      MaterialButton protectionOkayButton, MaterialTextView protectionPinTitle,
      TextInputLayout protectionTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.protectionClearButton = protectionClearButton;
    this.protectionContainer = protectionContainer;
    this.protectionEdit = protectionEdit;
    this.protectionLogo = protectionLogo;
    this.protectionOkayButton = protectionOkayButton;
    this.protectionPinTitle = protectionPinTitle;
    this.protectionTextInput = protectionTextInput;
  }

  public abstract void setPresenter(@Nullable ProtectionPresenter presenter);

  @Nullable
  public ProtectionPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setModel(@Nullable ProtectionModel model);

  @Nullable
  public ProtectionModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_protection into root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<FragmentProtectionBinding>inflateInternal(inflater, R.layout.fragment_protection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentProtectionBinding>inflateInternal(inflater, R.layout.fragment_protection, null, false, component);
  }

  @NonNull
  public static FragmentProtectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProtectionBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_protection. The cast assumes the binding found for
    // that layout is of this type.
    return (FragmentProtectionBinding)bind(component, view, R.layout.fragment_protection);
  }
}
