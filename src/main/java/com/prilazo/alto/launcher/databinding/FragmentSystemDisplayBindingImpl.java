/*
 * Drives the display settings screen from a click handler and a display view model. Each setter
 * ORs a bit into mDirtyFlags and requests a rebind: 0x1 for the presenter, 0x2 for the view model
 * and 0x4 for full invalidation. executeBindings checks the radio group for the model's
 * orientation, hands the presenter to the group and attaches one shared click listener to the
 * apply button. That listener routes clicks back through _internalCallbackOnClick to the
 * presenter's onAcceptPressed. Nothing inside the model is observed, so only the setters and
 * invalidateAll cause rebinds.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;

public class FragmentSystemDisplayBindingImpl extends FragmentSystemDisplayBinding implements com.prilazo.alto.launcher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8 are filled by id; slots 0, 1 and 2 hold the container, the radio group and
        // the apply button, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.systemDisplayMockFocus, 3);
        sViewsWithIds.put(R.id.systemDisplayLabel, 4);
        sViewsWithIds.put(R.id.systemDisplayRadioPortrait, 5);
        sViewsWithIds.put(R.id.systemDisplayRadioLandscape, 6);
        sViewsWithIds.put(R.id.systemDisplayRadioReversePortrait, 7);
        sViewsWithIds.put(R.id.systemDisplayRadioReverseLandscape, 8);
    }
    /**
     * A single listener object for the apply button; its clicks come back through
     * _internalCallbackOnClick with source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Starts with all bits set, and the constructor's invalidateAll then overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentSystemDisplayBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // mapBindings fills an array of nine slots that the private constructor casts into the
        // typed fields.
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSystemDisplayBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is tracked, matching
        // onFieldChange, which always returns false.
        super(component, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.prilazo.alto.launcher.ui.view.ConstraintRadioGroup) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            );
        this.systemDisplayApplyButton.setTag(null);
        this.systemDisplayContainer.setTag(null);
        this.systemDisplayRadioGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback4 is assigned, so the pass it requests attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, and it also satisfies the
                // 0x6 and 0x5 masks, so everything is rebound.
                mDirtyFlags = 4L;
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
        // Id 6 is the presenter and id 9 the view model; any other id is ignored and reported as
        // false.
        if (6 == variableId) {
            setPresenter((com.prilazo.alto.launcher.ui.settings.system.display.SystemDisplayClickHandler) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.prilazo.alto.launcher.ui.settings.system.display.DisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.prilazo.alto.launcher.ui.settings.system.display.SystemDisplayClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 only reruns displayOrientation (mask 0x5); the apply button keeps its
            // listener because that listener reads mPresenter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prilazo.alto.launcher.ui.settings.system.display.DisplayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rereads the current orientation and rechecks the group (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock lets a setter called mid-pass set
            // fresh bits and schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilazo.alto.launcher.domain.entities.profile.SystemSettingsEntity.Orientation viewModelCurrentOrientation = null;
        com.prilazo.alto.launcher.ui.settings.system.display.SystemDisplayClickHandler presenter = mPresenter;
        com.prilazo.alto.launcher.ui.settings.system.display.DisplayViewModel viewModel = mViewModel;

        // Example: after only setViewModel, dirtyFlags is 0x2, so the orientation is read and
        // checkOrientation runs, while the listener (0x4) and displayOrientation (0x5) are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the orientation null, and that null is still passed to
                // checkOrientation.
                if (viewModel != null) {
                    // read viewModel.currentOrientation
                    viewModelCurrentOrientation = viewModel.getCurrentOrientation();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This happens only on full invalidation, because the listener object never changes
            // and needs attaching just once.
            this.systemDisplayApplyButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.ViewKt.checkOrientation(this.systemDisplayRadioGroup, viewModelCurrentOrientation);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The presenter is passed as is, including null when none has been set.
            com.prilazo.alto.launcher.ui.view.ext.ViewKt.displayOrientation(this.systemDisplayRadioGroup, presenter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time rather than a value from the last pass, and sourceId is
        // not consulted; with no handler set, the click does nothing.
        com.prilazo.alto.launcher.ui.settings.system.display.SystemDisplayClickHandler presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onAcceptPressed();
        }
    }
}
