/*
 * Declares the reboot settings screen binding: public final references to its container, two
 * guidelines, label, indicator, tab background and reboot button, plus a bindable presenter. Every
 * inflate and bind overload resolves to the fragment_settings_reboot layout, and the overloads
 * without a component pass DataBindingUtil's default component. FragmentSettingsRebootBindingImpl
 * supplies the view mapping and the setPresenter body.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;
import com.prilazo.alto.launcher.ui.settings.reboot.SettingsRebootClickHandler;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSettingsRebootBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout settingsRebootContainer;
    @NonNull
    public final Guideline settingsRebootGuideline;
    @NonNull
    public final Guideline settingsRebootGuideline2;
    @NonNull
    public final View settingsRebootLabelIndicator;
    @NonNull
    public final MaterialTextView settingsRebootScreenLabel;
    @NonNull
    public final View settingsRebootTabBackground;
    @NonNull
    public final MaterialButton systemRebootButton;
    @Bindable
    protected SettingsRebootClickHandler mPresenter;

    /**
     * Takes views already located by the subclass, in this exact parameter order; _localFieldCount
     * is the number of observable slots the subclass tracks.
     */
    protected FragmentSettingsRebootBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout settingsRebootContainer, Guideline settingsRebootGuideline,
        Guideline settingsRebootGuideline2, View settingsRebootLabelIndicator,
        MaterialTextView settingsRebootScreenLabel, View settingsRebootTabBackground,
        MaterialButton systemRebootButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsRebootContainer = settingsRebootContainer;
        this.settingsRebootGuideline = settingsRebootGuideline;
        this.settingsRebootGuideline2 = settingsRebootGuideline2;
        this.settingsRebootLabelIndicator = settingsRebootLabelIndicator;
        this.settingsRebootScreenLabel = settingsRebootScreenLabel;
        this.settingsRebootTabBackground = settingsRebootTabBackground;
        this.systemRebootButton = systemRebootButton;
    }

    /**
     * The implementation stores the handler and schedules a rebind.
     */
    public abstract void setPresenter(@Nullable SettingsRebootClickHandler presenter);
    @Nullable
    public SettingsRebootClickHandler getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentSettingsRebootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsRebootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds the matching binding; when attachToRoot is true, the new
        // views are added to root.
        return ViewDataBinding.<FragmentSettingsRebootBinding>inflateInternal(inflater, R.layout.fragment_settings_reboot, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsRebootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsRebootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout params.
        return ViewDataBinding.<FragmentSettingsRebootBinding>inflateInternal(inflater, R.layout.fragment_settings_reboot, null, false, component);
    }
    @NonNull
    public static FragmentSettingsRebootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsRebootBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_settings_reboot layout for this cast to hold.
        return (FragmentSettingsRebootBinding)bind(component, view, R.layout.fragment_settings_reboot);
    }
}
