/*
 * Holds typed references to the views of the wifi layout together with one bindable click
 * listener, the presenter, and offers static factories that either inflate R.layout.layout_wifi or
 * attach to a view already inflated from it. Each view field is assigned once by the constructor,
 * which a subclass calls with the views it located. The subclass also supplies setPresenter, while
 * getPresenter here only reads mPresenter back. Factory overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so both
 * paths end in the same ViewDataBinding call.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;

/**
 * Base binding class for layout_wifi.xml layout.
 */
abstract public class LayoutWifiBinding extends ViewDataBinding {
    /**
     * The view fields are marked non-null and final, so a caller can use them directly after any
     * factory returns without checking them or fearing reassignment.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton wifiAccept;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner wifiAvailableNetworks;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView wifiAvailableNetworksTitle;
    @NonNull
    public final com.google.android.material.button.MaterialButton wifiCancel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wifiContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wifiControl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wifiFirstTip;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout wifiPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText wifiPasswordEdit;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView wifiPasswordLabel;
    @NonNull
    public final com.google.android.material.button.MaterialButton wifiSetUpAccept;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView wifiSetUpTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView wifiTitle;
    /**
     * The only bindable variable; it is null until setPresenter runs, and the subclass reads it
     * each time a button is clicked.
     */
    @Bindable
    protected View.OnClickListener mPresenter;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the
     * remaining arguments are stored in the order given, so the subclass must pass each view in
     * its matching parameter position.
     */
    protected LayoutWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton wifiAccept,
        androidx.appcompat.widget.AppCompatSpinner wifiAvailableNetworks,
        com.google.android.material.textview.MaterialTextView wifiAvailableNetworksTitle,
        com.google.android.material.button.MaterialButton wifiCancel,
        androidx.constraintlayout.widget.ConstraintLayout wifiContainer,
        androidx.constraintlayout.widget.ConstraintLayout wifiControl,
        androidx.constraintlayout.widget.ConstraintLayout wifiFirstTip,
        com.google.android.material.textfield.TextInputLayout wifiPassword,
        com.google.android.material.textfield.TextInputEditText wifiPasswordEdit,
        com.google.android.material.textview.MaterialTextView wifiPasswordLabel,
        com.google.android.material.button.MaterialButton wifiSetUpAccept,
        com.google.android.material.textview.MaterialTextView wifiSetUpTitle,
        com.google.android.material.textview.MaterialTextView wifiTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wifiAccept = wifiAccept;
        this.wifiAvailableNetworks = wifiAvailableNetworks;
        this.wifiAvailableNetworksTitle = wifiAvailableNetworksTitle;
        this.wifiCancel = wifiCancel;
        this.wifiContainer = wifiContainer;
        this.wifiControl = wifiControl;
        this.wifiFirstTip = wifiFirstTip;
        this.wifiPassword = wifiPassword;
        this.wifiPasswordEdit = wifiPasswordEdit;
        this.wifiPasswordLabel = wifiPasswordLabel;
        this.wifiSetUpAccept = wifiSetUpAccept;
        this.wifiSetUpTitle = wifiSetUpTitle;
        this.wifiTitle = wifiTitle;
    }

    /**
     * Implementations store the listener in mPresenter and mark the binding dirty so a rebind is
     * scheduled.
     */
    public abstract void setPresenter(@Nullable android.view.View.OnClickListener Presenter);

    @Nullable
    public android.view.View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static LayoutWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; with false, root is used
        // only to build the layout parameters of the layout's top view.
        return ViewDataBinding.<LayoutWifiBinding>inflateInternal(inflater, R.layout.layout_wifi, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // For layouts that have no parent yet, such as dialog content; the result is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with false means no parent layout parameters are applied to the
        // layout's top view.
        return ViewDataBinding.<LayoutWifiBinding>inflateInternal(inflater, R.layout.layout_wifi, null, false, component);
    }

    /**
     * Binds a view that was already inflated from layout_wifi instead of inflating a new one.
     */
    public static LayoutWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // The result comes back as a general ViewDataBinding and is cast, so it is only valid for
        // views of this layout.
        return (LayoutWifiBinding)bind(component, view, R.layout.layout_wifi);
    }
}
