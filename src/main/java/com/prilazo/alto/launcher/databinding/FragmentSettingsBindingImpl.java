/*
 * Binds the settings screen's views to a SettingsModel, a SettingsClickHandler and a
 * SettingsViewModel, and updates only the views whose inputs changed. The constructor maps the
 * inflated hierarchy into 11 slots, registers the included progress layout as a child binding and
 * calls invalidateAll, so the first executeBindings pass runs every branch. Setters and change
 * callbacks from observed objects set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings copies and clears the mask, reads the model state and the view model's
 * LiveData values, re-registers observers, pushes the results to the views, and finally runs the
 * progress binding.
 */
package com.prilazo.alto.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container, which includes layout_progress; that include's binding
        // goes into slot 6 of the 11-element array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {6},
            new int[] {com.prilazo.alto.launcher.R.layout.layout_progress});
        // Views that have ids but no expressions get slots 7 to 10, which the superclass
        // constructor reads as the top gradient, the logo and the two guidelines.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prilazo.alto.launcher.R.id.settingsTopGradient, 7);
        sViewsWithIds.put(com.prilazo.alto.launcher.R.id.settingsLogo, 8);
        sViewsWithIds.put(com.prilazo.alto.launcher.R.id.settingsGuideline, 9);
        sViewsWithIds.put(com.prilazo.alto.launcher.R.id.settingsGuideline1, 10);
    }

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-element array; each index must match the slot
        // cast in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[4]
            , (com.prilazo.alto.launcher.ui.view.settings.SettingsMenuView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.prilazo.alto.launcher.ui.view.intercept.InterceptConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.prilazo.alto.launcher.databinding.LayoutProgressBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clears the view tags that mapBindings used to find these views.
        this.settingsBottomGradient.setTag(null);
        this.settingsButtonContainer.setTag(null);
        this.settingsButtonGradient.setTag(null);
        this.settingsContainer.setTag(null);
        this.settingsPager.setTag(null);
        // Makes the progress binding a child of this one, so it rebinds along with it.
        setContainedBinding(this.settingsProgress);
        this.settingsTitle.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the flag 8 bit, and every mask tested in executeBindings includes it,
                // so all view updates run; the included binding is invalidated separately below.
                mDirtyFlags = 0x100L;
        }
        settingsProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress binding also counts as pending here.
        if (settingsProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 6 and 9 match the ids passed to notifyPropertyChanged in the three setters; any
        // other id returns false to show the variable does not belong to this layout.
        if (5 == variableId) {
            setModel((com.prilazo.alto.launcher.ui.settings.model.SettingsModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.prilazo.alto.launcher.ui.settings.settings.SettingsClickHandler) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.prilazo.alto.launcher.ui.settings.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prilazo.alto.launcher.ui.settings.model.SettingsModel Model) {
        // Observes the new model in slot 0, so its property changes arrive through onChangeModel;
        // passing another model moves the observer to it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x181 only, so the state views are restyled and the LiveData
            // branches are skipped (0x1 & 0x152 == 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.prilazo.alto.launcher.ui.settings.settings.SettingsClickHandler Presenter) {
        // The presenter is not observed; bit 0x20 only reruns the setPresenter call on the button
        // container (mask 0x120).
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.prilazo.alto.launcher.ui.settings.settings.SettingsViewModel ViewModel) {
        // The view model itself is not observed; bit 0x40 lies in both 0x152 and 0x148, so both of
        // its LiveData fields are fetched again and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so its LiveData bindings follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        settingsProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 model, 1 settingsModelLiveData, 2 the progress binding, 3 isLoading, 4 the
        // LiveData's current value; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.prilazo.alto.launcher.ui.settings.model.SettingsModel) object, fieldId);
            case 1 :
                return onChangeViewModelSettingsModelLiveData((androidx.lifecycle.LiveData<com.prilazo.alto.launcher.ui.settings.model.SettingsModel>) object, fieldId);
            case 2 :
                return onChangeSettingsProgress((com.prilazo.alto.launcher.databinding.LayoutProgressBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSettingsModelLiveDataGetValue((com.prilazo.alto.launcher.ui.settings.model.SettingsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.prilazo.alto.launcher.ui.settings.model.SettingsModel Model, int fieldId) {
        // fieldId 0 (all properties) sets the model bit, and 7 sets 0x80, the model.state bit;
        // both lie in 0x181, so either one re-reads the state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsModelLiveData(androidx.lifecycle.LiveData<com.prilazo.alto.launcher.ui.settings.model.SettingsModel> ViewModelSettingsModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsProgress(com.prilazo.alto.launcher.databinding.LayoutProgressBinding SettingsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is not in any mask that executeBindings tests; the child's own changes
                    // are applied by executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsModelLiveDataGetValue(com.prilazo.alto.launcher.ui.settings.model.SettingsModel ViewModelSettingsModelLiveDataGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 lies only in mask 0x152, so a change inside the current SettingsModel
                    // value is pushed to the button container again.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so changes made during this pass set new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilazo.alto.launcher.ui.settings.model.SettingsModel model = mModel;
        com.prilazo.alto.launcher.ui.settings.model.SettingsMenuState modelState = null;
        com.prilazo.alto.launcher.ui.settings.settings.SettingsClickHandler presenter = mPresenter;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<com.prilazo.alto.launcher.ui.settings.model.SettingsModel> viewModelSettingsModelLiveData = null;
        boolean viewModelIsLoadingGetValueUnboxViewModelIsLoadingGet = false;
        com.prilazo.alto.launcher.ui.settings.settings.SettingsViewModel viewModel = mViewModel;
        com.prilazo.alto.launcher.ui.settings.model.SettingsModel viewModelSettingsModelLiveDataGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // 0x181 is model (0x1), model.state (0x80) or full invalidation (0x100); if the model is
        // null, modelState stays null and null is passed to the view helpers.
        if ((dirtyFlags & 0x181L) != 0) {


            if (model != null) {
                // read model.state
                modelState = model.getState();
            }
        }
        // 0x152 is the LiveData (0x2), its value (0x10), the view model (0x40) or 0x100; a null
        // view model leaves the LiveData null, which drops the old observer.
        if ((dirtyFlags & 0x152L) != 0) {

                if (viewModel != null) {
                    // read viewModel.settingsModelLiveData
                    viewModelSettingsModelLiveData = viewModel.getSettingsModelLiveData();
                }
                updateLiveDataRegistration(1, viewModelSettingsModelLiveData);

                if (viewModelSettingsModelLiveData != null) {
                    // read viewModel.settingsModelLiveData.getValue()
                    viewModelSettingsModelLiveDataGetValue = viewModelSettingsModelLiveData.getValue();
                }
                // The current SettingsModel value is observed in slot 4, so changes inside it
                // trigger a rebind even when the LiveData does not emit.
                updateRegistration(4, viewModelSettingsModelLiveDataGetValue);
        }
        // 0x148 is isLoading (0x8), the view model (0x40) or 0x100.
        if ((dirtyFlags & 0x148L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read ViewModel.isLoading.getValue().unbox()
                viewModelIsLoadingGetValueUnboxViewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        // Uses the same mask as the state read above, so these views always get the freshly read
        // modelState.
        if ((dirtyFlags & 0x181L) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.ViewKt.setSettingsReverseState(this.settingsBottomGradient, modelState);
            com.prilazo.alto.launcher.ui.view.ext.ViewKt.setSettingsState(this.settingsButtonGradient, modelState);
            com.prilazo.alto.launcher.ui.view.ext.ViewKt.setSettingsState(this.settingsPager, modelState);
            com.prilazo.alto.launcher.ui.view.ext.ViewKt.setSettingsReverseState(this.settingsTitle, modelState);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.SettingsMenuViewKt.setPresenter(this.settingsButtonContainer, presenter);
        }
        if ((dirtyFlags & 0x152L) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.SettingsMenuViewKt.viewModel(this.settingsButtonContainer, viewModelSettingsModelLiveDataGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.ViewKt.bindIntercept(this.settingsContainer, viewModelIsLoadingGetValueUnboxViewModelIsLoadingGet);
            // The raw Boolean, which may be null, goes to the progress binding, unlike the unboxed
            // value used for the intercept.
            this.settingsProgress.setVisible(viewModelIsLoadingGetValue);
        }
        // Runs the child's pending bindings now, so the visibility set above takes effect in this
        // same pass.
        executeBindingsOn(settingsProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel.settingsModelLiveData
        flag 2 (0x4L): settingsProgress
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.settingsModelLiveData.getValue()
        flag 5 (0x20L): presenter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): model.state
        flag 8 (0x100L): null
    flag mapping end*/
}
