/*
 * Connects the system-time settings screen to a TimeModel and a SystemTimeClickHandler presenter.
 * Setters and observed changes on model.ntp set bits in mDirtyFlags and request a rebind.
 * executeBindings then pushes the NTP text and error into the input views. Typing in the NTP field
 * runs the inverse listener, which writes the text back into model.ntp. Clicks on the apply button
 * and the manual-time view come in through _internalCallbackOnClick, which reads the current
 * presenter and model at click time.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilazo.alto.launcher.R;
import com.prilazo.alto.launcher.component.validation.ValidationModel;
import com.prilazo.alto.launcher.ui.settings.system.time.model.TimeModel;

public class FragmentSystemTimeBindingImpl extends FragmentSystemTimeBinding implements com.prilazo.alto.launcher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions take slots 5 to 11 of the 12-slot bindings
        // array; slots 0 to 4 belong to the views bound in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.systemTimeControlsContainer, 5);
        sViewsWithIds.put(R.id.systemTimeFocus, 6);
        sViewsWithIds.put(R.id.systemTimeNtp, 7);
        sViewsWithIds.put(R.id.systemTimeTimezone, 8);
        sViewsWithIds.put(R.id.systemTimeTimezoneSpinner, 9);
        sViewsWithIds.put(R.id.systemTimeManually, 10);
        sViewsWithIds.put(R.id.systemTimeBarrier, 11);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mManuallyInputCallback;
    @Nullable
    private final android.view.View.OnClickListener mApplyButtonCallback;
    // listeners
    private InverseBindingListener systemTimeNtpEditandroidTextAttrChanged = new InverseBindingListener() {
        // Writes edited text back into the model. If the model or its ntp is null, the edit is
        // dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of model.ntp.getValue()
            //         is model.ntp.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(systemTimeNtpEdit);
            // model.ntp != null
            boolean modelNtpJavaLangObjectNull = false;
            // model
            TimeModel model = mModel;
            // model.ntp
            ValidationModel modelNtp = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNtp = model.getNtp();

                modelNtpJavaLangObjectNull = (modelNtp) != (null);
                if (modelNtpJavaLangObjectNull) {




                    modelNtp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 is the ntp object, 0x2 the model, 0x4 the presenter, 0x8 the ntp error, 0x10 the
     * ntp value, and 0x20 a full rebind. Starting at -1 marks every bit until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentSystemTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSystemTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for
        // model.ntp. The casts must follow the slot indices that mapBindings filled.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            );
        this.systemTimeApplyButton.setTag(null);
        this.systemTimeContainer.setTag(null);
        this.systemTimeManuallyInput.setTag(null);
        this.systemTimeNtpEdit.setTag(null);
        this.systemTimeNtpInput.setTag(null);
        setRootTag(root);
        // listeners
        mManuallyInputCallback = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 2);
        mApplyButtonCallback = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because every mask checked in executeBindings
                // includes 0x20, so each binding runs again.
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
        // Variable id 5 is the model and 6 is the presenter. Any other id is reported back as not
        // set.
        if (5 == variableId) {
            setModel((com.prilazo.alto.launcher.ui.settings.system.time.model.TimeModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.prilazo.alto.launcher.ui.settings.system.time.SystemTimeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prilazo.alto.launcher.ui.settings.system.time.model.TimeModel Model) {
        // The new model's ntp is not observed here. executeBindings re-registers it at slot 0 when
        // the 0x2 bit is processed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.prilazo.alto.launcher.ui.settings.system.time.SystemTimeClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ntp registered in executeBindings. Changes from any other
                // source are ignored.
                return onChangeModelNtp((com.prilazo.alto.launcher.component.validation.ValidationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNtp(com.prilazo.alto.launcher.component.validation.ValidationModel ModelNtp, int fieldId) {
        // Field id 0 is a change to the whole object. Bit 0x1 belongs to both the value and error
        // masks, so both views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // marks the ntp error binding dirty
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // marks the ntp value binding dirty
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String modelNtpValue = null;
        com.prilazo.alto.launcher.ui.settings.system.time.model.TimeModel model = mModel;
        com.prilazo.alto.launcher.component.validation.ValidationModel modelNtp = null;
        com.prilazo.alto.launcher.ui.settings.system.time.SystemTimeClickHandler presenter = mPresenter;
        io.common.resources.TextProvider modelNtpError = null;

        // 0x3b covers bits 0x1, 0x2, 0x8, 0x10 and 0x20 but leaves out 0x4. For example,
        // setPresenter alone sets 0x4, matches no mask, and updates no view, because the presenter
        // is read only when a click happens.
        if ((dirtyFlags & 0x3bL) != 0)  {
                if (model != null) {
                    // read model.ntp
                    modelNtp = model.getNtp();
                }
                // Runs even when modelNtp is null. This detaches the observer from the previous
                // ntp, so that ntp's changes stop marking this binding dirty.
                this.updateRegistration(0, modelNtp);
                // 0x33 is 0x1, 0x2, 0x10 and 0x20, which covers every change that can alter the
                // NTP text.
                if ((dirtyFlags & 0x33L) != 0) {
                    if(modelNtp != null) {
                        // read model.ntp.value
                        modelNtpValue = modelNtp.getValue();
                    }
                }
                // 0x2b is 0x1, 0x2, 0x8 and 0x20. An error change (0x8) alone skips reading the
                // value.
                if ((dirtyFlags & 0x2bL) != 0) {
                    if(modelNtp != null) {
                    // read model.ntp.error
                    modelNtpError = modelNtp.getError();
                    }
                }
        }
        // Click listeners and the text watcher are attached only on a full rebind (0x20), not on
        // every model change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.systemTimeApplyButton.setOnClickListener(mApplyButtonCallback);
            this.systemTimeManuallyInput.setOnClickListener(mManuallyInputCallback);
            // Only the after-change inverse listener is passed. The three callback slots are null,
            // so edits only feed the model.
            TextViewBindingAdapter.setTextWatcher(this.systemTimeNtpEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, systemTimeNtpEditandroidTextAttrChanged);
        }

        if ((dirtyFlags & 0x33L) != 0) {

            // When the model holds null, modelNtpValue stays null and the field is set to empty
            // text.
            TextViewBindingAdapter.setText(this.systemTimeNtpEdit, modelNtpValue);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // With a null ntp, modelNtpError stays null and is passed on to setError as null.
            com.prilazo.alto.launcher.ui.view.ext.TextInputKt.setError(this.systemTimeNtpInput, modelNtpError);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.prilazo.alto.launcher.ui.settings.system.time.SystemTimeClickHandler presenter = mPresenter;
        // model
        com.prilazo.alto.launcher.ui.settings.system.time.model.TimeModel model = mModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        switch(sourceId) {
            case 2: {
                // presenter.onTimePressed()
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onTimePressed();
                }
                break;
            }
            case 1: {
                // presenter.onApplyPressed(model)
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onApplyPressed(model);
                }
                break;
            }
        }
    }
}
