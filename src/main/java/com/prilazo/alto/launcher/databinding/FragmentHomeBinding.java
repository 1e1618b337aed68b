/*
 * Exposes the views of the fragment_home layout along with two bindable variables, a click handler
 * and a HomeModel, for the layout's expressions to read. Nine fields are LayoutInfoBinding objects
 * rather than views, so the children of those nested layouts are reached through them. As in the
 * other bindings here, each inflate and bind overload ends in the Data Binding library call for
 * R.layout.fragment_home, which returns the concrete subclass. Callers then supply data through
 * setModel and setPresenter, both of which that subclass implements.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;
import com.prilazo.alto.launcher.ui.home.HomeClickHandler;
import com.prilazo.alto.launcher.ui.home.model.HomeModel;
import com.prilazo.alto.launcher.ui.view.wifi.WifiView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout; its own views and variables are accessed through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutInfoBinding accountUID;

  @NonNull
  public final LayoutInfoBinding applicationMode;

  @NonNull
  public final LayoutInfoBinding deviceMode;

  @NonNull
  public final LayoutInfoBinding deviceUID;

  @NonNull
  public final View homeBottomGradient;

  @NonNull
  public final ConstraintLayout homeContainer;

  @NonNull
  public final TextView homeCurrentDate;

  @NonNull
  public final TextView homeCurrentTime;

  @NonNull
  public final TextView homeDate;

  /**
   * Guidelines only position other views inside the ConstraintLayout and draw nothing themselves,
   * and homeGuideline1 to homeGuideline3 serve the same role.
   */
  @NonNull
  public final Guideline homeGuideline;

  @NonNull
  public final Guideline homeGuideline1;

  @NonNull
  public final Guideline homeGuideline2;

  @NonNull
  public final Guideline homeGuideline3;

  @NonNull
  public final ConstraintLayout homeInfoWrapper;

  @NonNull
  public final AppCompatImageView homeLogo;

  @NonNull
  public final AppCompatImageView homeQrCodeImage;

  @NonNull
  public final MaterialTextView homeSubtitleApplicationVersion;

  @NonNull
  public final MaterialTextView homeSubtitleFirmwareUpdate;

  @NonNull
  public final MaterialTextView homeSubtitleFirmwareVersion;

  @NonNull
  public final MaterialTextView homeSubtitleLauncherVersion;

  @NonNull
  public final View homeVerticalInfoGradient;

  @NonNull
  public final WifiView homeWifi;

  @NonNull
  public final LayoutInfoBinding ipAddress;

  @NonNull
  public final LayoutInfoBinding ntpMode;

  @NonNull
  public final LayoutInfoBinding profile;

  @NonNull
  public final LayoutInfoBinding registrationStatus;

  @NonNull
  public final LayoutInfoBinding server;

  /**
   * Bindable, so the subclass can report a change under this variable's binding id. Null until
   * setPresenter is called.
   */
  @Bindable
  protected HomeClickHandler mPresenter;

  /**
   * Holds the HomeModel that the layout reads. It is null until setModel is called, and getModel
   * returns whatever was last set.
   */
  @Bindable
  protected HomeModel mModel;

  /**
   * Stores references only. The subclass resolves each one from the inflated layout and passes
   * _localFieldCount, the number of observable fields it tracks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInfoBinding accountUID, LayoutInfoBinding applicationMode,
      LayoutInfoBinding deviceMode, LayoutInfoBinding deviceUID, View homeBottomGradient,
      ConstraintLayout homeContainer, TextView homeCurrentDate, TextView homeCurrentTime,
      TextView homeDate, Guideline homeGuideline, Guideline homeGuideline1,
      Guideline homeGuideline2, Guideline homeGuideline3, ConstraintLayout homeInfoWrapper,
      AppCompatImageView homeLogo, AppCompatImageView homeQrCodeImage,
      MaterialTextView homeSubtitleApplicationVersion,
      MaterialTextView homeSubtitleFirmwareUpdate,
      MaterialTextView homeSubtitleFirmwareVersion, MaterialTextView homeSubtitleLauncherVersion,
      View homeVerticalInfoGradient, WifiView homeWifi, LayoutInfoBinding ipAddress,
      LayoutInfoBinding ntpMode, LayoutInfoBinding profile, LayoutInfoBinding registrationStatus,
      LayoutInfoBinding server) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountUID = accountUID;
    this.applicationMode = applicationMode;
    this.deviceMode = deviceMode;
    this.deviceUID = deviceUID;
    this.homeBottomGradient = homeBottomGradient;
    this.homeContainer = homeContainer;
    this.homeCurrentDate = homeCurrentDate;
    this.homeCurrentTime = homeCurrentTime;
    this.homeDate = homeDate;
    this.homeGuideline = homeGuideline;
    this.homeGuideline1 = homeGuideline1;
    this.homeGuideline2 = homeGuideline2;
    this.homeGuideline3 = homeGuideline3;
    this.homeInfoWrapper = homeInfoWrapper;
    this.homeLogo = homeLogo;
    this.homeQrCodeImage = homeQrCodeImage;
    this.homeSubtitleApplicationVersion = homeSubtitleApplicationVersion;
    this.homeSubtitleFirmwareUpdate = homeSubtitleFirmwareUpdate;
    this.homeSubtitleFirmwareVersion = homeSubtitleFirmwareVersion;
    this.homeSubtitleLauncherVersion = homeSubtitleLauncherVersion;
    this.homeVerticalInfoGradient = homeVerticalInfoGradient;
    this.homeWifi = homeWifi;
    this.ipAddress = ipAddress;
    this.ntpMode = ntpMode;
    this.profile = profile;
    this.registrationStatus = registrationStatus;
    this.server = server;
  }

  /**
   * Abstract so that the subclass can mark the change and request a rebind along with storing the
   * value in mPresenter.
   */
  public abstract void setPresenter(@Nullable HomeClickHandler presenter);

  @Nullable
  public HomeClickHandler getPresenter() {
    return mPresenter;
  }

  /**
   * Like setPresenter, this is implemented by the subclass, which decides how the new model
   * reaches the views.
   */
  public abstract void setModel(@Nullable HomeModel model);

  @Nullable
  public HomeModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters. The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_home layout id so the library inflates that layout and creates the
    // matching binding for it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and its layout parameters are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_home, such as one created without going
   * through this class.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
