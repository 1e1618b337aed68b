/*
 * Declares the upgrade-settings layout's view fields and its two bindable variables, plus the
 * static ways to obtain a binding for that layout. Each inflate or bind overload without a
 * component fills in DataBindingUtil's default component and delegates to the version that takes
 * one. That version hands the fragment_settings_upgrade layout to ViewDataBinding, which creates
 * the concrete binding. Views arrive once through the constructor and are kept in final fields,
 * while mPresenter and mViewModel change only through the abstract setters that the subclass
 * implements.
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
 * The view fields are non-null and final; the subclass fills them from its bindings array.
 */
public abstract class FragmentSettingsUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton settingsUnregisterApplyButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton settingsUnregisterCancelButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingsUpgradeContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline settingsUpgradeGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline settingsUpgradeGuideline2;
    @NonNull
    public final android.view.View settingsUpgradeLabelIndicator;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView settingsUpgradeScreenLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView settingsUpgradeScreenSubtitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView settingsUpgradeScreenTitle;
    @NonNull
    public final android.view.View settingsUpgradeTabBackground;
    /**
     * The getters return these as they were last set; the subclass setters also send the change
     * notifications and schedule a rebind.
     */
    @Bindable
    protected com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeClickHandler mPresenter;
    @Bindable
    protected com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks. Each
     * view argument is stored exactly as passed.
     */
    protected FragmentSettingsUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton settingsUnregisterApplyButton
        , com.google.android.material.button.MaterialButton settingsUnregisterCancelButton
        , androidx.constraintlayout.widget.ConstraintLayout settingsUpgradeContainer
        , androidx.constraintlayout.widget.Guideline settingsUpgradeGuideline
        , androidx.constraintlayout.widget.Guideline settingsUpgradeGuideline2
        , android.view.View settingsUpgradeLabelIndicator
        , com.google.android.material.textview.MaterialTextView settingsUpgradeScreenLabel
        , com.google.android.material.textview.MaterialTextView settingsUpgradeScreenSubtitle
        , com.google.android.material.textview.MaterialTextView settingsUpgradeScreenTitle
        , android.view.View settingsUpgradeTabBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsUnregisterApplyButton = settingsUnregisterApplyButton;
        this.settingsUnregisterCancelButton = settingsUnregisterCancelButton;
        this.settingsUpgradeContainer = settingsUpgradeContainer;
        this.settingsUpgradeGuideline = settingsUpgradeGuideline;
        this.settingsUpgradeGuideline2 = settingsUpgradeGuideline2;
        this.settingsUpgradeLabelIndicator = settingsUpgradeLabelIndicator;
        this.settingsUpgradeScreenLabel = settingsUpgradeScreenLabel;
        this.settingsUpgradeScreenSubtitle = settingsUpgradeScreenSubtitle;
        this.settingsUpgradeScreenTitle = settingsUpgradeScreenTitle;
        this.settingsUpgradeTabBackground = settingsUpgradeTabBackground;
    }

    /**
     * FragmentSettingsUpgradeBindingImpl implements this by storing the view model, marking it
     * dirty and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeViewModel viewModel);
    @Nullable
    public com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The implementation stores the presenter and requests a rebind; clicks read it at the moment
     * they happen.
     */
    public abstract void setPresenter(@Nullable com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeClickHandler presenter);
    @Nullable
    public com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeClickHandler getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentSettingsUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings_upgrade, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentSettingsUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_settings_upgrade into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<FragmentSettingsUpgradeBinding>inflateInternal(inflater, R.layout.fragment_settings_upgrade, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings_upgrade, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentSettingsUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root view is left unattached.
        return ViewDataBinding.<FragmentSettingsUpgradeBinding>inflateInternal(inflater, R.layout.fragment_settings_upgrade, null, false, component);
    }
    @NonNull
    public static FragmentSettingsUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static FragmentSettingsUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view of fragment_settings_upgrade and casts
        // it to this type.
        return (FragmentSettingsUpgradeBinding)bind(component, view, R.layout.fragment_settings_upgrade);
    }
}
