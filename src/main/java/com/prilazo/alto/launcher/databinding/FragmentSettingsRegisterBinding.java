/*
 * Declares the registration settings screen binding: final references to the account, address and
 * password inputs with their edit fields and labels, the apply, cancel and OTP buttons, guidelines
 * and decorative views, plus a bindable presenter and RegistrationModel. The concrete subclass
 * locates the views, passes them up through the constructor and implements both setters. The
 * static inflate and bind overloads all resolve to the fragment_settings_register layout, and
 * those without a component use DataBindingUtil's default component.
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
import com.prilazo.alto.launcher.ui.settings.register.SettingsRegisterClickHandler;
import com.prilazo.alto.launcher.ui.settings.register.model.RegistrationModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Callers use this type; the concrete subclass is created through the inflate and bind factories.
 */
public abstract class FragmentSettingsRegisterBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout settingsRegisterAccount;
    /**
     * The editable text field inside settingsRegisterAccount; the address and password fields
     * below follow the same pairing with their TextInputLayouts.
     */
    @NonNull
    public final TextInputEditText settingsRegisterAccountEdit;
    @NonNull
    public final MaterialTextView settingsRegisterAccountLabel;
    @NonNull
    public final TextInputLayout settingsRegisterAddress;
    @NonNull
    public final TextInputEditText settingsRegisterAddressEdit;
    @NonNull
    public final MaterialButton settingsRegisterApplyButton;
    @NonNull
    public final MaterialButton settingsRegisterCancelButton;
    @NonNull
    public final ConstraintLayout settingsRegisterContainer;
    @NonNull
    public final Guideline settingsRegisterGuideline;
    @NonNull
    public final Guideline settingsRegisterGuideline2;
    @NonNull
    public final MaterialTextView settingsRegisterIpLabel;
    @NonNull
    public final View settingsRegisterLabelIndicator;
    @NonNull
    public final MaterialButton settingsRegisterOtpButton;
    @NonNull
    public final TextInputLayout settingsRegisterPassword;
    @NonNull
    public final TextInputEditText settingsRegisterPasswordEdit;
    @NonNull
    public final MaterialTextView settingsRegisterPasswordLabel;
    @NonNull
    public final MaterialTextView settingsRegisterScreenLabel;
    @NonNull
    public final View settingsRegisterTabBackground;
    @Bindable
    protected SettingsRegisterClickHandler mPresenter;
    /**
     * Holds the registration data bound into the layout; it is assigned only through the
     * subclass's setModel.
     */
    @Bindable
    protected RegistrationModel mModel;

    /**
     * The subclass must pass the views in exactly this parameter order, since each argument is
     * stored in the field of the same position.
     */
    protected FragmentSettingsRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputLayout settingsRegisterAccount, TextInputEditText settingsRegisterAccountEdit,
        MaterialTextView settingsRegisterAccountLabel, TextInputLayout settingsRegisterAddress,
        TextInputEditText settingsRegisterAddressEdit, MaterialButton settingsRegisterApplyButton,
        MaterialButton settingsRegisterCancelButton, ConstraintLayout settingsRegisterContainer,
        Guideline settingsRegisterGuideline, Guideline settingsRegisterGuideline2,
        MaterialTextView settingsRegisterIpLabel, View settingsRegisterLabelIndicator,
        MaterialButton settingsRegisterOtpButton, TextInputLayout settingsRegisterPassword,
        TextInputEditText settingsRegisterPasswordEdit,
        MaterialTextView settingsRegisterPasswordLabel,
        MaterialTextView settingsRegisterScreenLabel, View settingsRegisterTabBackground) {
        // The base class keeps the root and sizes its observer slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsRegisterAccount = settingsRegisterAccount;
        this.settingsRegisterAccountEdit = settingsRegisterAccountEdit;
        this.settingsRegisterAccountLabel = settingsRegisterAccountLabel;
        this.settingsRegisterAddress = settingsRegisterAddress;
        this.settingsRegisterAddressEdit = settingsRegisterAddressEdit;
        this.settingsRegisterApplyButton = settingsRegisterApplyButton;
        this.settingsRegisterCancelButton = settingsRegisterCancelButton;
        this.settingsRegisterContainer = settingsRegisterContainer;
        this.settingsRegisterGuideline = settingsRegisterGuideline;
        this.settingsRegisterGuideline2 = settingsRegisterGuideline2;
        this.settingsRegisterIpLabel = settingsRegisterIpLabel;
        this.settingsRegisterLabelIndicator = settingsRegisterLabelIndicator;
        this.settingsRegisterOtpButton = settingsRegisterOtpButton;
        this.settingsRegisterPassword = settingsRegisterPassword;
        this.settingsRegisterPasswordEdit = settingsRegisterPasswordEdit;
        this.settingsRegisterPasswordLabel = settingsRegisterPasswordLabel;
        this.settingsRegisterScreenLabel = settingsRegisterScreenLabel;
        this.settingsRegisterTabBackground = settingsRegisterTabBackground;
    }

    /**
     * The implementation stores the handler and schedules a rebind, so click wiring picks up the
     * new value.
     */
    public abstract void setPresenter(@Nullable SettingsRegisterClickHandler presenter);
    @Nullable
    public SettingsRegisterClickHandler getPresenter() {
        return mPresenter;
    }

    /**
     * The implementation stores the model and schedules a rebind, so views bound to it show the
     * new data.
     */
    public abstract void setModel(@Nullable RegistrationModel model);
    @Nullable
    public RegistrationModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentSettingsRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_settings_register and builds its binding; with attachToRoot true, the
        // views are added to root.
        return ViewDataBinding.<FragmentSettingsRegisterBinding>inflateInternal(inflater, R.layout.fragment_settings_register, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout params.
        return ViewDataBinding.<FragmentSettingsRegisterBinding>inflateInternal(inflater, R.layout.fragment_settings_register, null, false, component);
    }
    @NonNull
    public static FragmentSettingsRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_settings_register layout, or the cast fails.
        return (FragmentSettingsRegisterBinding)bind(component, view, R.layout.fragment_settings_register);
    }
}
