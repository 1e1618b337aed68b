package com.prilazo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilazo.core.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the dialog_pin overlay: one text view that shows the pin.
 */
public abstract class DialogPinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView pinCode;

  protected DialogPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView pinCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinCode = pinCode;
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPinBinding>inflateInternal(inflater, R.layout.dialog_pin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPinBinding>inflateInternal(inflater, R.layout.dialog_pin, null, false, component);
  }

  public static DialogPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPinBinding)bind(component, view, R.layout.dialog_pin);
  }
}
