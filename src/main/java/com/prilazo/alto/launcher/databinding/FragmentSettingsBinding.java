package com.prilazo.alto.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prilazo.alto.launcher.R;
import com.prilazo.alto.launcher.ui.settings.model.SettingsModel;
import com.prilazo.alto.launcher.ui.settings.settings.SettingsClickHandler;
import com.prilazo.alto.launcher.ui.settings.settings.SettingsViewModel;
import com.prilazo.alto.launcher.ui.view.intercept.InterceptConstraintLayout;
import com.prilazo.alto.launcher.ui.view.settings.SettingsMenuView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for fragment_settings: the settings menu, the page pager and the included progress
 * layout, driven by a SettingsModel, a click handler and the SettingsViewModel.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View settingsBottomGradient;

  @NonNull
  public final SettingsMenuView settingsButtonContainer;

  @NonNull
  public final View settingsButtonGradient;

  @NonNull
  public final InterceptConstraintLayout settingsContainer;

  @NonNull
  public final Guideline settingsGuideline;

  @NonNull
  public final Guideline settingsGuideline1;

  @NonNull
  public final AppCompatImageView settingsLogo;

  @NonNull
  public final ViewPager2 settingsPager;

  @NonNull
  public final LayoutProgressBinding settingsProgress;

  @NonNull
  public final MaterialTextView settingsTitle;

  @NonNull
  public final View settingsTopGradient;

  @Bindable
  protected SettingsModel mModel;

  @Bindable
  protected SettingsClickHandler mPresenter;

  @Bindable
  protected SettingsViewModel mViewModel;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View settingsBottomGradient, SettingsMenuView settingsButtonContainer,
      View settingsButtonGradient, InterceptConstraintLayout settingsContainer,
      Guideline settingsGuideline, Guideline settingsGuideline1, AppCompatImageView settingsLogo,
      ViewPager2 settingsPager, LayoutProgressBinding settingsProgress,
      MaterialTextView settingsTitle, View settingsTopGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsBottomGradient = settingsBottomGradient;
    this.settingsButtonContainer = settingsButtonContainer;
    this.settingsButtonGradient = settingsButtonGradient;
    this.settingsContainer = settingsContainer;
    this.settingsGuideline = settingsGuideline;
    this.settingsGuideline1 = settingsGuideline1;
    this.settingsLogo = settingsLogo;
    this.settingsPager = settingsPager;
    this.settingsProgress = settingsProgress;
    this.settingsTitle = settingsTitle;
    this.settingsTopGradient = settingsTopGradient;
  }

  public abstract void setModel(@Nullable SettingsModel model);

  @Nullable
  public SettingsModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable SettingsClickHandler presenter);

  @Nullable
  public SettingsClickHandler getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
