/*
 * Exposes the views of the dialog_confirmation layout and holds the click handler that the
 * layout's buttons report to. Every inflate and bind overload ends in the Data Binding library's
 * inflateInternal or bind call with R.layout.dialog_confirmation, so the object returned is the
 * concrete subclass the library creates for that layout. Callers inflate or bind first, then pass
 * a handler through setPresenter; the subclass stores it in mPresenter and reads it back whenever
 * a button is clicked.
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
import com.prilazo.alto.launcher.ui.dialog.confirmation.ConfirmationClickHandler;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView commonDialogMessage;

  @NonNull
  public final MaterialCardView confirmationDialogCard;

  @NonNull
  public final ConstraintLayout confirmationDialogContainer;

  /**
   * The subclass gives both buttons click listeners that forward to the handler's negative and
   * positive methods, so reacting to clicks goes through the handler rather than through these
   * fields.
   */
  @NonNull
  public final MaterialButton confirmationDialogNegativeButton;

  @NonNull
  public final MaterialButton confirmationDialogPositiveButton;

  /**
   * Null until setPresenter runs, and while it is null button clicks do nothing. Marked bindable
   * so a change can be reported under its own binding id.
   */
  @Bindable
  protected ConfirmationClickHandler mPresenter;

  /**
   * Only stores the view references that the subclass resolved from the inflated layout.
   */
  protected DialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView commonDialogMessage, MaterialCardView confirmationDialogCard,
      ConstraintLayout confirmationDialogContainer,
      MaterialButton confirmationDialogNegativeButton,
      MaterialButton confirmationDialogPositiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonDialogMessage = commonDialogMessage;
    this.confirmationDialogCard = confirmationDialogCard;
    this.confirmationDialogContainer = confirmationDialogContainer;
    this.confirmationDialogNegativeButton = confirmationDialogNegativeButton;
    this.confirmationDialogPositiveButton = confirmationDialogPositiveButton;
  }

  /**
   * Implemented by the subclass, which also marks the handler as changed and requests a rebind;
   * assigning mPresenter directly would skip both steps.
   */
  public abstract void setPresenter(@Nullable ConfirmationClickHandler presenter);

  @Nullable
  public ConfirmationClickHandler getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters. Uses the default component registered with DataBindingUtil, which may be
   * null.
   */
  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_confirmation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and its root layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_confirmation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, null, false, component);
  }

  /**
   * Takes a view already inflated from dialog_confirmation and returns the binding for it, using
   * the default component.
   */
  public static DialogConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmationBinding)bind(component, view, R.layout.dialog_confirmation);
  }
}
