/*
 * Binds one settings button row (a container, an image and a title) to a MenuModel, a
 * SettingsMenuState and a click listener. Each setter stores its value, ORs in one dirty bit under
 * the object lock and requests a rebind: 0x1 for the model, 0x2 for the state, 0x4 for the
 * listener, and 0x8 for a full invalidation. executeBindings later takes and clears those bits,
 * then updates only the views whose inputs changed. A click on the container goes through
 * mCallback20 into _internalCallbackOnClick, which calls whatever listener is stored at that
 * moment.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSettingButtonBindingImpl extends LayoutSettingButtonBinding implements com.prilazo.alto.launcher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;

    public LayoutSettingButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the view array that feeds the private constructor: bindings[0] is the
        // container, [1] the image and [2] the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSettingButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed here, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.settingButtonContainer.setTag(null);
        this.settingButtonImage.setTag(null);
        this.settingButtonTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial dirty value with 0x8, so the first pass runs every
        // branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. 0x8 is part of every mask that executeBindings tests (0xb,
                // 0x9, 0xa, 0x8), so this single bit forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidation has marked work that no executeBindings pass
            // has taken yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map as 5 to model, 7 to state and 4 to listener. An unknown id leaves every
        // field untouched and returns false.
        if (5 == variableId) {
            setModel((com.prilazo.alto.launcher.ui.settings.model.MenuModel) variable);
        }
        else if (7 == variableId) {
            setState((com.prilazo.alto.launcher.ui.settings.model.SettingsMenuState) variable);
        }
        else if (4 == variableId) {
            setListener((com.prilazo.alto.launcher.ui.settings.settings.SettingButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prilazo.alto.launcher.ui.settings.model.MenuModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.prilazo.alto.launcher.ui.settings.model.SettingsMenuState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.prilazo.alto.launcher.ui.settings.settings.SettingButtonClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
            // The bits are read and zeroed under the lock. A setter that runs during this pass
            // therefore marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilazo.alto.launcher.ui.settings.model.MenuModel model = mModel;
        com.prilazo.alto.launcher.ui.settings.model.SettingsMenuState state = mState;
        com.prilazo.alto.launcher.ui.settings.settings.SettingButtonClickListener listener = mListener;
        int modelImage = 0;
        int modelTitle = 0;
        boolean modelSelected = false;

        // 0xb is model, state or full refresh. modelSelected is read on any of these because
        // viewState needs both state and selection. Example: if only the state changed (0x2), the
        // 0x9 block is skipped and the image and title ids are not re-applied.
        if ((dirtyFlags & 0xbL) != 0) {


                if ((dirtyFlags & 0x9L) != 0) {

                        // A null model leaves the image and title ids at 0 and selected at false,
                        // and those defaults are still passed to the view extensions.
                        if (model != null) {
                            // read model.image
                            modelImage = model.getImage();
                            // read model.title
                            modelTitle = model.getTitle();
                        }
                }

                if (model != null) {
                    // read model.selected
                    modelSelected = model.getSelected();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.settingButtonContainer.setOnClickListener(mCallback20);
        }
        // 0xa covers a state change or a full refresh; a model-only change leaves the background
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.ViewKt.backgroundSelector(this.settingButtonContainer, state);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.ImageViewKt.backgroundResId(this.settingButtonImage, modelImage);
            com.prilazo.alto.launcher.ui.view.ext.TextViewKt.textResId(this.settingButtonTitle, modelTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.ImageViewKt.viewState(this.settingButtonImage, state, modelSelected);
            com.prilazo.alto.launcher.ui.view.ext.TextViewKt.viewState(this.settingButtonTitle, state, modelSelected);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        // mListener is read at click time, so the most recently set listener receives the click,
        // and the click is dropped while it is null.
        com.prilazo.alto.launcher.ui.settings.settings.SettingButtonClickListener listener = mListener;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);



        if (listenerJavaLangObjectNull) {


            listener.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
