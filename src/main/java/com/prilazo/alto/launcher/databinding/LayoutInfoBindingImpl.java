/*
 * Binds an InfoModel to a container, a title and a description. setModel observes the model at
 * slot 0, and each property change marks its own dirty bit. executeBindings then updates only the
 * views whose inputs changed. The background and title are tied to the whole-model bit, the colour
 * to field 1, and the description to field 2.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutInfoBindingImpl extends LayoutInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 is the model, 0x2 the colour, 0x4 the description, and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all three slots are filled from views tagged in the layout
        // rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the description and slot 1 the title. The order matches the parent
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.infoContainer.setTag(null);
        this.infoDescription.setTag(null);
        this.infoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of all three masks in executeBindings, so a full rebind
                // refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Variable id 5 is the model. Any other id returns false.
        if (5 == variableId) {
            setModel((com.prilazo.alto.launcher.ui.home.model.InfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prilazo.alto.launcher.ui.home.model.InfoModel Model) {
        // Registers the model before the field is assigned, which moves the observer off the old
        // model. Passing null only unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.prilazo.alto.launcher.ui.home.model.InfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.prilazo.alto.launcher.ui.home.model.InfoModel Model, int fieldId) {
        // Field id 0 covers any property and refreshes everything. There is no separate bit for
        // type or title, so those refresh only on field 0 or a full rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // marks the color binding dirty
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // marks the description binding dirty
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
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
        com.prilazo.alto.launcher.ui.home.model.InfoBackgroundType modelType = null;
        // With a null model, the colour and title stay 0 and the type and description stay null,
        // and those defaults are what the view helpers receive.
        int modelColor = 0;
        int modelTitle = 0;
        com.prilazo.alto.launcher.ui.home.model.InfoModel model = mModel;
        io.common.resources.TextProvider modelDescription = null;

        if ((dirtyFlags & 0xfL) != 0)  {
                // 0x9 is 0x1 and 0x8. For example, a colour change sets only 0x2, so this block is
                // skipped and the type and title are not read again.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (model != null) {
                        // read model.type
                        modelType = model.getType();
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                }
                // 0xb is 0x1, 0x2 and 0x8, so a colour-only change (0x2) refreshes just the
                // description's colour.
                if ((dirtyFlags & 0xbL) != 0) {
                    if(model != null) {
                        // read model.color
                        modelColor = model.getColor();
                    }
                }
                // 0xd is 0x1, 0x4 and 0x8, so a description-only change (0x4) refreshes just the
                // description text.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(model != null) {
                        // read model.description
                        modelDescription = model.getDescription();
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.ViewKt.background(this.infoContainer, modelType);
            com.prilazo.alto.launcher.ui.view.ext.TextViewKt.textResId(this.infoTitle, modelTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.TextViewKt.colorResId(this.infoDescription, modelColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.TextViewKt.setDescription(this.infoDescription, modelDescription);
        }
    }
}
