/*
 * Declares the progress layout's bar and container and a nullable Boolean visibility variable.
 * Static inflate and bind methods create a binding for R.layout.layout_progress, while subclasses
 * implement setVisible to store mVisible and schedule a rebind.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;

public abstract class LayoutProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressDialogBar;

  @NonNull
  public final ConstraintLayout progressDialogContainer;

  /**
   * A boxed Boolean, so it can be null. Subclasses decide how null maps to a visibility.
   */
  @Bindable
  protected Boolean mVisible;

  /**
   * The parent receives the local field count. The two views arrive already cast from the mapped
   * layout slots.
   */
  protected LayoutProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressDialogBar, ConstraintLayout progressDialogContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressDialogBar = progressDialogBar;
    this.progressDialogContainer = progressDialogContainer;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  /**
   * Inflates R.layout.layout_progress with the default binding component. The four-argument
   * overload does the actual work through inflateInternal.
   */
  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressBinding>inflateInternal(inflater, R.layout.layout_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressBinding>inflateInternal(inflater, R.layout.layout_progress, null, false, component);
  }

  /**
   * The view must be the root of R.layout.layout_progress, because the result is cast to this
   * binding type.
   */
  public static LayoutProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProgressBinding)bind(component, view, R.layout.layout_progress);
  }
}
