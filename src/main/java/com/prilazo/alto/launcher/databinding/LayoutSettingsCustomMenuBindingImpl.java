/*
 * Drives a settings menu made of six included setting-button layouts. It splits one SettingsModel
 * into six MenuModel parts and one shared state, pushes them into the child bindings, and then
 * runs the children's pending bindings within the same pass. The model is observed in slot 0: a
 * general change refreshes every part, while a change to its state property (field 7) refreshes
 * only the shared state. Each child's click reaches _internalCallbackOnClick1 with a fixed source
 * id, and that id picks the presenter method.
 */
package com.prilazo.alto.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;
import com.prilazo.alto.launcher.generated.callback.SettingButtonClickListener;

public class LayoutSettingsCustomMenuBindingImpl extends LayoutSettingsCustomMenuBinding implements SettingButtonClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the root at index 0 holds six includes, all of
        // layout_setting_button, which mapBindings places at indices 1 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_button", "layout_setting_button", "layout_setting_button", "layout_setting_button", "layout_setting_button", "layout_setting_button"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.layout_setting_button, R.layout.layout_setting_button, R.layout.layout_setting_button, R.layout.layout_setting_button, R.layout.layout_setting_button, R.layout.layout_setting_button});
        sViewsWithIds = null;
    }
    @Nullable
    private final com.prilazo.alto.launcher.ui.settings.settings.SettingButtonClickListener mCallback34;
    @Nullable
    private final com.prilazo.alto.launcher.ui.settings.settings.SettingButtonClickListener mCallback32;
    @Nullable
    private final com.prilazo.alto.launcher.ui.settings.settings.SettingButtonClickListener mCallback33;
    @Nullable
    private final com.prilazo.alto.launcher.ui.settings.settings.SettingButtonClickListener mCallback29;
    @Nullable
    private final com.prilazo.alto.launcher.ui.settings.settings.SettingButtonClickListener mCallback30;
    @Nullable
    private final com.prilazo.alto.launcher.ui.settings.settings.SettingButtonClickListener mCallback31;

    public LayoutSettingsCustomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces the array read by the private constructor, with bindings[0] being the container
        // and bindings[1..6] the child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsCustomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order does not follow the parameter order: system is [1], register [2],
        // unregister [3], advanced [4], reboot [5] and upgrade [6]. The 7 reserves observation
        // slots, with slot 0 for the model and slots 1 to 6 for the children in the order
        // onFieldChange uses.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding) bindings[4]
            , (com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding) bindings[5]
            , (com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding) bindings[2]
            , (com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding) bindings[1]
            , (com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding) bindings[3]
            , (com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding) bindings[6]
            );
        this.customMenuContainer.setTag(null);
        // Links each child to this binding as its container, so the children are bound as part of
        // this binding's passes.
        setContainedBinding(this.settingAdvanced);
        setContainedBinding(this.settingReboot);
        setContainedBinding(this.settingRegister);
        setContainedBinding(this.settingSystem);
        setContainedBinding(this.settingUnregister);
        setContainedBinding(this.settingUpgrade);
        setRootTag(root);
        // listeners
        mCallback34 = new com.prilazo.alto.launcher.generated.callback.SettingButtonClickListener(this, 6);
        mCallback32 = new com.prilazo.alto.launcher.generated.callback.SettingButtonClickListener(this, 4);
        mCallback33 = new com.prilazo.alto.launcher.generated.callback.SettingButtonClickListener(this, 5);
        mCallback29 = new com.prilazo.alto.launcher.generated.callback.SettingButtonClickListener(this, 1);
        mCallback30 = new com.prilazo.alto.launcher.generated.callback.SettingButtonClickListener(this, 2);
        mCallback31 = new com.prilazo.alto.launcher.generated.callback.SettingButtonClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is kept. It is included in the 0x301, 0x201 and 0x200 masks, so the
                // next pass reassigns listeners, models and state. Each child is invalidated too,
                // so its own views refresh.
                mDirtyFlags = 0x200L;
        }
        settingSystem.invalidateAll();
        settingRegister.invalidateAll();
        settingUnregister.invalidateAll();
        settingAdvanced.invalidateAll();
        settingReboot.invalidateAll();
        settingUpgrade.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported for this binding or any of the six children, because
        // executeBindings also runs the children's bindings.
        if (settingSystem.hasPendingBindings()) {
            return true;
        }
        if (settingRegister.hasPendingBindings()) {
            return true;
        }
        if (settingUnregister.hasPendingBindings()) {
            return true;
        }
        if (settingAdvanced.hasPendingBindings()) {
            return true;
        }
        if (settingReboot.hasPendingBindings()) {
            return true;
        }
        if (settingUpgrade.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the model and id 6 the presenter. Any other id is ignored and reported as not
        // set.
        if (5 == variableId) {
            setModel((com.prilazo.alto.launcher.ui.settings.model.SettingsModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.prilazo.alto.launcher.ui.view.settings.MenuClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prilazo.alto.launcher.ui.settings.model.SettingsModel Model) {
        // Moves the observation in slot 0 to the new model, so changes on that object reach
        // onChangeModel. After a null model, model-side notifications no longer arrive.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.prilazo.alto.launcher.ui.view.settings.MenuClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x80, so setting a presenter changes no views. The
            // click callbacks read mPresenter only when a click happens.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        settingSystem.setLifecycleOwner(lifecycleOwner);
        settingRegister.setLifecycleOwner(lifecycleOwner);
        settingUnregister.setLifecycleOwner(lifecycleOwner);
        settingAdvanced.setLifecycleOwner(lifecycleOwner);
        settingReboot.setLifecycleOwner(lifecycleOwner);
        settingUpgrade.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the handler. A slot outside 0 to 6 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.prilazo.alto.launcher.ui.settings.model.SettingsModel) object, fieldId);
            case 1 :
                return onChangeSettingAdvanced((com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding) object, fieldId);
            case 2 :
                return onChangeSettingRegister((com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding) object, fieldId);
            case 3 :
                return onChangeSettingReboot((com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding) object, fieldId);
            case 4 :
                return onChangeSettingUpgrade((com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding) object, fieldId);
            case 5 :
                return onChangeSettingUnregister((com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding) object, fieldId);
            case 6 :
                return onChangeSettingSystem((com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.prilazo.alto.launcher.ui.settings.model.SettingsModel Model, int fieldId) {
        // Field id 0 marks a general change and refreshes every part through 0x1. Field 7 sets
        // only 0x100, which updates the shared state without reassigning the six child models.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingAdvanced(com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding SettingAdvanced, int fieldId) {
        // A change reported for a child only marks a bit here. The child's own updates are carried
        // out by executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingRegister(com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding SettingRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingReboot(com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding SettingReboot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingUpgrade(com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding SettingUpgrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingUnregister(com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding SettingUnregister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingSystem(com.prilazo.alto.launcher.databinding.LayoutSettingButtonBinding SettingSystem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so changes arriving mid-pass are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilazo.alto.launcher.ui.settings.model.SettingsModel model = mModel;
        com.prilazo.alto.launcher.ui.view.settings.MenuClickHandler presenter = mPresenter;
        com.prilazo.alto.launcher.ui.settings.model.MenuModel modelSystem = null;
        com.prilazo.alto.launcher.ui.settings.model.MenuModel modelReboot = null;
        com.prilazo.alto.launcher.ui.settings.model.MenuModel modelUpgrade = null;
        com.prilazo.alto.launcher.ui.settings.model.MenuModel modelUnRegister = null;
        com.prilazo.alto.launcher.ui.settings.model.MenuModel modelAdvanced = null;
        com.prilazo.alto.launcher.ui.settings.model.SettingsMenuState modelState = null;
        com.prilazo.alto.launcher.ui.settings.model.MenuModel modelRegister = null;

        // 0x301 is model, model.state or full refresh. Example: a state-only change (0x100) fails
        // the 0x201 test, so the child models are untouched, while modelState is read and pushed
        // to all six children.
        if ((dirtyFlags & 0x301L) != 0) {


                if ((dirtyFlags & 0x201L) != 0) {

                        // With a null model, every part stays null and each child then shows its
                        // own defaults.
                        if (model != null) {
                            // read model.system
                            modelSystem = model.getSystem();
                            // read model.reboot
                            modelReboot = model.getReboot();
                            // read model.upgrade
                            modelUpgrade = model.getUpgrade();
                            // read model.unRegister
                            modelUnRegister = model.getUnRegister();
                            // read model.advanced
                            modelAdvanced = model.getAdvanced();
                            // read model.register
                            modelRegister = model.getRegister();
                        }
                }

                // A null model leaves modelState null, and that null is then passed to each of the
                // six children.
                if (model != null) {
                    // read model.state
                    modelState = model.getState();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are assigned only on a full refresh; the callback objects are final, so
            // one assignment holds.
            this.settingAdvanced.setListener(mCallback32);
            this.settingReboot.setListener(mCallback33);
            this.settingRegister.setListener(mCallback30);
            this.settingSystem.setListener(mCallback29);
            this.settingUnregister.setListener(mCallback31);
            this.settingUpgrade.setListener(mCallback34);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.settingAdvanced.setModel(modelAdvanced);
            this.settingReboot.setModel(modelReboot);
            this.settingRegister.setModel(modelRegister);
            this.settingSystem.setModel(modelSystem);
            this.settingUnregister.setModel(modelUnRegister);
            this.settingUpgrade.setModel(modelUpgrade);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // All six buttons receive the same state object, so they change appearance together.
            this.settingAdvanced.setState(modelState);
            this.settingReboot.setState(modelState);
            this.settingRegister.setState(modelState);
            this.settingSystem.setState(modelState);
            this.settingUnregister.setState(modelState);
            this.settingUpgrade.setState(modelState);
        }
        // These run after the setters above. Each child's pending bits, set in this same pass, are
        // applied straight away rather than waiting for another frame.
        executeBindingsOn(settingSystem);
        executeBindingsOn(settingRegister);
        executeBindingsOn(settingUnregister);
        executeBindingsOn(settingAdvanced);
        executeBindingsOn(settingReboot);
        executeBindingsOn(settingUpgrade);
    }
    @Override
    public final void _internalCallbackOnClick1(int sourceId) {
        // Every case reads mPresenter at click time. While it is null the click does nothing, and
        // an id outside 1 to 6 matches no case.
        boolean JavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                com.prilazo.alto.launcher.ui.view.settings.MenuClickHandler presenter = mPresenter;
                // presenter != null
                JavaLangObjectNull = (presenter) != (null);



                if (JavaLangObjectNull) {
                    // Reached from the system button, which executeBindings wires to the callback
                    // with source id 1.
                    presenter.onSystemPressed();
                }
                break;
            }
            case 6: {
                com.prilazo.alto.launcher.ui.view.settings.MenuClickHandler presenter = mPresenter;
                // presenter != null
                JavaLangObjectNull = (presenter) != (null);



                if (JavaLangObjectNull) {
                    // Reached from the upgrade button, which uses source id 6.
                    presenter.onUpgradePressed();
                }
                break;
            }
            case 2: {
                com.prilazo.alto.launcher.ui.view.settings.MenuClickHandler presenter = mPresenter;
                // presenter != null
                JavaLangObjectNull = (presenter) != (null);



                if (JavaLangObjectNull) {
                    // Reached from the register button, which uses source id 2.
                    presenter.onRegisterPressed();
                }
                break;
            }
            case 3: {
                com.prilazo.alto.launcher.ui.view.settings.MenuClickHandler presenter = mPresenter;
                // presenter != null
                JavaLangObjectNull = (presenter) != (null);



                if (JavaLangObjectNull) {
                    // Reached from the unregister button, which uses source id 3.
                    presenter.onUnregisterPressed();
                }
                break;
            }
            case 4: {
                com.prilazo.alto.launcher.ui.view.settings.MenuClickHandler presenter = mPresenter;
                // presenter != null
                JavaLangObjectNull = (presenter) != (null);



                if (JavaLangObjectNull) {
                    // Reached from the advanced button, which uses source id 4.
                    presenter.onAdvancedPressed();
                }
                break;
            }
            case 5: {
                com.prilazo.alto.launcher.ui.view.settings.MenuClickHandler presenter = mPresenter;
                // presenter != null
                JavaLangObjectNull = (presenter) != (null);



                if (JavaLangObjectNull) {
                    // Reached from the reboot button, which uses source id 5.
                    presenter.onRebootPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): settingAdvanced
        flag 2 (0x4L): settingRegister
        flag 3 (0x8L): settingReboot
        flag 4 (0x10L): settingUpgrade
        flag 5 (0x20L): settingUnregister
        flag 6 (0x40L): settingSystem
        flag 7 (0x80L): presenter
        flag 8 (0x100L): model.state
        flag 9 (0x200L): null
    flag mapping end*/
}
