/*
 * Declares the view references and bindable variables for the network settings layout, plus static
 * helpers that inflate that layout or bind to a view already inflated from it. The constructor
 * only stores the views a subclass hands in; that subclass resolves them from the layout and must
 * supply setModel and setPresenter. The getters return whatever those setters last stored. The
 * inflate and bind overloads without a component argument delegate to the deprecated overloads
 * using DataBindingUtil's default component, so every path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_system_network.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;
import com.prilazo.alto.launcher.ui.settings.system.network.SystemNetworkClickHandler;
import com.prilazo.alto.launcher.ui.settings.system.network.model.SystemNetworkModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public abstract class FragmentSystemNetworkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton systemNetworkApplyButton;

  @NonNull
  public final Barrier systemNetworkBarrier;

  @NonNull
  public final Barrier systemNetworkBarrier2;

  @NonNull
  public final Barrier systemNetworkBarrier3;

  @NonNull
  public final ConstraintLayout systemNetworkContainer;

  @NonNull
  public final ConstraintLayout systemNetworkControlsContainer;

  @NonNull
  public final MaterialTextView systemNetworkDHCP;

  @NonNull
  public final MaterialCheckBox systemNetworkDHCPCheck;

  @NonNull
  public final MaterialTextView systemNetworkDnsServer;

  @NonNull
  public final TextInputEditText systemNetworkDnsServerEdit;

  @NonNull
  public final TextInputLayout systemNetworkDnsServerInput;

  @NonNull
  public final View systemNetworkFocus;

  @NonNull
  public final MaterialTextView systemNetworkGateway;

  @NonNull
  public final TextInputEditText systemNetworkGatewayEdit;

  @NonNull
  public final TextInputLayout systemNetworkGatewayInput;

  @NonNull
  public final Guideline systemNetworkGuideline3;

  @NonNull
  public final MaterialTextView systemNetworkIp;

  @NonNull
  public final TextInputEditText systemNetworkIpEdit;

  @NonNull
  public final TextInputLayout systemNetworkIpInput;

  @NonNull
  public final MaterialTextView systemNetworkNetmask;

  @NonNull
  public final TextInputEditText systemNetworkNetmaskEdit;

  @NonNull
  public final TextInputLayout systemNetworkNetmaskInput;

  @NonNull
  public final MaterialButton systemNetworkSettingsButton;

  @Bindable
  protected SystemNetworkModel mModel;

  /**
   * Holds the click handler stored by the subclass's setPresenter, announced the same way as
   * mModel.
   */
  @Bindable
  protected SystemNetworkClickHandler mPresenter;

  protected FragmentSystemNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton systemNetworkApplyButton, Barrier systemNetworkBarrier,
      Barrier systemNetworkBarrier2, Barrier systemNetworkBarrier3,
      ConstraintLayout systemNetworkContainer, ConstraintLayout systemNetworkControlsContainer,
      MaterialTextView systemNetworkDHCP, MaterialCheckBox systemNetworkDHCPCheck,
      MaterialTextView systemNetworkDnsServer, TextInputEditText systemNetworkDnsServerEdit,
      TextInputLayout systemNetworkDnsServerInput, View systemNetworkFocus,
      MaterialTextView systemNetworkGateway, TextInputEditText systemNetworkGatewayEdit,
      TextInputLayout systemNetworkGatewayInput, Guideline systemNetworkGuideline3,
      MaterialTextView systemNetworkIp, TextInputEditText systemNetworkIpEdit,
      TextInputLayout systemNetworkIpInput, MaterialTextView systemNetworkNetmask,
      TextInputEditText systemNetworkNetmaskEdit, TextInputLayout systemNetworkNetmaskInput,
      MaterialButton systemNetworkSettingsButton) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it. The view
    // arguments are stored unchanged and must match the layout, because the fields are declared
    // @NonNull but are not checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.systemNetworkApplyButton = systemNetworkApplyButton;
    this.systemNetworkBarrier = systemNetworkBarrier;
    this.systemNetworkBarrier2 = systemNetworkBarrier2;
    this.systemNetworkBarrier3 = systemNetworkBarrier3;
    this.systemNetworkContainer = systemNetworkContainer;
    this.systemNetworkControlsContainer = systemNetworkControlsContainer;
    this.systemNetworkDHCP = systemNetworkDHCP;
    this.systemNetworkDHCPCheck = systemNetworkDHCPCheck;
    this.systemNetworkDnsServer = systemNetworkDnsServer;
    this.systemNetworkDnsServerEdit = systemNetworkDnsServerEdit;
    this.systemNetworkDnsServerInput = systemNetworkDnsServerInput;
    this.systemNetworkFocus = systemNetworkFocus;
    this.systemNetworkGateway = systemNetworkGateway;
    this.systemNetworkGatewayEdit = systemNetworkGatewayEdit;
    this.systemNetworkGatewayInput = systemNetworkGatewayInput;
    this.systemNetworkGuideline3 = systemNetworkGuideline3;
    this.systemNetworkIp = systemNetworkIp;
    this.systemNetworkIpEdit = systemNetworkIpEdit;
    this.systemNetworkIpInput = systemNetworkIpInput;
    this.systemNetworkNetmask = systemNetworkNetmask;
    this.systemNetworkNetmaskEdit = systemNetworkNetmaskEdit;
    this.systemNetworkNetmaskInput = systemNetworkNetmaskInput;
    this.systemNetworkSettingsButton = systemNetworkSettingsButton;
  }

  /**
   * Abstract so the subclass can also mark its dirty state and request a rebind, not just store
   * the value.
   */
  public abstract void setModel(@Nullable SystemNetworkModel model);

  @Nullable
  public SystemNetworkModel getModel() {
    // Returns the last stored model, or null before any setModel call.
    return mModel;
  }

  public abstract void setPresenter(@Nullable SystemNetworkClickHandler presenter);

  @Nullable
  public SystemNetworkClickHandler getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSystemNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and any layout parameters that need a
    // parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attach set to false leaves the caller responsible for adding the returned
    // root to a view tree.
    return ViewDataBinding.<FragmentSystemNetworkBinding>inflateInternal(inflater, R.layout.fragment_system_network, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSystemNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent during inflation; with false, parent
    // only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentSystemNetworkBinding>inflateInternal(inflater, R.layout.fragment_system_network, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static FragmentSystemNetworkBinding bind(@NonNull View view) {
    // Expects the root view of a layout inflated from fragment_system_network, since binding is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemNetworkBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentSystemNetworkBinding)bind(_bindingComponent, view, R.layout.fragment_system_network);
  }
}
