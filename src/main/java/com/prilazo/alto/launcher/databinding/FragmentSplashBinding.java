/*
 * Holds typed references to the four views of the splash layout and a bindable slot for the splash
 * view model. It also offers static entry points that either inflate that layout or attach to a
 * view already inflated from it. Each overload without a component argument delegates to its
 * deprecated twin with DataBindingUtil's default component. That twin hands
 * R.layout.fragment_splash to ViewDataBinding, which builds the concrete binding. The view model
 * setter is abstract, so the subclass decides how a new model marks bindings dirty and schedules a
 * rebind.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;
import com.prilazo.alto.launcher.ui.splash.SplashViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout splashContainer;

  @NonNull
  public final AppCompatImageView splashLogo;

  @NonNull
  public final ProgressBar splashProgressDialogBar;

  @NonNull
  public final MaterialTextView splashSubtitleAppVersion;

  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * The subclass passes views it has already located; the local field count tells ViewDataBinding
   * how many observable values this binding may track.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout splashContainer, AppCompatImageView splashLogo,
      ProgressBar splashProgressDialogBar, MaterialTextView splashSubtitleAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashContainer = splashContainer;
    this.splashLogo = splashLogo;
    this.splashProgressDialogBar = splashProgressDialogBar;
    this.splashSubtitleAppVersion = splashSubtitleAppVersion;
  }

  /**
   * The implementation stores the value in mViewModel and requests a rebind, so getViewModel
   * returns whatever was last set, or null if nothing was.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container until
    // someone adds it to one.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from fragment_splash, since the lookup is keyed on that
    // layout id before the cast.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
