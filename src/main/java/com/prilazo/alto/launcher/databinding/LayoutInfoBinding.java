/*
 * Declares the view fields and the InfoModel variable for the info layout. The static inflate and
 * bind methods create a concrete binding for R.layout.layout_info. Subclasses provide setModel,
 * which stores mModel and schedules a rebind.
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
import com.prilazo.alto.launcher.ui.home.model.InfoModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final MaterialTextView infoDescription;

  @NonNull
  public final MaterialTextView infoTitle;

  @Bindable
  protected InfoModel mModel;

  /**
   * The subclass supplies the views in this order after mapping them from the layout. The local
   * field count sets how many observable objects the binding can watch.
   */
  protected LayoutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout infoContainer, MaterialTextView infoDescription,
      MaterialTextView infoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainer = infoContainer;
    this.infoDescription = infoDescription;
    this.infoTitle = infoTitle;
  }

  public abstract void setModel(@Nullable InfoModel model);

  @Nullable
  public InfoModel getModel() {
    return mModel;
  }

  /**
   * Passing the default component lets layouts that use a binding component resolve their
   * adapters. attachToRoot works as it does in LayoutInflater.
   */
  @NonNull
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoBinding>inflateInternal(inflater, R.layout.layout_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoBinding>inflateInternal(inflater, R.layout.layout_info, null, false, component);
  }

  /**
   * Binds an already inflated view. The view has to come from R.layout.layout_info, because the
   * cast assumes that layout's binding.
   */
  public static LayoutInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInfoBinding)bind(component, view, R.layout.layout_info);
  }
}
