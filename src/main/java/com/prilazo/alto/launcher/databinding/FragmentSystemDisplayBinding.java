/*
 * Exposes the display settings layout as typed view fields: an apply button, a label, a focus
 * view, a custom radio group and four orientation radio buttons. It also has two bindable slots, a
 * click handler and a display view model. Both setters are abstract, and the implementation stores
 * the value, flags which bindings must be redone and requests a rebind. Static inflate and bind
 * overloads resolve R.layout.fragment_system_display through ViewDataBinding. The overloads
 * without a component delegate to the deprecated ones with DataBindingUtil's default component.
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
import com.prilazo.alto.launcher.ui.settings.system.display.DisplayViewModel;
import com.prilazo.alto.launcher.ui.settings.system.display.SystemDisplayClickHandler;
import com.prilazo.alto.launcher.ui.view.ConstraintRadioGroup;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSystemDisplayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton systemDisplayApplyButton;

  @NonNull
  public final ConstraintLayout systemDisplayContainer;

  @NonNull
  public final MaterialTextView systemDisplayLabel;

  @NonNull
  public final View systemDisplayMockFocus;

  /**
   * During binding this group receives both the current orientation and the click handler; the
   * four radio buttons are held separately as the fields below.
   */
  @NonNull
  public final ConstraintRadioGroup systemDisplayRadioGroup;

  @NonNull
  public final MaterialRadioButton systemDisplayRadioLandscape;

  @NonNull
  public final MaterialRadioButton systemDisplayRadioPortrait;

  @NonNull
  public final MaterialRadioButton systemDisplayRadioReverseLandscape;

  @NonNull
  public final MaterialRadioButton systemDisplayRadioReversePortrait;

  /**
   * The apply button's listener reads this field at click time, so replacing it takes effect on
   * the next click without re-attaching anything.
   */
  @Bindable
  protected SystemDisplayClickHandler mPresenter;

  /**
   * The current orientation is read from this model; with it null, the group is bound with a null
   * orientation.
   */
  @Bindable
  protected DisplayViewModel mViewModel;

  /**
   * The subclass passes the views in the same order as the fields above, and each parameter is
   * stored unchanged.
   */
  protected FragmentSystemDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton systemDisplayApplyButton,
      ConstraintLayout systemDisplayContainer, MaterialTextView systemDisplayLabel,
      View systemDisplayMockFocus, ConstraintRadioGroup systemDisplayRadioGroup,
      MaterialRadioButton systemDisplayRadioLandscape,
      MaterialRadioButton systemDisplayRadioPortrait,
      MaterialRadioButton systemDisplayRadioReverseLandscape,
      MaterialRadioButton systemDisplayRadioReversePortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemDisplayApplyButton = systemDisplayApplyButton;
    this.systemDisplayContainer = systemDisplayContainer;
    this.systemDisplayLabel = systemDisplayLabel;
    this.systemDisplayMockFocus = systemDisplayMockFocus;
    this.systemDisplayRadioGroup = systemDisplayRadioGroup;
    this.systemDisplayRadioLandscape = systemDisplayRadioLandscape;
    this.systemDisplayRadioPortrait = systemDisplayRadioPortrait;
    this.systemDisplayRadioReverseLandscape = systemDisplayRadioReverseLandscape;
    this.systemDisplayRadioReversePortrait = systemDisplayRadioReversePortrait;
  }

  /**
   * The implementation stores the handler and redoes only the binding that hands it to the radio
   * group.
   */
  public abstract void setPresenter(@Nullable SystemDisplayClickHandler presenter);

  @Nullable
  public SystemDisplayClickHandler getPresenter() {
    return mPresenter;
  }

  /**
   * The implementation stores the model and redoes only the orientation check on the radio group.
   */
  public abstract void setViewModel(@Nullable DisplayViewModel viewModel);

  @Nullable
  public DisplayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSystemDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentSystemDisplayBinding>inflateInternal(inflater, R.layout.fragment_system_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<FragmentSystemDisplayBinding>inflateInternal(inflater, R.layout.fragment_system_display, null, false, component);
  }

  @NonNull
  public static FragmentSystemDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from fragment_system_display, since the lookup uses
    // that layout id.
    return (FragmentSystemDisplayBinding)bind(component, view, R.layout.fragment_system_display);
  }
}
