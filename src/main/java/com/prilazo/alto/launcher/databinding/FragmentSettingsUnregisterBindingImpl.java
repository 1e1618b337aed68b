/*
 * Connects the unregister-settings layout's views to an UnregisterModel and a click handler.
 * Setters and observed changes record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * values into the views. Text typed into the password field flows back into model.password through
 * an inverse listener. Apply, cancel and the editor's enter action reach the presenter through
 * callbacks that carry a source id and are dispatched in the two _internalCallback methods.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilazo.alto.launcher.R;

public class FragmentSettingsUnregisterBindingImpl extends FragmentSettingsUnregisterBinding implements com.prilazo.alto.launcher.generated.callback.OnClickListener.Listener, com.prilazo.alto.launcher.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array. Slots 5 to 10 feed the matching arguments of the super call in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settingsUnregisterTabBackground, 5);
        sViewsWithIds.put(R.id.settingsUnregisterScreenLabel, 6);
        sViewsWithIds.put(R.id.settingsUnregisterLabelIndicator, 7);
        sViewsWithIds.put(R.id.settingsUnregisterPasswordLabel, 8);
        sViewsWithIds.put(R.id.settingsUnregisterGuideline, 9);
        sViewsWithIds.put(R.id.settingsUnregisterGuideline2, 10);
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mApplyClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mCancelClickCallback;
    @Nullable
    private final kotlin.jvm.functions.Function0 mEditorEnterCallback;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Runs when the password edit's text changes, once executeBindings has attached it as the text
     * watcher. It writes the current text into model.password, and does nothing if the model or
     * its password object is null.
     */
    private androidx.databinding.InverseBindingListener settingsUnregisterPasswordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.value
            //         is model.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingsUnregisterPasswordEdit);
            // localize variables
            // model
            com.prilazo.alto.launcher.ui.settings.unregister.model.UnregisterModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.password != null
                boolean modelPasswordJavaLangObjectNull = false;
                // model.password
                com.prilazo.alto.launcher.component.validation.ValidationModel modelPassword = null;
                modelPassword = model.getPassword();

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    // This write makes the field two-way: the view pushes text into the same
                    // object that executeBindings reads the text from.
                    modelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public FragmentSettingsUnregisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: slots 0 to 4 are tagged views and slots 5 to 10
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsUnregisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only slot 0, model.password, is watched.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.settingsUnregisterApplyButton.setTag(null);
        this.settingsUnregisterCancelButton.setTag(null);
        this.settingsUnregisterContainer.setTag(null);
        this.settingsUnregisterPassword.setTag(null);
        this.settingsUnregisterPasswordEdit.setTag(null);
        setRootTag(root);
        // listeners
        mApplyClickCallback = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 2);
        mCancelClickCallback = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 3);
        mEditorEnterCallback = new com.prilazo.alto.launcher.generated.callback.Function0(this, 1);
        // Marks everything pending, so the first executeBindings attaches the listeners and sets
        // the error and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only here. It falls inside every mask in executeBindings (0x3b,
                // 0x33, 0x2b and 0x20), so a full invalidation refreshes the listeners, the error
                // and the text together. It also replaces the initial -1L.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 selects the model and id 6 the presenter. Any other id returns false to show the
        // variable was not taken, and a value of the wrong type fails in the cast.
        if (5 == variableId) {
            setModel((com.prilazo.alto.launcher.ui.settings.unregister.model.UnregisterModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.prilazo.alto.launcher.ui.settings.unregister.SettingsUnregisterClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prilazo.alto.launcher.ui.settings.unregister.model.UnregisterModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 lies in masks 0x3b, 0x33 and 0x2b, so a new model leads to the password object
            // being read again and both the text and the error being reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.prilazo.alto.launcher.ui.settings.unregister.SettingsUnregisterClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 lies in none of executeBindings' masks, so a new presenter changes no view. The
            // click callbacks read mPresenter at the moment of the click instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the password object that executeBindings registers with
        // updateRegistration(0, ...). Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPassword((com.prilazo.alto.launcher.component.validation.ValidationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPassword(com.prilazo.alto.launcher.component.validation.ValidationModel ModelPassword, int fieldId) {
        // Each fieldId sets its own bit, and that bit decides what gets refreshed. fieldId 0 sets
        // 0x1, which lies in both 0x33 and 0x2b, so the text and the error are both refreshed.
        // fieldId 3 sets 0x8, which lies only in 0x2b, so only the error is refreshed. fieldId 8
        // sets 0x10, which lies only in 0x33, so only the text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change flagged while binding
            // runs stays set for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.prilazo.alto.launcher.databinding.FragmentSettingsUnregisterBindingImpl.model
        com.prilazo.alto.launcher.ui.settings.unregister.model.UnregisterModel model = mModel;
        // field com.prilazo.alto.launcher.databinding.FragmentSettingsUnregisterBindingImpl.presenter
        com.prilazo.alto.launcher.ui.settings.unregister.SettingsUnregisterClickHandler presenter = mPresenter;
        // field com.prilazo.alto.launcher.ui.settings.unregister.model.UnregisterModel.password
        com.prilazo.alto.launcher.component.validation.ValidationModel modelPassword = null;
        // field com.prilazo.alto.launcher.component.validation.ValidationModel.value
        java.lang.String modelPasswordValue = null;
        // field com.prilazo.alto.launcher.component.validation.ValidationModel.error
        io.common.resources.TextProvider modelPasswordError = null;

        // 0x3b covers every bit except the presenter's 0x4.
        if ((dirtyFlags & 0x3bL) != 0) {



                if (model != null) {
                    // read model.password
                    modelPassword = model.getPassword();
                }
                // Moves slot 0's observation to the current password object, or to none when it is
                // null, so later changes to it reach onFieldChange.
                updateRegistration(0, modelPassword);


                if (modelPassword != null) {
                    // Example: when only fieldId 3 has fired, dirtyFlags is 0x8. Then 0x8 & 0x33
                    // is 0, so the value is not read and the text is left alone, while 0x8 & 0x2b
                    // is non-zero, so the error is read.
                    if ((dirtyFlags & 0x33L) != 0) {
                        // read model.password.value
                        modelPasswordValue = modelPassword.getValue();
                    }
                    if ((dirtyFlags & 0x2bL) != 0) {
                        // read model.password.error
                        modelPasswordError = modelPassword.getError();
                    }
                }
        }
        // Listeners are attached only on a full invalidation (0x20), because the callback objects
        // are final and never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.settingsUnregisterApplyButton.setOnClickListener(mApplyClickCallback);
            this.settingsUnregisterCancelButton.setOnClickListener(mCancelClickCallback);
            com.prilazo.alto.launcher.ui.view.ext.TextInputKt.onEditorEnterAction(this.settingsUnregisterPasswordEdit, mEditorEnterCallback);
            // The inverse listener is the only hook supplied, so each text change reaches
            // model.password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingsUnregisterPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settingsUnregisterPasswordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // With a null model or password object, modelPasswordError stays null when it is
            // passed in.
            com.prilazo.alto.launcher.ui.view.ext.TextInputKt.setError(this.settingsUnregisterPassword, modelPasswordError);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // With a null model or password object, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsUnregisterPasswordEdit, modelPasswordValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // presenter
        com.prilazo.alto.launcher.ui.settings.unregister.SettingsUnregisterClickHandler presenter = mPresenter;
        // model
        com.prilazo.alto.launcher.ui.settings.unregister.model.UnregisterModel model = mModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;



        // Id 3 is cancel and id 2 is apply. A null presenter means the click is ignored, and apply
        // passes mModel even when it is null.
        switch(sourceId) {
            case 3: {
                // presenter
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCancelPressed();
                }
                break;
            }
            case 2: {
                // presenter
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {


                    presenter.onAcceptPressed(model);
                }
                break;
            }
        }
    }
    /**
     * Only the enter action uses this path, so the enter key works like apply. It returns null as
     * the Unit result.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables
        // model
        com.prilazo.alto.launcher.ui.settings.unregister.model.UnregisterModel model = mModel;
        // presenter
        com.prilazo.alto.launcher.ui.settings.unregister.SettingsUnregisterClickHandler presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // presenter
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onAcceptPressed(model);
        }
        return null;
    }

}
