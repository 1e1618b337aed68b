/*
 * Keeps the splash progress bar's visibility in step with the view model's isLoading LiveData.
 * Replacing the view model, or a change reported by the observed LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock, re-registers the LiveData observer and passes the unboxed loading value to viewVisible.
 * The bits are 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for full invalidation.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;

public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the logo and subtitle are looked up by id, into slots 2 and 3 of the bindings
        // array; slots 0 and 1 hold the container and the progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splashLogo, 2);
        sViewsWithIds.put(R.id.splashSubtitleAppVersion, 3);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll then overwrites it with 0x4,
     * so the first pass rebinds everything either way.
     */
    private long mDirtyFlags = -1L;

    public FragmentSplashBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree into an array of four slots, which the private
        // constructor casts into the typed fields.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // One local field is tracked, slot 0, which executeBindings uses for the isLoading
        // LiveData.
        super(component, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Tags used to find these views while mapping are cleared once the views are held in
        // fields.
        this.splashContainer.setTag(null);
        this.splashProgressDialogBar.setTag(null);
        setRootTag(root);
        // Queues a first pass so the progress bar is bound even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; that is harmless because 0x4 alone already satisfies
                // the 0x7 mask in executeBindings.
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
        // Only variable id 9 is handled here; any other id is ignored and reported by returning
        // false.
        if (9 == variableId) {
            setViewModel((com.prilazo.alto.launcher.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilazo.alto.launcher.ui.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The next pass rereads isLoading from the new model and moves the LiveData observer
            // onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; no other slot
                // exists, so any other id returns false.
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means a change arriving mid-pass sets
            // fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.prilazo.alto.launcher.ui.splash.SplashViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // Example: with the view model null, the LiveData and its value stay null, safeUnbox turns
        // the null Boolean into false, and viewVisible receives false.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Registering null when there is no view model drops the previous observer, so an old
            // model's LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelIsLoading);


            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }


            // read safeUnbox(viewModel.isLoading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The 0x7 mask matches every bit, so this runs on each pass that has any dirty flag; a
            // LiveData holding null also yields false.
            com.prilazo.alto.launcher.ui.view.ext.ViewKt.viewVisible(this.splashProgressDialogBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
    }
}
