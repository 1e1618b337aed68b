/*
 * Implements the confirmation dialog binding by locating the card and both buttons through their
 * binding tags, plus the container and message by id, then routing button clicks to the current
 * handler. Clicks pass through two listener objects that call back into _internalCallbackOnClick
 * with source ids 1 and 2. mDirtyFlags, guarded by this object's lock, records what changed
 * between a setter or invalidateAll and the next executeBindings pass, and that pass is where the
 * listeners get attached.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilazo.alto.launcher.R;

public class DialogConfirmationBindingImpl extends DialogConfirmationBinding implements com.prilazo.alto.launcher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by tag: the container lands in slot 3 and the
        // message in slot 4 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.confirmationDialogContainer, 3);
        sViewsWithIds.put(R.id.commonDialogMessage, 4);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public DialogConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 card, 1 negative button, 2 positive button, 3 container, 4 message,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.confirmationDialogCard.setTag(null);
        this.confirmationDialogNegativeButton.setTag(null);
        this.confirmationDialogPositiveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given to these listeners are the sourceId values that
        // _internalCallbackOnClick switches on: 1 for negative, 2 for positive.
        mCallback19 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 so the first executeBindings pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the listener flag is left set; executeBindings
                // does not act on the presenter flag anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due; for example, right after setPresenter
            // the value includes 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the presenter variable
        if (6 == variableId) {
            setPresenter((com.prilazo.alto.launcher.ui.dialog.confirmation.ConfirmationClickHandler) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false tells the caller
            // it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.prilazo.alto.launcher.ui.dialog.confirmation.ConfirmationClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x1 marks the handler as changed. The listeners read mPresenter at click time,
            // so a new handler takes effect even before the rebind runs.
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
            // Copies and clears the flags under the lock, so a setter running at the same time
            // marks a fresh change for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilazo.alto.launcher.ui.dialog.confirmation.ConfirmationClickHandler presenter = mPresenter;

        // Listeners are set only on a full invalidation (0x2); a handler change alone (0x1) needs
        // no view update.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmationDialogNegativeButton.setOnClickListener(mCallback18);
            this.confirmationDialogPositiveButton.setOnClickListener(mCallback19);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for negative, 2 for
        // positive. Any other value does nothing.
        switch(sourceId) {
        case 1: {
            // presenter
            com.prilazo.alto.launcher.ui.dialog.confirmation.ConfirmationClickHandler presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            // With no handler set, a click on the negative button is ignored.
            if (presenterJavaLangObjectNull) {





                presenter.onNegativePressed();
            }
            break;
        }
        case 2: {
            // presenter
            com.prilazo.alto.launcher.ui.dialog.confirmation.ConfirmationClickHandler presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            // The same null guard applies to the positive button.
            if (presenterJavaLangObjectNull) {





                presenter.onPositivePressed();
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
