/*
 * Abstract binding for the custom settings menu layout. It holds the root container and six nested
 * setting-button bindings, keeps a bindable SettingsModel and MenuClickHandler, and offers inflate
 * and bind factories tied to layout_settings_custom_menu. The subclass supplies the setters that
 * store those two values and mark them for rebinding.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;
import com.prilazo.alto.launcher.ui.settings.model.SettingsModel;
import com.prilazo.alto.launcher.ui.view.settings.MenuClickHandler;

public abstract class LayoutSettingsCustomMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout customMenuContainer;

  @NonNull
  public final LayoutSettingButtonBinding settingAdvanced;

  @NonNull
  public final LayoutSettingButtonBinding settingReboot;

  @NonNull
  public final LayoutSettingButtonBinding settingRegister;

  @NonNull
  public final LayoutSettingButtonBinding settingSystem;

  @NonNull
  public final LayoutSettingButtonBinding settingUnregister;

  @NonNull
  public final LayoutSettingButtonBinding settingUpgrade;

  /**
   * Written only through the subclass's setModel; getModel returns it without side effects.
   */
  @Bindable
  protected SettingsModel mModel;

  /**
   * The click handler that the menu's button callbacks forward to. It is set through the
   * subclass's setPresenter.
   */
  @Bindable
  protected MenuClickHandler mPresenter;

  /**
   * The subclass passes in views and child bindings already resolved from the inflated layout.
   * _localFieldCount tells the base class how many observation slots to reserve.
   */
  protected LayoutSettingsCustomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout customMenuContainer, LayoutSettingButtonBinding settingAdvanced,
      LayoutSettingButtonBinding settingReboot, LayoutSettingButtonBinding settingRegister,
      LayoutSettingButtonBinding settingSystem, LayoutSettingButtonBinding settingUnregister,
      LayoutSettingButtonBinding settingUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMenuContainer = customMenuContainer;
    this.settingAdvanced = settingAdvanced;
    this.settingReboot = settingReboot;
    this.settingRegister = settingRegister;
    this.settingSystem = settingSystem;
    this.settingUnregister = settingUnregister;
    this.settingUpgrade = settingUpgrade;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind. Merely assigning the
   * field would not update the views.
   */
  public abstract void setModel(@Nullable SettingsModel model);

  @Nullable
  public SettingsModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable MenuClickHandler presenter);

  @Nullable
  public MenuClickHandler getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutSettingsCustomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. Whether the result is attached to root follows
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static LayoutSettingsCustomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the menu layout and returns its binding. Any other layout id here would fail the
    // generic cast.
    return ViewDataBinding.<LayoutSettingsCustomMenuBinding>inflateInternal(inflater, R.layout.layout_settings_custom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsCustomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static LayoutSettingsCustomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<LayoutSettingsCustomMenuBinding>inflateInternal(inflater, R.layout.layout_settings_custom_menu, null, false, component);
  }

  public static LayoutSettingsCustomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static LayoutSettingsCustomMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated layout_settings_custom_menu; bind looks up the
    // binding by this layout id.
    return (LayoutSettingsCustomMenuBinding)bind(component, view, R.layout.layout_settings_custom_menu);
  }
}
