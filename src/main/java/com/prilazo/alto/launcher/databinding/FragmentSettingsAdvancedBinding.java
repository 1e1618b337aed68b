/*
 * Holds typed references to the views of the fragment_settings_advanced layout, including two
 * guidelines, a tab background and a label, with one variable: a SettingsAdvancedClickHandler
 * stored as mPresenter. The static inflate and bind factories delegate to ViewDataBinding with
 * that layout resource. The subclass implements setPresenter, and getPresenter just returns the
 * stored field.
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
import com.prilazo.alto.launcher.ui.settings.advanced.SettingsAdvancedClickHandler;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSettingsAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton settingsAdvancedButton;

  @NonNull
  public final MaterialButton settingsAdvancedCheckUpdate;

  @NonNull
  public final MaterialButton settingsAdvancedChooseLocalUpdate;

  @NonNull
  public final ConstraintLayout settingsAdvancedContainer;

  @NonNull
  public final Guideline settingsAdvancedGuideline;

  @NonNull
  public final Guideline settingsAdvancedGuideline2;

  @NonNull
  public final View settingsAdvancedLabelIndicator;

  @NonNull
  public final MaterialTextView settingsAdvancedScreenLabel;

  @NonNull
  public final View settingsAdvancedTabBackground;

  /**
   * Written only through the subclass's setPresenter and read back unchanged by getPresenter.
   */
  @Bindable
  protected SettingsAdvancedClickHandler mPresenter;

  /**
   * The subclass passes the views in from its bindings array, with a local field count of 0
   * because it observes no fields.
   */
  protected FragmentSettingsAdvancedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton settingsAdvancedButton,
      MaterialButton settingsAdvancedCheckUpdate, MaterialButton settingsAdvancedChooseLocalUpdate,
      ConstraintLayout settingsAdvancedContainer, Guideline settingsAdvancedGuideline,
      Guideline settingsAdvancedGuideline2, View settingsAdvancedLabelIndicator,
      MaterialTextView settingsAdvancedScreenLabel, View settingsAdvancedTabBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsAdvancedButton = settingsAdvancedButton;
    this.settingsAdvancedCheckUpdate = settingsAdvancedCheckUpdate;
    this.settingsAdvancedChooseLocalUpdate = settingsAdvancedChooseLocalUpdate;
    this.settingsAdvancedContainer = settingsAdvancedContainer;
    this.settingsAdvancedGuideline = settingsAdvancedGuideline;
    this.settingsAdvancedGuideline2 = settingsAdvancedGuideline2;
    this.settingsAdvancedLabelIndicator = settingsAdvancedLabelIndicator;
    this.settingsAdvancedScreenLabel = settingsAdvancedScreenLabel;
    this.settingsAdvancedTabBackground = settingsAdvancedTabBackground;
  }

  public abstract void setPresenter(@Nullable SettingsAdvancedClickHandler presenter);

  @Nullable
  public SettingsAdvancedClickHandler getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and delegates to the overload that takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_settings_advanced into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSettingsAdvancedBinding>inflateInternal(inflater, R.layout.fragment_settings_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned view is not attached to any hierarchy.
    return ViewDataBinding.<FragmentSettingsAdvancedBinding>inflateInternal(inflater, R.layout.fragment_settings_advanced, null, false, component);
  }

  public static FragmentSettingsAdvancedBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsAdvancedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for fragment_settings_advanced is of this type.
    return (FragmentSettingsAdvancedBinding)bind(component, view, R.layout.fragment_settings_advanced);
  }
}
