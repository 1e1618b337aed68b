/*
 * Shows or hides the progress container from a nullable Boolean. setVisible marks bit 0x1 and
 * requests a rebind, and executeBindings unboxes the value and passes it to viewVisible on the
 * container. Nothing is observed here, so the view changes only through setVisible or
 * invalidateAll.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilazo.alto.launcher.R;

public class LayoutProgressBindingImpl extends LayoutProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The bar has an id but no bound expression, so it is found by id and stored in slot 1.
        // Slot 0 is the tagged root container.
        sViewsWithIds.put(R.id.progressDialogBar, 1);
    }
    private long mDirtyFlags = -1L;

    public LayoutProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because a plain Boolean cannot be observed. This is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.progressDialogContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit and 0x1 the visible variable. Both fall inside
                // the 0x3 mask.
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
        // Variable id 10 is visible. Any other id is reported as not set.
        if (10 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        // field declarations
        boolean visibleBoolean = false;
        java.lang.Boolean visible = mVisible;

        // Both bits lead to the same single binding, so the inner check repeats the outer one.
        if ((dirtyFlags & 0x3L) != 0)  {
                if ((dirtyFlags & 0x3L) != 0) {
                    // A null visible leaves visibleBoolean false, so the container gets false,
                    // just as if false had been set.
                    if(visible != null) {
                        // read visible
                        visibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visible);
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.ViewKt.viewVisible(this.progressDialogContainer, visibleBoolean);
        }
    }
}
