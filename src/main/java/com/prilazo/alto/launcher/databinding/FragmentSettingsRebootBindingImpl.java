/*
 * Concrete reboot binding that sends reboot button clicks to a SettingsRebootClickHandler. The
 * constructor maps 7 slots, creates one click listener with source id 1 and invalidates. The first
 * executeBindings attaches that listener to the button, and each click comes back through
 * _internalCallbackOnClick, which reads the presenter at click time. Changing the presenter
 * therefore only updates the field; no view update depends on it.
 */
package com.prilazo.alto.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingsRebootBindingImpl extends FragmentSettingsRebootBinding implements com.prilazo.alto.launcher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 2 to 6 hold the views that have only ids, and slots
        // 0 and 1 are the container and the button.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prilazo.alto.launcher.R.id.settingsRebootTabBackground, 2);
        sViewsWithIds.put(com.prilazo.alto.launcher.R.id.settingsRebootScreenLabel, 3);
        sViewsWithIds.put(com.prilazo.alto.launcher.R.id.settingsRebootLabelIndicator, 4);
        sViewsWithIds.put(com.prilazo.alto.launcher.R.id.settingsRebootGuideline, 5);
        sViewsWithIds.put(com.prilazo.alto.launcher.R.id.settingsRebootGuideline2, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSettingsRebootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsRebootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means nothing is observed, which is why onFieldChange below returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.settingsRebootContainer.setTag(null);
        this.systemRebootButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 1);
        // Must follow the listener's creation, because the pass it schedules attaches mCallback1
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        if (6 == variableId) {
            setPresenter((com.prilazo.alto.launcher.ui.settings.reboot.SettingsRebootClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.prilazo.alto.launcher.ui.settings.reboot.SettingsRebootClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 is not tested in executeBindings; the listener reads mPresenter on each click,
            // so a new presenter takes effect without re-attaching.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilazo.alto.launcher.ui.settings.reboot.SettingsRebootClickHandler presenter = mPresenter;

        // The listener is attached only after a full invalidation, such as the one in the
        // constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            this.systemRebootButton.setOnClickListener(mCallback1);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.prilazo.alto.launcher.ui.settings.reboot.SettingsRebootClickHandler presenter = mPresenter;



        // A null presenter makes the click do nothing; sourceId is not checked because only one
        // callback exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onRebootPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
