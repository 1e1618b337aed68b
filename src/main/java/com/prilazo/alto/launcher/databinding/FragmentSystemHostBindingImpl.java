/*
 * Binds the system host settings screen to a HostModel and a SystemHostClickHandler. It keeps the
 * name and location edit fields in two-way sync with the model's two ValidationModel objects, and
 * sends the checkbox, apply and cancel clicks to the handler. Setters and observable callbacks
 * only OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose bits are set. Text the user
 * types goes back through the two inverse listeners into each ValidationModel's value, which in
 * turn marks the value bit dirty through onFieldChange.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;

public class FragmentSystemHostBindingImpl extends FragmentSystemHostBinding implements com.prilazo.alto.launcher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the layout ids of views that carry no binding expression into slots 8 to 18 of the
        // view array that mapBindings fills; slots 0 to 7 hold the eight views this class binds or
        // wires.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.systemHostControlsContainer, 8);
        sViewsWithIds.put(R.id.systemHostFocus, 9);
        sViewsWithIds.put(R.id.systemHostStandalone, 10);
        sViewsWithIds.put(R.id.systemHostName, 11);
        sViewsWithIds.put(R.id.systemHostLocation, 12);
        sViewsWithIds.put(R.id.systemHostMode, 13);
        sViewsWithIds.put(R.id.systemHostModeSpinner, 14);
        sViewsWithIds.put(R.id.systemHostBarrier, 15);
        sViewsWithIds.put(R.id.systemHostBarrier2, 16);
        sViewsWithIds.put(R.id.systemHostBarrier3, 17);
        sViewsWithIds.put(R.id.systemHostGuideline3, 18);
    }
    /**
     * Click listeners are created once in the constructor, and each forwards to
     * _internalCallbackOnClick with its own source id (mCallback5 uses 1, mCallback6 uses 2,
     * mCallback7 uses 3), so a single switch serves all three controls.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    // Writes the location text back into model.location.value
    private androidx.databinding.InverseBindingListener systemHostLocationEditTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Called by the text watcher that executeBindings attaches, after each edit of the
            // location field; it takes the field's current text as a string.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(systemHostLocationEdit);
            com.prilazo.alto.launcher.ui.settings.system.host.model.HostModel model = mModel;
            // With no model set, or a model whose location is null, the typed text is dropped
            // rather than stored.
            if (model != null) {
                com.prilazo.alto.launcher.component.validation.ValidationModel modelLocation = model.getLocation();
                if (modelLocation != null) {
                    modelLocation.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the name text back into model.name.value
    private androidx.databinding.InverseBindingListener systemHostNameEditTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the location listener, applied to the name field; a null model or a
            // null name object drops the text.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(systemHostNameEdit);
            com.prilazo.alto.launcher.ui.settings.system.host.model.HostModel model = mModel;
            if (model != null) {
                com.prilazo.alto.launcher.component.validation.ValidationModel modelName = model.getName();
                if (modelName != null) {
                    modelName.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentSystemHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the view array: eight bound views in slots 0 to 7 plus the eleven
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSystemHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for model.name
        // and slot 1 for model.location, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Clears the tags that the eight bound views carried in the layout, once mapBindings has
        // located them.
        this.systemHostApplyButton.setTag(null);
        this.systemHostCancelButton.setTag(null);
        this.systemHostCheckBox.setTag(null);
        this.systemHostContainer.setTag(null);
        this.systemHostLocationEdit.setTag(null);
        this.systemHostLocationInput.setTag(null);
        this.systemHostNameEdit.setTag(null);
        this.systemHostNameInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x100 bit, so the
        // first executeBindings wires the listeners and reads every model property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x100 alone passes every mask tested in
                // executeBindings; only the presenter bit, which no mask reads, is left out.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since the layout includes no child
            // bindings (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 6 are the same ids that setModel and setPresenter pass to
        // notifyPropertyChanged; any other id is reported as not handled by returning false.
        if (5 == variableId) {
            setModel((com.prilazo.alto.launcher.ui.settings.system.host.model.HostModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.prilazo.alto.launcher.ui.settings.system.host.SystemHostClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prilazo.alto.launcher.ui.settings.system.host.model.HostModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is part of every read mask, so a new model causes both name and location to
            // be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.prilazo.alto.launcher.ui.settings.system.host.SystemHostClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x8, so a new presenter changes no view; the
            // click callbacks still reach it because they read mPresenter when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the name object and 1 for
        // the location object. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelName((com.prilazo.alto.launcher.component.validation.ValidationModel) object, fieldId);
            case 1 :
                return onChangeModelLocation((com.prilazo.alto.launcher.component.validation.ValidationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelName(com.prilazo.alto.launcher.component.validation.ValidationModel ModelName, int fieldId) {
        // Field id 0 marks the whole name object dirty (0x1), which passes both the error mask and
        // the value mask. Ids 3 and 8 set only the error bit 0x10 or the value bit 0x20, so just
        // one view is refreshed. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLocation(com.prilazo.alto.launcher.component.validation.ValidationModel ModelLocation, int fieldId) {
        // Same scheme for location: 0 sets 0x2 for everything, 3 sets the error bit 0x40, and 8
        // sets the value bit 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilazo.alto.launcher.ui.settings.system.host.model.HostModel model = mModel;
        com.prilazo.alto.launcher.component.validation.ValidationModel modelLocation = null;
        java.lang.String modelNameValue = null;
        com.prilazo.alto.launcher.ui.settings.system.host.SystemHostClickHandler presenter = mPresenter;
        java.lang.String modelLocationValue = null;
        com.prilazo.alto.launcher.component.validation.ValidationModel modelName = null;
        io.common.resources.TextProvider modelLocationError = null;
        io.common.resources.TextProvider modelNameError = null;

        // 0x1f7 covers every bit except the presenter's 0x8, so a presenter-only change skips all
        // model reads.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // Example: a new name value sets 0x20. 0x20 & 0x135 is non-zero, so the name object is
            // read. 0x20 & 0x115 is zero, so its error is skipped. 0x20 & 0x125 passes, so only
            // the value is read and later set on the name field. The location mask 0x1c6 does not
            // include 0x20 at all.
            if ((dirtyFlags & 0x135L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
                    // Re-registers slot 0 on the current name object, which is null when there is
                    // no model, so change events come from whichever object the model now returns.
                    updateRegistration(0, modelName);

                if ((dirtyFlags & 0x115L) != 0) {

                        if (modelName != null) {
                            // read model.name.error
                            modelNameError = modelName.getError();
                        }
                }
                if ((dirtyFlags & 0x125L) != 0) {

                        if (modelName != null) {
                            // read model.name.value
                            modelNameValue = modelName.getValue();
                        }
                }
            }
            // Mirror of the name block for location, driven by the bits 0x2, 0x40 and 0x80.
            if ((dirtyFlags & 0x1c6L) != 0) {


                    if (model != null) {
                        // read model.location
                        modelLocation = model.getLocation();
                    }
                    // Keeps slot 1 observing the model's current location object.
                    updateRegistration(1, modelLocation);

                if ((dirtyFlags & 0x146L) != 0) {

                        if (modelLocation != null) {
                            // read model.location.error
                            modelLocationError = modelLocation.getError();
                        }
                }
                if ((dirtyFlags & 0x186L) != 0) {

                        if (modelLocation != null) {
                            // read model.location.value
                            modelLocationValue = modelLocation.getValue();
                        }
                }
            }
        }
        // Only the initial or full invalidation passes this test, so the click listeners and the
        // inverse text watchers are attached once rather than on every rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.systemHostApplyButton.setOnClickListener(mCallback6);
            this.systemHostCancelButton.setOnClickListener(mCallback7);
            this.systemHostCheckBox.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.systemHostLocationEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, systemHostLocationEditTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.systemHostNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, systemHostNameEditTextListener);
        }
        // The same masks that gate the reads also gate the writes, so a view is only touched when
        // its value may have changed; a value left null because the model or its field is null is
        // still written.
        if ((dirtyFlags & 0x186L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systemHostLocationEdit, modelLocationValue);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            // Passes the TextProvider, possibly null, to TextInputKt.setError on the input layout
            // rather than on the edit field.
            com.prilazo.alto.launcher.ui.view.ext.TextInputKt.setError(this.systemHostLocationInput, modelLocationError);
        }
        if ((dirtyFlags & 0x125L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systemHostNameEdit, modelNameValue);
        }
        if ((dirtyFlags & 0x115L) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.TextInputKt.setError(this.systemHostNameInput, modelNameError);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the checkbox,
        // 2 for the apply button and 3 for the cancel button. When no presenter is set, a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.prilazo.alto.launcher.ui.settings.system.host.SystemHostClickHandler presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.onStandaloneChanged()
                    presenter.onStandaloneChanged();
                }
                break;
            }
            case 2: {
                boolean presenterJavaLangObjectNull = false;
                // model
                com.prilazo.alto.launcher.ui.settings.system.host.model.HostModel model = mModel;
                // presenter
                com.prilazo.alto.launcher.ui.settings.system.host.SystemHostClickHandler presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // The model is read at click time and is passed to the presenter as is, even when
                // it is null.
                if (presenterJavaLangObjectNull) {
                    // presenter.onApplyPressed(model)
                    presenter.onApplyPressed(model);
                }
                break;
            }
            case 3: {
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.prilazo.alto.launcher.ui.settings.system.host.SystemHostClickHandler presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.onCancelPressed()
                    presenter.onCancelPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.name
        flag 1 (0x2L): model.location
        flag 2 (0x4L): model
        flag 3 (0x8L): presenter
        flag 4 (0x10L): model.name.error
        flag 5 (0x20L): model.name.value
        flag 6 (0x40L): model.location.error
        flag 7 (0x80L): model.location.value
        flag 8 (0x100L): null
    flag mapping end*/
}
