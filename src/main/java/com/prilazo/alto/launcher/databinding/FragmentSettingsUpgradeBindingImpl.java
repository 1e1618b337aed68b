/*
 * Connects the upgrade-settings layout to a SettingsUpgradeViewModel and a click handler. The view
 * model's isUpgradeAvailable LiveData holds one boolean that drives the visibility of both buttons
 * and the subtitle, and the title's upgrade state. LiveData updates arrive through onFieldChange
 * as dirty bit 0x1, and setters add their own bits before requesting a rebind. executeBindings
 * clears the bits under the lock and does only the work those bits select, while clicks carry
 * source ids that route to onAcceptPressed or onSkipPressed.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilazo.alto.launcher.R;

public class FragmentSettingsUpgradeBindingImpl extends FragmentSettingsUpgradeBinding implements com.prilazo.alto.launcher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 hold views with ids but no binding expression; they feed the matching
        // arguments of the super call.
        sViewsWithIds.put(R.id.settingsUpgradeTabBackground, 5);
        sViewsWithIds.put(R.id.settingsUpgradeScreenLabel, 6);
        sViewsWithIds.put(R.id.settingsUpgradeLabelIndicator, 7);
        sViewsWithIds.put(R.id.settingsUpgradeGuideline, 8);
        sViewsWithIds.put(R.id.settingsUpgradeGuideline2, 9);
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mSkipClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mAcceptClickCallback;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSettingsUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, the isUpgradeAvailable LiveData. The two button fields receive the
        // tagged views in slots 3 and 4.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.settingsUnregisterApplyButton.setTag(null);
        this.settingsUnregisterCancelButton.setTag(null);
        this.settingsUpgradeContainer.setTag(null);
        this.settingsUpgradeScreenSubtitle.setTag(null);
        this.settingsUpgradeScreenTitle.setTag(null);
        setRootTag(root);
        // listeners
        mSkipClickCallback = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 2);
        mAcceptClickCallback = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It lies in mask 0xd and in the listener check,
                // so the first pass both attaches listeners and applies visibility.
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
        // Id 6 selects the presenter and id 9 the view model; any other id returns false.
        if (6 == variableId) {
            setPresenter((com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeClickHandler) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is in neither 0xd nor 0x8, so a new presenter leads to a rebind pass that
            // touches no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in 0xd, so a new view model leads to its LiveData being observed again and
            // all four views being updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered through updateLiveDataRegistration(0, ...).
                return onChangeViewModelIsUpgradeAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUpgradeAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUpgradeAvailable, int fieldId) {
        // Only fieldId 0 is handled. It sets 0x1, which lies in 0xd, so the visibility is applied
        // again.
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
            // Read and clear under the lock, so changes flagged during this pass stay set for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeViewModel.isUpgradeAvailable
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUpgradeAvailable = null;
        // field com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeClickHandler presenter
        com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeClickHandler presenter = mPresenter;
        // field com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeViewModel viewModel
        com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeViewModel viewModel = mViewModel;
        // field value of androidx.lifecycle.LiveData.getValue()
        java.lang.Boolean viewModelIsUpgradeAvailableGetValue = null;
        // safeUnbox below turns a null Boolean into false. So a null view model, a null LiveData
        // or a LiveData with no value all give false.
        boolean viewModelIsUpgradeAvailableGetValueBoolean0 = false;

        // 0xd is 0x1, 0x4 and 0x8 together: a LiveData change, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {






                if (viewModel != null) {
                    // read viewModel.isUpgradeAvailable
                    viewModelIsUpgradeAvailable = viewModel.isUpgradeAvailable();
                }
                // Moves slot 0's observation to the current LiveData, or clears it when the
                // LiveData is null.
                updateLiveDataRegistration(0, viewModelIsUpgradeAvailable);


                if (viewModelIsUpgradeAvailable != null) {
                    // read viewModel.isUpgradeAvailable.getValue()
                    viewModelIsUpgradeAvailableGetValue = viewModelIsUpgradeAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUpgradeAvailable.getValue())
                viewModelIsUpgradeAvailableGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUpgradeAvailableGetValue);
        }
        // The callback objects are final, so the listeners are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            // The accept callback (id 1) goes on the apply button and the skip callback (id 2) on
            // the cancel button.
            this.settingsUnregisterApplyButton.setOnClickListener(mAcceptClickCallback);
            this.settingsUnregisterCancelButton.setOnClickListener(mSkipClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All four views take the same boolean, so they always change together.
            com.prilazo.alto.launcher.ui.view.ext.ViewKt.viewVisible(this.settingsUnregisterApplyButton, viewModelIsUpgradeAvailableGetValueBoolean0);
            com.prilazo.alto.launcher.ui.view.ext.ViewKt.viewVisible(this.settingsUnregisterCancelButton, viewModelIsUpgradeAvailableGetValueBoolean0);
            com.prilazo.alto.launcher.ui.view.ext.ViewKt.viewVisible(this.settingsUpgradeScreenSubtitle, viewModelIsUpgradeAvailableGetValueBoolean0);
            com.prilazo.alto.launcher.ui.view.ext.TextViewKt.upgradeState(this.settingsUpgradeScreenTitle, viewModelIsUpgradeAvailableGetValueBoolean0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // presenter
        com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeClickHandler presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;



        // Id 2 calls onSkipPressed and id 1 calls onAcceptPressed. A null presenter means the
        // click is ignored.
        switch(sourceId) {
            case 2: {
                // presenter
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSkipPressed();
                }
                break;
            }
            case 1: {
                // presenter
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {


                    presenter.onAcceptPressed();
                }
                break;
            }
        }
    }
}
