/*
 * Gives typed access to the host settings layout. It covers apply and cancel buttons, a check box,
 * a mode spinner, name and location text inputs with their labels, containers, a focus view,
 * barriers and a guideline. It also holds two bindable slots, a click handler and a HostModel. The
 * presenter and model setters are abstract, so the concrete subclass decides which views each one
 * drives; the getters return the last stored value, or null. Inflate and bind resolve
 * R.layout.fragment_system_host through ViewDataBinding. The overloads without a component
 * delegate to the deprecated ones with DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;
import com.prilazo.alto.launcher.ui.settings.system.host.SystemHostClickHandler;
import com.prilazo.alto.launcher.ui.settings.system.host.model.HostModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSystemHostBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton systemHostApplyButton;

  /**
   * Barriers and the guideline are ConstraintLayout positioning helpers with no content to bind,
   * exposed as fields alongside the visible controls.
   */
  @NonNull
  public final Barrier systemHostBarrier;

  @NonNull
  public final Barrier systemHostBarrier2;

  @NonNull
  public final Barrier systemHostBarrier3;

  @NonNull
  public final MaterialButton systemHostCancelButton;

  @NonNull
  public final MaterialCheckBox systemHostCheckBox;

  @NonNull
  public final ConstraintLayout systemHostContainer;

  /**
   * A second ConstraintLayout, separate from the outer systemHostContainer.
   */
  @NonNull
  public final ConstraintLayout systemHostControlsContainer;

  @NonNull
  public final View systemHostFocus;

  @NonNull
  public final Guideline systemHostGuideline3;

  @NonNull
  public final MaterialTextView systemHostLocation;

  /**
   * TextInputEditText is the editable field, while the matching TextInputLayout field is the
   * Material wrapper that can show a hint or an error for it.
   */
  @NonNull
  public final TextInputEditText systemHostLocationEdit;

  @NonNull
  public final TextInputLayout systemHostLocationInput;

  @NonNull
  public final MaterialTextView systemHostMode;

  /**
   * The mode choice is a spinner rather than a radio group, so a selection arrives through the
   * spinner's adapter and item-selection callbacks.
   */
  @NonNull
  public final AppCompatSpinner systemHostModeSpinner;

  @NonNull
  public final MaterialTextView systemHostName;

  @NonNull
  public final TextInputEditText systemHostNameEdit;

  @NonNull
  public final TextInputLayout systemHostNameInput;

  @NonNull
  public final MaterialTextView systemHostStandalone;

  /**
   * Stored by the subclass's setPresenter; this class only reads it back in getPresenter.
   */
  @Bindable
  protected SystemHostClickHandler mPresenter;

  /**
   * Stored by the subclass's setModel and returned unchanged by getModel.
   */
  @Bindable
  protected HostModel mModel;

  /**
   * The nineteen views arrive in the alphabetical order of the field names, and callers must keep
   * that order since many parameters share a type; a swapped pair of MaterialTextView or Barrier
   * arguments would still compile.
   */
  protected FragmentSystemHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton systemHostApplyButton, Barrier systemHostBarrier, Barrier systemHostBarrier2,
      Barrier systemHostBarrier3, MaterialButton systemHostCancelButton,
      MaterialCheckBox systemHostCheckBox, ConstraintLayout systemHostContainer,
      ConstraintLayout systemHostControlsContainer, View systemHostFocus,
      Guideline systemHostGuideline3, MaterialTextView systemHostLocation,
      TextInputEditText systemHostLocationEdit, TextInputLayout systemHostLocationInput,
      MaterialTextView systemHostMode, AppCompatSpinner systemHostModeSpinner,
      MaterialTextView systemHostName, TextInputEditText systemHostNameEdit,
      TextInputLayout systemHostNameInput, MaterialTextView systemHostStandalone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemHostApplyButton = systemHostApplyButton;
    this.systemHostBarrier = systemHostBarrier;
    this.systemHostBarrier2 = systemHostBarrier2;
    this.systemHostBarrier3 = systemHostBarrier3;
    this.systemHostCancelButton = systemHostCancelButton;
    this.systemHostCheckBox = systemHostCheckBox;
    this.systemHostContainer = systemHostContainer;
    this.systemHostControlsContainer = systemHostControlsContainer;
    this.systemHostFocus = systemHostFocus;
    this.systemHostGuideline3 = systemHostGuideline3;
    this.systemHostLocation = systemHostLocation;
    this.systemHostLocationEdit = systemHostLocationEdit;
    this.systemHostLocationInput = systemHostLocationInput;
    this.systemHostMode = systemHostMode;
    this.systemHostModeSpinner = systemHostModeSpinner;
    this.systemHostName = systemHostName;
    this.systemHostNameEdit = systemHostNameEdit;
    this.systemHostNameInput = systemHostNameInput;
    this.systemHostStandalone = systemHostStandalone;
  }

  /**
   * Abstract, so the concrete subclass chooses which bindings a new handler must redo.
   */
  public abstract void setPresenter(@Nullable SystemHostClickHandler presenter);

  @Nullable
  public SystemHostClickHandler getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract for the same reason; the subclass decides which views depend on the model.
   */
  public abstract void setModel(@Nullable HostModel model);

  @Nullable
  public HostModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSystemHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentSystemHostBinding>inflateInternal(inflater, R.layout.fragment_system_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<FragmentSystemHostBinding>inflateInternal(inflater, R.layout.fragment_system_host, null, false, component);
  }

  @NonNull
  public static FragmentSystemHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from fragment_system_host, since the lookup is keyed on
    // that layout id before the cast.
    return (FragmentSystemHostBinding)bind(component, view, R.layout.fragment_system_host);
  }
}
