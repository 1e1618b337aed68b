/*
 * Holds typed references to the views of the fragment_system_time layout, together with a bindable
 * SystemTimeClickHandler and TimeModel. Static factories either inflate that layout or bind a view
 * already inflated from it, and they pass this work to ViewDataBinding and DataBindingUtil. The
 * abstract setters leave storing the presenter and model, and updating the views, to a subclass.
 * Every view field is final and is set once in the constructor.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;
import com.prilazo.alto.launcher.ui.settings.system.time.SystemTimeClickHandler;
import com.prilazo.alto.launcher.ui.settings.system.time.model.TimeModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSystemTimeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton systemTimeApplyButton;

  @NonNull
  public final Barrier systemTimeBarrier;

  @NonNull
  public final ConstraintLayout systemTimeContainer;

  @NonNull
  public final ConstraintLayout systemTimeControlsContainer;

  @NonNull
  public final View systemTimeFocus;

  @NonNull
  public final MaterialTextView systemTimeManually;

  @NonNull
  public final MaterialButton systemTimeManuallyInput;

  @NonNull
  public final MaterialTextView systemTimeNtp;

  @NonNull
  public final TextInputEditText systemTimeNtpEdit;

  @NonNull
  public final TextInputLayout systemTimeNtpInput;

  @NonNull
  public final MaterialTextView systemTimeTimezone;

  @NonNull
  public final AppCompatSpinner systemTimeTimezoneSpinner;

  /**
   * The getters return whatever value these fields hold, which is null until a value is set.
   */
  @Bindable
  protected SystemTimeClickHandler mPresenter;

  @Bindable
  protected TimeModel mModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable local fields. Each
   * view argument is stored exactly as given, with no null check.
   */
  protected FragmentSystemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton systemTimeApplyButton, Barrier systemTimeBarrier,
      ConstraintLayout systemTimeContainer, ConstraintLayout systemTimeControlsContainer,
      View systemTimeFocus, MaterialTextView systemTimeManually,
      MaterialButton systemTimeManuallyInput, MaterialTextView systemTimeNtp,
      TextInputEditText systemTimeNtpEdit, TextInputLayout systemTimeNtpInput,
      MaterialTextView systemTimeTimezone, AppCompatSpinner systemTimeTimezoneSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemTimeApplyButton = systemTimeApplyButton;
    this.systemTimeBarrier = systemTimeBarrier;
    this.systemTimeContainer = systemTimeContainer;
    this.systemTimeControlsContainer = systemTimeControlsContainer;
    this.systemTimeFocus = systemTimeFocus;
    this.systemTimeManually = systemTimeManually;
    this.systemTimeManuallyInput = systemTimeManuallyInput;
    this.systemTimeNtp = systemTimeNtp;
    this.systemTimeNtpEdit = systemTimeNtpEdit;
    this.systemTimeNtpInput = systemTimeNtpInput;
    this.systemTimeTimezone = systemTimeTimezone;
    this.systemTimeTimezoneSpinner = systemTimeTimezoneSpinner;
  }

  public abstract void setPresenter(@Nullable SystemTimeClickHandler Presenter);

  @Nullable
  public SystemTimeClickHandler getPresenter() {
    return mPresenter;
  }

  public abstract void setModel(@Nullable TimeModel Model);

  @Nullable
  public TimeModel getModel() {
    return mModel;
  }

  /**
   * This uses the default binding component and no parent, so the inflated root is not attached to
   * any container.
   */
  @NonNull
  public static FragmentSystemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root supplies only
   * layout parameters. Both cases use the default binding component.
   */
  @NonNull
  public static FragmentSystemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // This inflates with no parent and never attaches the view, using the binding component passed
    // in.
    return ViewDataBinding.<FragmentSystemTimeBinding>inflateInternal(inflater, R.layout.fragment_system_time, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentSystemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // This passes root and attachToRoot through unchanged, with the given binding component.
    return ViewDataBinding.<FragmentSystemTimeBinding>inflateInternal(inflater, R.layout.fragment_system_time, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds a view that was already inflated from fragment_system_time, using the default binding
   * component.
   */
  @NonNull
  public static FragmentSystemTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemTimeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id tells ViewDataBinding which binding to create for this view, and the result is
    // cast to this type.
    return (FragmentSystemTimeBinding)bind(_bindingComponent, view, R.layout.fragment_system_time);
  }
}
