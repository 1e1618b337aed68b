/*
 * Keeps the protection screen's views in step with its model and presenter. executeBindings copies
 * model.code's value into the edit text and its error into the text input layout. Listener objects
 * send clicks and the editor enter action to the presenter. Pending work is held in mDirtyFlags, a
 * bitmask guarded by synchronized(this). The setters, invalidateAll and changes to the observed
 * model.code set bits and request a rebind, and executeBindings snapshots and clears the mask
 * before refreshing only the affected views. Text the user types flows back into model.code's
 * value through the inverse listener.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilazo.alto.launcher.R;

public class FragmentProtectionBindingImpl extends FragmentProtectionBinding implements com.prilazo.alto.launcher.generated.callback.OnClickListener.Listener, com.prilazo.alto.launcher.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The logo and title have ids and go into slots 5 and 6 of the bindings array. Slots 0 to
        // 4 hold the tagged views that the binding updates.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.protectionLogo, 5);
        sViewsWithIds.put(R.id.protectionPinTitle, 6);
    }
    /**
     * Each listener carries a source id that the callback methods switch on: 2 is the okay button,
     * 3 the clear button, and 1 the enter action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback15;

    public FragmentProtectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the container, 1 the input layout, 2 the edit text, 3 okay, 4 clear, 5
        // the logo and 6 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProtectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the binding tags from the captured views so they no longer carry layout
        // bookkeeping.
        this.protectionClearButton.setTag(null);
        this.protectionContainer.setTag(null);
        this.protectionEdit.setTag(null);
        this.protectionOkayButton.setTag(null);
        this.protectionTextInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.prilazo.alto.launcher.generated.callback.Function0(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches listeners and fills the
        // text and error.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask executeBindings tests: 0x3b, 0x33, 0x2b and
                // 0x20. A full invalidation therefore re-reads model.code, refreshes the value and
                // error, and reattaches the listeners.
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
        // Variable id 5 is the model and 6 is the presenter. Any other id returns false, telling
        // the caller that the variable does not belong to this layout.
        if (5 == variableId) {
            setModel((com.prilazo.alto.launcher.ui.protection.model.ProtectionModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.prilazo.alto.launcher.ui.protection.ProtectionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prilazo.alto.launcher.ui.protection.model.ProtectionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 appears in 0x3b, 0x33 and 0x2b, so a new model causes code, value and error to
            // be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.prilazo.alto.launcher.ui.protection.ProtectionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is not in any mask in executeBindings, so no view changes when the presenter is
            // set. The callbacks read mPresenter when an event fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is model.code, registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeModelCode((com.prilazo.alto.launcher.component.validation.ValidationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCode(com.prilazo.alto.launcher.component.validation.ValidationModel ModelCode, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1. 3 sets 0x8 for the error and 8
        // sets 0x10 for the value. For example, an error change sets 0x8: the value block is
        // skipped because 0x33 lacks 0x8, and only setError runs because 0x2b includes it.
        // Returning true triggers a rebind, while an unknown fieldId returns false and is ignored.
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
        // The mask is copied and zeroed under the lock, so changes made while binding set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCodeValue = null;
        com.prilazo.alto.launcher.ui.protection.model.ProtectionModel model = mModel;
        com.prilazo.alto.launcher.ui.protection.ProtectionPresenter presenter = mPresenter;
        com.prilazo.alto.launcher.component.validation.ValidationModel modelCode = null;
        io.common.resources.TextProvider modelCodeError = null;

        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x3bL) != 0) {
                if (model != null) {
                    // read model.code
                    modelCode = model.getCode();
                }
            }
            // Points the slot-0 observer at the current model.code, or drops the observation when
            // model or code is null. This way a replaced code object is watched in place of the
            // old one.
            updateRegistration(0, modelCode);
            if ((dirtyFlags & 0x33L) != 0) {
                if (modelCode != null) {
                    // read model.code.value
                    modelCodeValue = modelCode.getValue();
                }
            }
            if ((dirtyFlags & 0x2bL) != 0) {
                if (modelCode != null) {
                    // read model.code.error
                    modelCodeError = modelCode.getError();
                }
            }
        }
        // Listeners are attached only on a full invalidation. They read mPresenter and mModel
        // lazily, so they never need reattaching when those change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.protectionClearButton.setOnClickListener(mCallback17);
            com.prilazo.alto.launcher.ui.view.ext.TextInputKt.onEditorEnterAction(this.protectionEdit, mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.protectionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, protectionEditandroidTextAttrChanged);
            this.protectionOkayButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // If the model or model.code is null, modelCodeValue stays null and that null is
            // passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protectionEdit, modelCodeValue);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // A null model, a null code or a null error all reach setError as null.
            com.prilazo.alto.launcher.ui.view.ext.TextInputKt.setError(this.protectionTextInput, modelCodeError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.prilazo.alto.launcher.ui.protection.model.ProtectionModel model = mModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // model
        com.prilazo.alto.launcher.ui.protection.model.ProtectionModel modelGetValue = null;
        // presenter != null
        boolean presenterJavaLangObjectNotNull = false;
        // presenter
        com.prilazo.alto.launcher.ui.protection.ProtectionPresenter presenter = mPresenter;



        // Both the presenter and the model are read at click time. Without a presenter the click
        // does nothing, and the model is passed through even when it is null.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNotNull = (presenter) != (null);
                if (presenterJavaLangObjectNotNull) {
                    modelGetValue = model;

                    presenter.onAcceptPressed(modelGetValue);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClearPressed();
                }
                break;
            }
        }
    }
    /**
     * The enter key takes the same path as the okay button, handing the current model to
     * onAcceptPressed. It returns null as its Unit result.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // model
        com.prilazo.alto.launcher.ui.protection.model.ProtectionModel model = mModel;
        // model
        com.prilazo.alto.launcher.ui.protection.model.ProtectionModel modelGetValue = null;
        // presenter
        com.prilazo.alto.launcher.ui.protection.ProtectionPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNotNull = false;


        // presenter != null
        presenterJavaLangObjectNotNull = (presenter) != (null);
        if (presenterJavaLangObjectNotNull) {
            modelGetValue = model;

            presenter.onAcceptPressed(modelGetValue);
        }
        return null;
    }
    /**
     * Copies the edit's text string into model.code's value. When the model or code is null, the
     * typed text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener protectionEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.code.value
            java.lang.String protectionEditandroidTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(protectionEdit);
            // model
            com.prilazo.alto.launcher.ui.protection.model.ProtectionModel model = mModel;
            // model.code
            com.prilazo.alto.launcher.component.validation.ValidationModel modelCode = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCode = model.getCode();
                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {
                    modelCode.setValue(protectionEditandroidTextGet);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.code
        flag 1 (0x2L): model
        flag 2 (0x4L): presenter
        flag 3 (0x8L): model.code.error
        flag 4 (0x10L): model.code.value
        flag 5 (0x20L): null
    flag mapping end*/
}
