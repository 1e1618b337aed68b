/*
 * Binds the network settings layout to a SystemNetworkModel and a SystemNetworkClickHandler. Four
 * ValidationModel fields of the model (DNS server, netmask, IP address, gateway) each supply an
 * edit field's text and its input layout's error. Text the user types flows back into each field's
 * value through an inverse listener. Changes are recorded as bits in mDirtyFlags: the setters and
 * onFieldChange set bits under the instance lock and a rebind follows, then executeBindings takes
 * and clears the bits and updates only the views those bits guard. Three click sources reach the
 * presenter through _internalCallbackOnClick, which reads the presenter at click time.
 */
package com.prilazo.alto.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilazo.alto.launcher.R;
import com.prilazo.alto.launcher.component.validation.ValidationModel;
import com.prilazo.alto.launcher.ui.settings.system.network.model.SystemNetworkModel;

public class FragmentSystemNetworkBindingImpl extends FragmentSystemNetworkBinding implements com.prilazo.alto.launcher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id only and have no expressions bound to them. Each number is
        // the view's slot in the array that mapBindings fills. Slots 12 to 22 here, plus slots 0
        // to 11 for the tagged views, make up the 23 slots that the public constructor requests.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.systemNetworkControlsContainer, 12);
        sViewsWithIds.put(R.id.systemNetworkFocus, 13);
        sViewsWithIds.put(R.id.systemNetworkDHCP, 14);
        sViewsWithIds.put(R.id.systemNetworkIp, 15);
        sViewsWithIds.put(R.id.systemNetworkNetmask, 16);
        sViewsWithIds.put(R.id.systemNetworkGateway, 17);
        sViewsWithIds.put(R.id.systemNetworkDnsServer, 18);
        sViewsWithIds.put(R.id.systemNetworkBarrier, 19);
        sViewsWithIds.put(R.id.systemNetworkBarrier2, 20);
        sViewsWithIds.put(R.id.systemNetworkBarrier3, 21);
        sViewsWithIds.put(R.id.systemNetworkGuideline3, 22);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * These three click listeners are built in the constructor with source ids 3, 1 and 2, which
     * are the case labels switched on in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private InverseBindingListener systemNetworkDnsServerEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.dnsServer.value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(systemNetworkDnsServerEdit);
            // The model is read when the text changes, not when the listener is created. An edit
            // made while no model is bound, or while the field object is null, is dropped and
            // never stored. The other three inverse listeners follow the same rule.
            SystemNetworkModel model = mModel;
            if (model != null) {
                ValidationModel modelDnsServer = model.getDnsServer();
                if (modelDnsServer != null) {
                    modelDnsServer.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * This is the same write-back as the DNS server listener, aimed at model.gateway.
     */
    private InverseBindingListener systemNetworkGatewayEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.gateway.value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(systemNetworkGatewayEdit);
            SystemNetworkModel model = mModel;
            if (model != null) {
                ValidationModel modelGateway = model.getGateway();
                if (modelGateway != null) {
                    modelGateway.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * This is the same write-back, aimed at model.ipAddress.
     */
    private InverseBindingListener systemNetworkIpEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.ipAddress.value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(systemNetworkIpEdit);
            SystemNetworkModel model = mModel;
            if (model != null) {
                ValidationModel modelIpAddress = model.getIpAddress();
                if (modelIpAddress != null) {
                    modelIpAddress.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * This is the same write-back, aimed at model.netmask.
     */
    private InverseBindingListener systemNetworkNetmaskEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.netmask.value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(systemNetworkNetmaskEdit);
            SystemNetworkModel model = mModel;
            if (model != null) {
                ValidationModel modelNetmask = model.getNetmask();
                if (modelNetmask != null) {
                    modelNetmask.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree once and fills a 23-slot array. The private
     * constructor then casts each slot into the matching view field of the base class.
     */
    public FragmentSystemNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSystemNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields. It matches the registration slots 0 to 3
        // that executeBindings passes to updateRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            );
        // The views that carry bound expressions have their data binding tags cleared now that
        // mapBindings has located them.
        this.systemNetworkApplyButton.setTag(null);
        this.systemNetworkContainer.setTag(null);
        this.systemNetworkDHCPCheck.setTag(null);
        this.systemNetworkDnsServerEdit.setTag(null);
        this.systemNetworkDnsServerInput.setTag(null);
        this.systemNetworkGatewayEdit.setTag(null);
        this.systemNetworkGatewayInput.setTag(null);
        this.systemNetworkIpEdit.setTag(null);
        this.systemNetworkIpInput.setTag(null);
        this.systemNetworkNetmaskEdit.setTag(null);
        this.systemNetworkNetmaskInput.setTag(null);
        this.systemNetworkSettingsButton.setTag(null);
        // This stores the binding on the root view, so DataBindingUtil can later find this binding
        // from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.prilazo.alto.launcher.generated.callback.OnClickListener(this, 2);
        // This schedules the first full bind. The three callbacks must be created before this
        // call, because the 0x4000 pass in executeBindings installs them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in. 0x4000 is enough on its own because
                // every guard in executeBindings includes it, so every read and every view update
                // runs. The assignment also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit at all, including the presenter bit that changes no view, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 selects the model and id 6 selects the presenter. Any other id returns false, which
        // tells the caller this layout has no such variable. A value of the wrong type fails the
        // cast with ClassCastException.
        if (5 == variableId) {
            setModel((com.prilazo.alto.launcher.ui.settings.system.network.model.SystemNetworkModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.prilazo.alto.launcher.ui.settings.system.network.SystemNetworkClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prilazo.alto.launcher.ui.settings.system.network.model.SystemNetworkModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 appears in the guards of all four field groups. A new model therefore makes
            // executeBindings re-read every field, re-register every observer, and refresh every
            // text and error.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.prilazo.alto.launcher.ui.settings.system.network.SystemNetworkClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x20 is left out of the 0x7fdf mask in executeBindings, so setting a new
            // presenter changes no view. Clicks still use the new presenter because
            // _internalCallbackOnClick reads mPresenter when the click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 is the DNS
        // server, 1 the netmask, 2 the IP address and 3 the gateway. Returning true marks the
        // binding dirty so that a rebind follows. Returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDnsServer((com.prilazo.alto.launcher.component.validation.ValidationModel) object, fieldId);
            case 1 :
                return onChangeModelNetmask((com.prilazo.alto.launcher.component.validation.ValidationModel) object, fieldId);
            case 2 :
                return onChangeModelIpAddress((com.prilazo.alto.launcher.component.validation.ValidationModel) object, fieldId);
            case 3 :
                return onChangeModelGateway((com.prilazo.alto.launcher.component.validation.ValidationModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, which is part of both DNS guards, so the whole object is refreshed.
     * Field id 3 sets 0x40, which refreshes only the error. Field id 8 sets 0x80, which refreshes
     * only the text. Any other field id is ignored.
     */
    private boolean onChangeModelDnsServer(com.prilazo.alto.launcher.component.validation.ValidationModel ModelDnsServer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The netmask uses the same scheme: 0x2 for the whole object, 0x100 for the error and 0x200
     * for the text.
     */
    private boolean onChangeModelNetmask(com.prilazo.alto.launcher.component.validation.ValidationModel ModelNetmask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The IP address uses the same scheme: 0x4 for the whole object, 0x400 for the error and 0x800
     * for the text.
     */
    private boolean onChangeModelIpAddress(com.prilazo.alto.launcher.component.validation.ValidationModel ModelIpAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The gateway uses the same scheme: 0x8 for the whole object, 0x1000 for the error and 0x2000
     * for the text.
     */
    private boolean onChangeModelGateway(com.prilazo.alto.launcher.component.validation.ValidationModel ModelGateway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and the presenter are each read once. With a null model every field stays
        // null, each observer registration is cleared, and every text and error that is refreshed
        // receives null.
        com.prilazo.alto.launcher.ui.settings.system.network.model.SystemNetworkModel model = mModel;
        com.prilazo.alto.launcher.ui.settings.system.network.SystemNetworkClickHandler presenter = mPresenter;
        io.common.resources.TextProvider modelGatewayError = null;
        com.prilazo.alto.launcher.component.validation.ValidationModel modelDnsServer = null;
        com.prilazo.alto.launcher.component.validation.ValidationModel modelNetmask = null;
        io.common.resources.TextProvider modelIpAddressError = null;
        java.lang.String modelIpAddressValue = null;
        com.prilazo.alto.launcher.component.validation.ValidationModel modelIpAddress = null;
        java.lang.String modelNetmaskValue = null;
        java.lang.String modelDnsServerValue = null;
        io.common.resources.TextProvider modelNetmaskError = null;
        com.prilazo.alto.launcher.component.validation.ValidationModel modelGateway = null;
        io.common.resources.TextProvider modelDnsServerError = null;
        java.lang.String modelGatewayValue = null;

        // 0x7fdf covers every bit from 0x1 to 0x4000 except the presenter bit 0x20.
        if ((dirtyFlags & 0x7fdfL) != 0) {


            if ((dirtyFlags & 0x40d1L) != 0) {

                    if (model != null) {
                        // read model.dnsServer
                        modelDnsServer = model.getDnsServer();
                    }
                    // Registering here keeps slot 0 watching whichever object the model returns
                    // now. A new object starts being watched, the old one is released, and null
                    // drops the observer. Later changes to that object therefore keep reaching
                    // onFieldChange as slot 0.
                    updateRegistration(0, modelDnsServer);


                    if ((dirtyFlags & 0x4051L) != 0) {
                        if (modelDnsServer != null) {
                            // read model.dnsServer.error
                            modelDnsServerError = modelDnsServer.getError();
                        }
                    }
                    if ((dirtyFlags & 0x4091L) != 0) {
                        if (modelDnsServer != null) {
                            // read model.dnsServer.value
                            modelDnsServerValue = modelDnsServer.getValue();
                        }
                    }
            }
            // This group covers the netmask: 0x4312 is 0x4000, 0x200, 0x100, 0x10 and 0x2.
            if ((dirtyFlags & 0x4312L) != 0) {

                    if (model != null) {
                        // read model.netmask
                        modelNetmask = model.getNetmask();
                    }
                    updateRegistration(1, modelNetmask);


                    if ((dirtyFlags & 0x4212L) != 0) {
                        if (modelNetmask != null) {
                            // read model.netmask.value
                            modelNetmaskValue = modelNetmask.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x4112L) != 0) {
                        if (modelNetmask != null) {
                            // read model.netmask.error
                            modelNetmaskError = modelNetmask.getError();
                        }
                    }
            }
            // Example: the IP ValidationModel reports field id 8, which sets 0x800. Of the four
            // group masks only 0x4c14 contains 0x800, so only the IP address is read. Inside that
            // group, 0x4814 matches and the value is read and later set as text. 0x4414 does not
            // match, so the IP error view is left alone.
            if ((dirtyFlags & 0x4c14L) != 0) {

                    if (model != null) {
                        // read model.ipAddress
                        modelIpAddress = model.getIpAddress();
                    }
                    updateRegistration(2, modelIpAddress);


                    if ((dirtyFlags & 0x4414L) != 0) {
                        if (modelIpAddress != null) {
                            // read model.ipAddress.error
                            modelIpAddressError = modelIpAddress.getError();
                        }
                    }
                    if ((dirtyFlags & 0x4814L) != 0) {
                        if (modelIpAddress != null) {
                            // read model.ipAddress.value
                            modelIpAddressValue = modelIpAddress.getValue();
                        }
                    }
            }
            // This group covers the gateway: 0x7018 is 0x4000, 0x2000, 0x1000, 0x10 and 0x8.
            if ((dirtyFlags & 0x7018L) != 0) {

                    if (model != null) {
                        // read model.gateway
                        modelGateway = model.getGateway();
                    }
                    updateRegistration(3, modelGateway);


                    if ((dirtyFlags & 0x5018L) != 0) {
                        if (modelGateway != null) {
                            // read model.gateway.error
                            modelGatewayError = modelGateway.getError();
                        }
                    }
                    if ((dirtyFlags & 0x6018L) != 0) {
                        if (modelGateway != null) {
                            // read model.gateway.value
                            modelGatewayValue = modelGateway.getValue();
                        }
                    }
            }
        }
        // Only a full invalidation installs the click listeners and text watchers, because they do
        // not depend on the model or the presenter. Each watcher calls its inverse listener after
        // the text changes and passes null for the before, on and after callbacks.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.systemNetworkApplyButton.setOnClickListener(mCallback22);
            this.systemNetworkDHCPCheck.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.systemNetworkDnsServerEdit, null, null, null, systemNetworkDnsServerEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.systemNetworkGatewayEdit, null, null, null, systemNetworkGatewayEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.systemNetworkIpEdit, null, null, null, systemNetworkIpEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.systemNetworkNetmaskEdit, null, null, null, systemNetworkNetmaskEditandroidTextAttrChanged);
            this.systemNetworkSettingsButton.setOnClickListener(mCallback23);
        }
        // TextViewBindingAdapter.setText skips the view when the text is unchanged. A value that
        // was just written back by an inverse listener therefore does not reset the text being
        // typed.
        if ((dirtyFlags & 0x4091L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systemNetworkDnsServerEdit, modelDnsServerValue);
        }
        if ((dirtyFlags & 0x4051L) != 0) {
            // The error TextProvider is null when the model or the DNS field is null, and it is
            // passed on unchanged.
            com.prilazo.alto.launcher.ui.view.ext.TextInputKt.setError(this.systemNetworkDnsServerInput, modelDnsServerError);
        }
        if ((dirtyFlags & 0x6018L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systemNetworkGatewayEdit, modelGatewayValue);
        }
        if ((dirtyFlags & 0x5018L) != 0) {
            com.prilazo.alto.launcher.ui.view.ext.TextInputKt.setError(this.systemNetworkGatewayInput, modelGatewayError);
        }
        if ((dirtyFlags & 0x4814L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systemNetworkIpEdit, modelIpAddressValue);
        }
        if ((dirtyFlags & 0x4414L) != 0) {
            com.prilazo.alto.launcher.ui.view.ext.TextInputKt.setError(this.systemNetworkIpInput, modelIpAddressError);
        }
        if ((dirtyFlags & 0x4212L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systemNetworkNetmaskEdit, modelNetmaskValue);
        }
        if ((dirtyFlags & 0x4112L) != 0) {
            com.prilazo.alto.launcher.ui.view.ext.TextInputKt.setError(this.systemNetworkNetmaskInput, modelNetmaskError);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.prilazo.alto.launcher.ui.settings.system.network.SystemNetworkClickHandler presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // This early read is used only by case 1. Cases 2 and 3 read mPresenter again before
        // calling the presenter.
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter bound, every case does nothing.
        switch(sourceId) {
            case 3: {
                // presenter
                com.prilazo.alto.launcher.ui.settings.system.network.SystemNetworkClickHandler presenter1 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;



                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {



                    presenter1.onNetworkSettingsPressed();
                }
                break;
            }
            case 1: {
                if (presenterJavaLangObjectNull) {



                    presenter.onDhcp();
                }
                break;
            }
            case 2: {
                // presenter
                com.prilazo.alto.launcher.ui.settings.system.network.SystemNetworkClickHandler presenter2 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;



                presenterJavaLangObjectNull2 = (presenter2) != (null);
                if (presenterJavaLangObjectNull2) {



                    presenter2.onApplyPressed();
                }
                break;
            }
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
