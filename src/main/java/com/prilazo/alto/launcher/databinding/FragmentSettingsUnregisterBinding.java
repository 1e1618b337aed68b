/*
 * Gives view references for the unregister-settings screen, which has one password input with
 * apply and cancel buttons, and two bindable variables: an UnregisterModel and a
 * SettingsUnregisterClickHandler. The setters are abstract, so a subclass decides how setting a
 * variable rebinds the views. The getters return the protected fields as they were last stored.
 * Every static inflate and bind factory targets R.layout.fragment_settings_unregister, and the
 * overloads that take no component use DataBindingUtil's default.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;
import com.prilazo.alto.launcher.ui.settings.unregister.SettingsUnregisterClickHandler;
import com.prilazo.alto.launcher.ui.settings.unregister.model.UnregisterModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSettingsUnregisterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton settingsUnregisterApplyButton;

  @NonNull
  public final MaterialButton settingsUnregisterCancelButton;

  @NonNull
  public final ConstraintLayout settingsUnregisterContainer;

  @NonNull
  public final Guideline settingsUnregisterGuideline;

  @NonNull
  public final Guideline settingsUnregisterGuideline2;

  @NonNull
  public final View settingsUnregisterLabelIndicator;

  @NonNull
  public final TextInputLayout settingsUnregisterPassword;

  @NonNull
  public final TextInputEditText settingsUnregisterPasswordEdit;

  @NonNull
  public final MaterialTextView settingsUnregisterPasswordLabel;

  @NonNull
  public final MaterialTextView settingsUnregisterScreenLabel;

  @NonNull
  public final View settingsUnregisterTabBackground;

  /**
   * Null until setModel stores a value; the subclass assigns it, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected UnregisterModel mModel;

  /**
   * Null until setPresenter stores one, so callers of getPresenter must handle null.
   */
  @Bindable
  protected SettingsUnregisterClickHandler mPresenter;

  /**
   * Every view field is final and assigned once here; _localFieldCount goes to the base class,
   * which uses it to size its observed fields.
   */
  protected FragmentSettingsUnregisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton settingsUnregisterApplyButton,
      MaterialButton settingsUnregisterCancelButton, ConstraintLayout settingsUnregisterContainer,
      Guideline settingsUnregisterGuideline, Guideline settingsUnregisterGuideline2,
      View settingsUnregisterLabelIndicator, TextInputLayout settingsUnregisterPassword,
      TextInputEditText settingsUnregisterPasswordEdit,
      MaterialTextView settingsUnregisterPasswordLabel,
      MaterialTextView settingsUnregisterScreenLabel, View settingsUnregisterTabBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsUnregisterApplyButton = settingsUnregisterApplyButton;
    this.settingsUnregisterCancelButton = settingsUnregisterCancelButton;
    this.settingsUnregisterContainer = settingsUnregisterContainer;
    this.settingsUnregisterGuideline = settingsUnregisterGuideline;
    this.settingsUnregisterGuideline2 = settingsUnregisterGuideline2;
    this.settingsUnregisterLabelIndicator = settingsUnregisterLabelIndicator;
    this.settingsUnregisterPassword = settingsUnregisterPassword;
    this.settingsUnregisterPasswordEdit = settingsUnregisterPasswordEdit;
    this.settingsUnregisterPasswordLabel = settingsUnregisterPasswordLabel;
    this.settingsUnregisterScreenLabel = settingsUnregisterScreenLabel;
    this.settingsUnregisterTabBackground = settingsUnregisterTabBackground;
  }

  /**
   * In the register screen's Impl, the matching setter stores the field, sets a dirty bit,
   * notifies the property id and requests a rebind; this class leaves that to its subclass.
   */
  public abstract void setModel(@Nullable UnregisterModel model);

  @Nullable
  public UnregisterModel getModel() {
    return mModel;
  }

  /**
   * Abstract like setModel; a subclass stores mPresenter and decides what rebinding follows.
   */
  public abstract void setPresenter(@Nullable SettingsUnregisterClickHandler presenter);

  @Nullable
  public SettingsUnregisterClickHandler getPresenter() {
    return mPresenter;
  }

  /**
   * Delegates to the component-taking overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentSettingsUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsUnregisterBinding>inflateInternal(inflater, R.layout.fragment_settings_unregister, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller is responsible for attaching the
   * returned root.
   */
  @NonNull
  public static FragmentSettingsUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsUnregisterBinding>inflateInternal(inflater, R.layout.fragment_settings_unregister, null, false, component);
  }

  /**
   * The given view must be the root of this layout, because the result is cast to
   * FragmentSettingsUnregisterBinding.
   */
  @NonNull
  public static FragmentSettingsUnregisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for this view under the unregister layout id, using the
   * supplied component.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsUnregisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsUnregisterBinding)bind(component, view, R.layout.fragment_settings_unregister);
  }
}
