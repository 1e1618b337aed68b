/*
 * Declares the views of a settings-menu button along with three bindable variables: a
 * SettingsMenuState, a MenuModel and a SettingButtonClickListener. Static inflate and bind methods
 * create a binding for R.layout.layout_setting_button. Subclasses implement the three abstract
 * setters, which store the variables and decide how the views react to them.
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
import com.prilazo.alto.launcher.ui.settings.model.MenuModel;
import com.prilazo.alto.launcher.ui.settings.model.SettingsMenuState;
import com.prilazo.alto.launcher.ui.settings.settings.SettingButtonClickListener;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutSettingButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout settingButtonContainer;

  @NonNull
  public final AppCompatImageView settingButtonImage;

  @NonNull
  public final MaterialTextView settingButtonTitle;

  @Bindable
  protected SettingsMenuState mState;

  @Bindable
  protected MenuModel mModel;

  @Bindable
  protected SettingButtonClickListener mListener;

  /**
   * The container, image and title are passed in already cast from the mapped layout slots.
   */
  protected LayoutSettingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout settingButtonContainer, AppCompatImageView settingButtonImage,
      MaterialTextView settingButtonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingButtonContainer = settingButtonContainer;
    this.settingButtonImage = settingButtonImage;
    this.settingButtonTitle = settingButtonTitle;
  }

  /**
   * Abstract so that the concrete binding can mark its dirty bits and request a rebind when the
   * state changes. The model and listener setters follow the same pattern.
   */
  public abstract void setState(@Nullable SettingsMenuState state);

  @Nullable
  public SettingsMenuState getState() {
    return mState;
  }

  public abstract void setModel(@Nullable MenuModel model);

  @Nullable
  public MenuModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable SettingButtonClickListener listener);

  @Nullable
  public SettingButtonClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates R.layout.layout_setting_button with the default component. The deprecated overloads
   * take the component explicitly and call inflateInternal.
   */
  @NonNull
  public static LayoutSettingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingButtonBinding>inflateInternal(inflater, R.layout.layout_setting_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingButtonBinding>inflateInternal(inflater, R.layout.layout_setting_button, null, false, component);
  }

  /**
   * The view must come from R.layout.layout_setting_button, because the result is cast to this
   * binding type.
   */
  public static LayoutSettingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSettingButtonBinding)bind(component, view, R.layout.layout_setting_button);
  }
}
