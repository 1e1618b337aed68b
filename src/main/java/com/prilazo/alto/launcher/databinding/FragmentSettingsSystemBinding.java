/*
 * Gives typed, non-null view references for the system-settings layout, a tab strip over a
 * ViewPager2, along with static factories that inflate or attach a binding for
 * R.layout.fragment_settings_system. There are no bound variables, so the binding only exposes
 * views.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prilazo.alto.launcher.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSettingsSystemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout settingsSystemContainer;

  @NonNull
  public final ViewPager2 settingsSystemPager;

  @NonNull
  public final View settingsSystemTabBackground;

  @NonNull
  public final TabLayout settingsSystemTabLayout;

  /**
   * The view fields are final and set once here, passed in by a subclass constructor.
   */
  protected FragmentSettingsSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout settingsSystemContainer, ViewPager2 settingsSystemPager,
      View settingsSystemTabBackground, TabLayout settingsSystemTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsSystemContainer = settingsSystemContainer;
    this.settingsSystemPager = settingsSystemPager;
    this.settingsSystemTabBackground = settingsSystemTabBackground;
    this.settingsSystemTabLayout = settingsSystemTabLayout;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated root is
   * added to root.
   */
  @NonNull
  public static FragmentSettingsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsSystemBinding>inflateInternal(inflater, R.layout.fragment_settings_system, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static FragmentSettingsSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsSystemBinding>inflateInternal(inflater, R.layout.fragment_settings_system, null, false, component);
  }

  /**
   * The view must be the root of a fragment_settings_system inflation, since the result is cast to
   * this type.
   */
  @NonNull
  public static FragmentSettingsSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsSystemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsSystemBinding)bind(component, view, R.layout.fragment_settings_system);
  }
}
