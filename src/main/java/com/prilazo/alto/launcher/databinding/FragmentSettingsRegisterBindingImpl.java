/*
 * Keeps the register-settings screen's three text inputs in step with a RegistrationModel in both
 * directions, and sends its buttons and the password field's enter action to a
 * SettingsRegisterClickHandler. Each input's ValidationModel is observed as a local field, and its
 * change callbacks set bits in mDirtyFlags. executeBindings then reads only the model parts those
 * bits mark and writes their texts and errors into the views. Typed text goes back through three
 * inverse listeners that call setValue. The click and enter callbacks read mPresenter and mModel
 * when they fire, so the presenter is never written into a view.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilazo.alto.launcher.R;

/**
 * Click and enter events arrive through _internalCallbackOnClick and _internalCallbackInvoke,
 * carrying the source id that each callback received in the constructor.
 */
public class FragmentSettingsRegisterBindingImpl extends FragmentSettingsRegisterBinding implements com.prilazo.alto.launcher.generated.callback.OnClickListener.Listener, com.prilazo.alto.launcher.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slots 10 to 17 hold views that
        // executeBindings never updates, after the ten tagged views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settingsRegisterTabBackground, 10);
        sViewsWithIds.put(R.id.settingsRegisterScreenLabel, 11);
        sViewsWithIds.put(R.id.settingsRegisterLabelIndicator, 12);
        sViewsWithIds.put(R.id.settingsRegisterIpLabel, 13);
        sViewsWithIds.put(R.id.settingsRegisterAccountLabel, 14);
        sViewsWithIds.put(R.id.settingsRegisterPasswordLabel, 15);
        sViewsWithIds.put(R.id.settingsRegisterGuideline, 16);
        sViewsWithIds.put(R.id.settingsRegisterGuideline2, 17);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 1; it is installed by onEditorEnterAction on the password field and handled in
     * _internalCallbackInvoke, which calls onAcceptPressed. The apply button's mCallback13 carries
     * id 3.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback11;
    /**
     * Source id 4, set on the cancel button, which leads to onCancelPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 2, set on the OTP button, which leads to onOtpPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener settingsRegisterAccountEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the account field's text changes: it copies the current text into
        // model.account via setValue, and it silently drops the edit when the model or its account
        // part is null.
        @Override
        public void onChange() {
            // Inverse of model.account.value
            //         is model.account.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingsRegisterAccountEdit);
            // localize variables for thread safety
            // model
            com.prilazo.alto.launcher.ui.settings.register.model.RegistrationModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.account
            com.prilazo.alto.launcher.component.validation.ValidationModel modelAccount = null;
            // model.account != null
            boolean modelAccountJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAccount = model.getAccount();

                modelAccountJavaLangObjectNull = (modelAccount) != (null);
                if (modelAccountJavaLangObjectNull) {




                    // If setValue raises property id 8, onChangeModelAccount sets bit 0x40 and the
                    // next pass writes the same text back. TextViewBindingAdapter.setText skips
                    // text equal to what the view already shows, so this does not loop.
                    modelAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener settingsRegisterAddressEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the account listener, but it writes the address field's text into
        // model.serverAddress.
        @Override
        public void onChange() {
            // Inverse of model.serverAddress.value
            //         is model.serverAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingsRegisterAddressEdit);
            // localize variables for thread safety
            // model
            com.prilazo.alto.launcher.ui.settings.register.model.RegistrationModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.serverAddress != null
            boolean modelServerAddressJavaLangObjectNull = false;
            // model.serverAddress
            com.prilazo.alto.launcher.component.validation.ValidationModel modelServerAddress = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelServerAddress = model.getServerAddress();

                modelServerAddressJavaLangObjectNull = (modelServerAddress) != (null);
                if (modelServerAddressJavaLangObjectNull) {




                    modelServerAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener settingsRegisterPasswordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow again, writing the password field's text into model.password; a null model or
        // password part drops the text.
        @Override
        public void onChange() {
            // Inverse of model.password.value
            //         is model.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingsRegisterPasswordEdit);
            // localize variables for thread safety
            // model.password
            com.prilazo.alto.launcher.component.validation.ValidationModel modelPassword = null;
            // model
            com.prilazo.alto.launcher.ui.settings.register.model.RegistrationModel model = mModel;
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPassword = model.getPassword();

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {





                    modelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bit flags of the expressions that still need to be rebound
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an 18-slot array from the root view; slots 10 to 17 are located through
     * sViewsWithIds.
     */
    public FragmentSettingsRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches updateRegistration slots 0, 1 and 2, used for
        // account, serverAddress and password.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.view.View) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        // These ten views fill slots 0 to 9, the ones not found through sViewsWithIds; clearing
        // their tags leaves no binding marker on them.
        this.settingsRegisterAccount.setTag(null);
        this.settingsRegisterAccountEdit.setTag(null);
        this.settingsRegisterAddress.setTag(null);
        this.settingsRegisterAddressEdit.setTag(null);
        this.settingsRegisterApplyButton.setTag(null);
        this.settingsRegisterCancelButton.setTag(null);
        this.settingsRegisterContainer.setTag(null);
        this.settingsRegisterOtpButton.setTag(null);
        this.settingsRegisterPassword.setTag(null);
        this.settingsRegisterPasswordEdit.setTag(null);
        // Associates the root view with this binding so that a later bind call on it can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback13 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.prilazo.alto.launcher.generated.callback.Function0(this, 1);
        mCallback14 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x800, which every read mask includes, so the first pass reads all three model
        // parts and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial -1L and any pending bits.
                // Nothing is lost, because 0x800 alone triggers every read and write; only the
                // presenter bit 0x10 is cleared, and no view uses it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including 0x10, whose pass updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 6 are the model and presenter variables, the same ids passed to
        // notifyPropertyChanged. Any other id changes nothing and returns false so the caller can
        // tell.
        if (5 == variableId) {
            setModel((com.prilazo.alto.launcher.ui.settings.register.model.RegistrationModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.prilazo.alto.launcher.ui.settings.register.SettingsRegisterClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prilazo.alto.launcher.ui.settings.register.model.RegistrationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 sits in every read mask, so a new model (or null) re-reads all three parts
            // and re-registers them. The text listeners stay untouched because they depend only on
            // 0x800.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.prilazo.alto.launcher.ui.settings.register.SettingsRegisterClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 appears in no mask, so this pass rewrites no view; the callbacks pick up
            // the new presenter the next time they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the updateRegistration slots; a true result makes the base
        // class schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAccount((com.prilazo.alto.launcher.component.validation.ValidationModel) object, fieldId);
            case 1 :
                return onChangeModelServerAddress((com.prilazo.alto.launcher.component.validation.ValidationModel) object, fieldId);
            case 2 :
                return onChangeModelPassword((com.prilazo.alto.launcher.component.validation.ValidationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAccount(com.prilazo.alto.launcher.component.validation.ValidationModel ModelAccount, int fieldId) {
        // Property id 0 sets 0x1, which is in both the error and text masks. Id 3 sets only 0x20
        // (error refresh) and id 8 only 0x40 (text refresh). Other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelServerAddress(com.prilazo.alto.launcher.component.validation.ValidationModel ModelServerAddress, int fieldId) {
        // Same scheme for serverAddress: 0x2 for id 0, 0x80 for error id 3, 0x100 for text id 8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword(com.prilazo.alto.launcher.component.validation.ValidationModel ModelPassword, int fieldId) {
        // Same scheme for password: 0x4 for id 0, 0x200 for error id 3, 0x400 for text id 8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.account
        com.prilazo.alto.launcher.component.validation.ValidationModel modelAccount = null;
        // model.account.value
        java.lang.String modelAccountValue = null;
        // model.serverAddress.error
        io.common.resources.TextProvider modelServerAddressError = null;
        // model.serverAddress
        com.prilazo.alto.launcher.component.validation.ValidationModel modelServerAddress = null;
        // model
        com.prilazo.alto.launcher.ui.settings.register.model.RegistrationModel model = mModel;
        // model.password.error
        io.common.resources.TextProvider modelPasswordError = null;
        // model.account.error
        io.common.resources.TextProvider modelAccountError = null;
        // model.password
        com.prilazo.alto.launcher.component.validation.ValidationModel modelPassword = null;
        // model.serverAddress.value
        java.lang.String modelServerAddressValue = null;
        // model.password.value
        java.lang.String modelPasswordValue = null;
        // presenter
        com.prilazo.alto.launcher.ui.settings.register.SettingsRegisterClickHandler presenter = mPresenter;

        // 0xfef covers every bit except the presenter's 0x10, so a presenter-only change reads
        // nothing from the model.
        if ((dirtyFlags & 0xfefL) != 0) {


            // 0x869 combines the bits that need model.account: 0x1, 0x8 and 0x800 for any change,
            // 0x20 for error and 0x40 for value.
            if ((dirtyFlags & 0x869L) != 0) {

                    if (model != null) {
                        // read model.account
                        modelAccount = model.getAccount();
                    }
                // Called even when modelAccount is null; passing null drops the observation of the
                // previous account object, and passing a new object moves it.
                updateRegistration(0, modelAccount);


                // Example: an account error change sets only 0x20. Then 0x869 matches and the
                // account is re-read, 0x849 misses so the value is skipped, and 0x829 matches so
                // only the error is read and later applied.
                if ((dirtyFlags & 0x849L) != 0) {

                        if (modelAccount != null) {
                            // read model.account.value
                            modelAccountValue = modelAccount.getValue();
                        }
                }
                if ((dirtyFlags & 0x829L) != 0) {

                        if (modelAccount != null) {
                            // read model.account.error
                            modelAccountError = modelAccount.getError();
                        }
                }
            }
            // 0x98a and its sub-masks work like the account ones, using 0x2, 0x80 and 0x100 for
            // serverAddress.
            if ((dirtyFlags & 0x98aL) != 0) {

                    if (model != null) {
                        // read model.serverAddress
                        modelServerAddress = model.getServerAddress();
                    }
                updateRegistration(1, modelServerAddress);


                if ((dirtyFlags & 0x88aL) != 0) {

                        if (modelServerAddress != null) {
                            // read model.serverAddress.error
                            modelServerAddressError = modelServerAddress.getError();
                        }
                }
                if ((dirtyFlags & 0x90aL) != 0) {

                        if (modelServerAddress != null) {
                            // read model.serverAddress.value
                            modelServerAddressValue = modelServerAddress.getValue();
                        }
                }
            }
            // 0xe0c and its sub-masks do the same for password with 0x4, 0x200 and 0x400.
            if ((dirtyFlags & 0xe0cL) != 0) {

                    if (model != null) {
                        // read model.password
                        modelPassword = model.getPassword();
                    }
                updateRegistration(2, modelPassword);


                if ((dirtyFlags & 0xa0cL) != 0) {

                        if (modelPassword != null) {
                            // read model.password.error
                            modelPasswordError = modelPassword.getError();
                        }
                }
                if ((dirtyFlags & 0xc0cL) != 0) {

                        if (modelPassword != null) {
                            // read model.password.value
                            modelPasswordValue = modelPassword.getValue();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x829L) != 0) {

            // Values left null by the skipped reads are never applied, because each write is
            // guarded by the same mask as its read.
            com.prilazo.alto.launcher.ui.view.ext.TextInputKt.setError(this.settingsRegisterAccount, modelAccountError);
        }
        if ((dirtyFlags & 0x849L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsRegisterAccountEdit, modelAccountValue);
        }
        // Only invalidateAll sets 0x800, so the text watchers and click listeners are attached
        // once per full invalidation rather than on every pass.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingsRegisterAccountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settingsRegisterAccountEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingsRegisterAddressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settingsRegisterAddressEditandroidTextAttrChanged);
            this.settingsRegisterApplyButton.setOnClickListener(mCallback13);
            this.settingsRegisterCancelButton.setOnClickListener(mCallback14);
            this.settingsRegisterOtpButton.setOnClickListener(mCallback12);
            // Pressing enter in the password field runs mCallback11, the same accept path the
            // apply button takes.
            com.prilazo.alto.launcher.ui.view.ext.TextInputKt.onEditorEnterAction(this.settingsRegisterPasswordEdit, mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingsRegisterPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settingsRegisterPasswordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x88aL) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.TextInputKt.setError(this.settingsRegisterAddress, modelServerAddressError);
        }
        if ((dirtyFlags & 0x90aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsRegisterAddressEdit, modelServerAddressValue);
        }
        if ((dirtyFlags & 0xa0cL) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.TextInputKt.setError(this.settingsRegisterPassword, modelPasswordError);
        }
        if ((dirtyFlags & 0xc0cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsRegisterPasswordEdit, modelPasswordValue);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // model
        com.prilazo.alto.launcher.ui.settings.register.model.RegistrationModel model = mModel;
        // presenter
        com.prilazo.alto.launcher.ui.settings.register.SettingsRegisterClickHandler presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is ignored because mCallback11 is the only Function0. The model is passed even
        // when null; only the presenter is null-checked, and a null presenter makes the press do
        // nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onAcceptPressed(model);
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        com.prilazo.alto.launcher.ui.settings.register.SettingsRegisterClickHandler presenter;
        // Ids 2, 3 and 4 come from the constructor; an unknown id, or a null presenter, leaves the
        // click without effect.
        switch(sourceId) {
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onOtpPressed();
                }
                break;
            }
            case 3: {
                // presenter
                // model
                com.prilazo.alto.launcher.ui.settings.register.model.RegistrationModel model = mModel;
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onAcceptPressed(model);
                }
                break;
            }
            case 4: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCancelPressed();
                }
                break;
            }
        }
    }
}
