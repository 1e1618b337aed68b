/*
 * Connects the advanced settings screen's three buttons to a SettingsAdvancedClickHandler. The
 * constructor maps nine views, creates one click listener per button with source ids 1 to 3, and
 * invalidates everything. The first executeBindings then attaches those listeners. Clicks return
 * through _internalCallbackOnClick, which reads mPresenter at click time, so a presenter set or
 * replaced later takes effect without attaching the listeners again. mDirtyFlags uses two bits:
 * 0x1 for the presenter and 0x2 for a full rebind.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilazo.alto.launcher.R;

public class FragmentSettingsAdvancedBindingImpl extends FragmentSettingsAdvancedBinding implements com.prilazo.alto.launcher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids fill slots 4 to 8. Slots 0 to 3 hold the container and the three
        // buttons, which the binding touches.
        sViewsWithIds.put(R.id.settingsAdvancedTabBackground, 4);
        sViewsWithIds.put(R.id.settingsAdvancedScreenLabel, 5);
        sViewsWithIds.put(R.id.settingsAdvancedLabelIndicator, 6);
        sViewsWithIds.put(R.id.settingsAdvancedGuideline, 7);
        sViewsWithIds.put(R.id.settingsAdvancedGuideline2, 8);
    }
    /**
     * Named out of order, but each is keyed by its source id: mCallback1 is the advanced button,
     * mCallback2 check update, and mCallback3 local update.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSettingsAdvancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching the highest index used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags from the tagged views once they have been captured.
        this.settingsAdvancedButton.setTag(null);
        this.settingsAdvancedCheckUpdate.setTag(null);
        this.settingsAdvancedChooseLocalUpdate.setTag(null);
        this.settingsAdvancedContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 2);
        // Sets 0x2 so the first binding pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so a full invalidation is what
                // reattaches the listeners.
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
        // Only variable id 6, the presenter, belongs to this layout. Any other id makes the method
        // return false.
        if (6 == variableId) {
            setPresenter((com.prilazo.alto.launcher.ui.settings.advanced.SettingsAdvancedClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.prilazo.alto.launcher.ui.settings.advanced.SettingsAdvancedClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests 0x1, so setting a presenter requests a rebind that
            // changes no view. The new handler is picked up on the next click.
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
        com.prilazo.alto.launcher.ui.settings.advanced.SettingsAdvancedClickHandler presenter = mPresenter;
        // This runs only after invalidateAll. Later passes triggered by the presenter find no bits
        // to act on.
        if ((dirtyFlags & 0x2L) != 0) {

            this.settingsAdvancedButton.setOnClickListener(mCallback1);
            this.settingsAdvancedCheckUpdate.setOnClickListener(mCallback2);
            this.settingsAdvancedChooseLocalUpdate.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.prilazo.alto.launcher.ui.settings.advanced.SettingsAdvancedClickHandler presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull_1 = false;
        // presenter
        com.prilazo.alto.launcher.ui.settings.advanced.SettingsAdvancedClickHandler presenter_1 = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull_2 = false;
        // presenter
        com.prilazo.alto.launcher.ui.settings.advanced.SettingsAdvancedClickHandler presenter_2 = mPresenter;



        // Source 1 calls onAdvancedSettingsPressed, 2 onCheckUpdatePressed and 3
        // onLocalUpdatePressed. Each call is skipped when no presenter is set, and an unknown id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onAdvancedSettingsPressed();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull_1 = (presenter_1) != (null);
                if (presenterJavaLangObjectNull_1) {
                    presenter_1.onCheckUpdatePressed();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull_2 = (presenter_2) != (null);
                if (presenterJavaLangObjectNull_2) {
                    presenter_2.onLocalUpdatePressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
