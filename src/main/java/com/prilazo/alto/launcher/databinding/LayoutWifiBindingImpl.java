/*
 * Finds the views of the wifi layout, routes clicks on its three buttons to the current presenter,
 * and tracks pending work in dirty flags guarded by the instance lock. Construction maps the views
 * into thirteen slots and passes them to the base class. It then creates three click callbacks
 * tagged with source ids 1, 2 and 3 and requests a full rebind. executeBindings takes and clears
 * the flags, and on a full rebind attaches the callbacks to the accept, cancel and set-up-accept
 * buttons. Each click returns through _internalCallbackOnClick, which reads mPresenter at that
 * moment, so replacing the presenter takes effect without attaching listeners again.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilazo.alto.launcher.R;

/**
 * Implements the callback Listener so that the three click objects created in the constructor can
 * call back into this binding with their source id.
 */
public class LayoutWifiBindingImpl extends LayoutWifiBinding implements com.prilazo.alto.launcher.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 4 to 12; slots 0 to 3 have no entry here and are the four
     * views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.wifiTitle maps to slot 5, and the constructor casts bindings[5] to
        // MaterialTextView for wifiTitle.
        sViewsWithIds.put(R.id.wifiFirstTip, 4);
        sViewsWithIds.put(R.id.wifiTitle, 5);
        sViewsWithIds.put(R.id.wifiControl, 6);
        sViewsWithIds.put(R.id.wifiSetUpTitle, 7);
        sViewsWithIds.put(R.id.wifiAvailableNetworksTitle, 8);
        sViewsWithIds.put(R.id.wifiAvailableNetworks, 9);
        sViewsWithIds.put(R.id.wifiPasswordLabel, 10);
        sViewsWithIds.put(R.id.wifiPassword, 11);
        sViewsWithIds.put(R.id.wifiPasswordEdit, 12);
    }
    /**
     * Created once in the constructor and attached to the buttons only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener cancelClickCallback;
    @Nullable
    private final android.view.View.OnClickListener setUpAcceptClickCallback;
    @Nullable
    private final android.view.View.OnClickListener acceptClickCallback;
    // bit 0x1: presenter changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public LayoutWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the slot count, one more than the highest index (12) used in sViewsWithIds
        // and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since the one variable is a plain listener; slots 1, 2 and 3 are
        // the accept, cancel and set-up-accept buttons, and slot 0 is the container root.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // The tags these views carried so they could be found during mapping are no longer needed
        // once the references are held.
        this.wifiAccept.setTag(null);
        this.wifiCancel.setTag(null);
        this.wifiContainer.setTag(null);
        this.wifiSetUpAccept.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        cancelClickCallback = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 2);
        // These source ids must match the cases in _internalCallbackOnClick: 1 for accept, 2 for
        // cancel, 3 for set-up accept.
        setUpAcceptClickCallback = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 3);
        acceptClickCallback = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending presenter bit with the full-rebind
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether presenter change or full rebind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the presenter; a value that is not an OnClickListener throws
        // ClassCastException here.
        if (6 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is reported as not handled instead of raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        // The field is written outside the lock; only the dirty bit is updated under it.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 are notified before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever accepted here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setPresenter arriving during execution
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener presenter = mPresenter;

        // Only a full rebind attaches listeners; a presenter change alone needs no work here
        // because the callbacks look up mPresenter on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.wifiAccept.setOnClickListener(acceptClickCallback);
            this.wifiCancel.setOnClickListener(cancelClickCallback);
            this.wifiSetUpAccept.setOnClickListener(setUpAcceptClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1, 2 or 3 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter
                android.view.View.OnClickListener presenter1 = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter1) != (null);
                // With no presenter set the click is dropped; otherwise the presenter gets
                // wifiAccept as the view, not callbackArg_0.
                if (presenterJavaLangObjectNull1) {


                    presenter1.onClick(wifiAccept);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;
                // presenter
                android.view.View.OnClickListener presenter2 = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull2 = (presenter2) != (null);
                if (presenterJavaLangObjectNull2) {


                    // Same null check, reporting wifiCancel as the clicked view.
                    presenter2.onClick(wifiCancel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull3 = false;
                // presenter
                android.view.View.OnClickListener presenter3 = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull3 = (presenter3) != (null);
                if (presenterJavaLangObjectNull3) {


                    // Same null check, reporting wifiSetUpAccept as the clicked view.
                    presenter3.onClick(wifiSetUpAccept);
                }
                break;
            }
        }
        return;
    }
}
