/*
 * Binds the home screen layout to a HomeModel. Nine included layout_info row bindings each receive
 * one InfoModel from the model, and four subtitle text views receive the description of four of
 * those InfoModels. All change tracking lives in one bit set, mDirtyFlags. setModel, invalidateAll
 * and the onChange handlers set bits under a lock. executeBindings then takes and clears the bits,
 * rereads only the model paths whose masks match, moves the observer slots with
 * updateRegistration, and pushes the values to rows and text views. The nine rows are attached in
 * the constructor, share this binding's invalidation, lifecycle owner and pending checks, and are
 * run at the end of every pass.
 */
package com.prilazo.alto.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.launcher.R;
import com.prilazo.alto.launcher.ui.home.HomeClickHandler;
import com.prilazo.alto.launcher.ui.home.model.HomeModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Describes which binding slots hold included layouts; it is read only by mapBindings in the
     * public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots for views that are located by id rather than by
     * layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 27 is the total slot count. It must equal the count passed to mapBindings, since every
        // slot index used below, 0 through 26, has to fit inside that array.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 5, the ConstraintLayout cast from bindingObjects[5] in the constructor, contains
        // nine layout_info includes placed at slots 6 through 14. The three arrays are parallel,
        // so entry i of each describes the same include.
        sIncludes.setIncludes(5,
                new String[]{"layout_info", "layout_info", "layout_info", "layout_info",
                        "layout_info", "layout_info", "layout_info", "layout_info", "layout_info"},
                new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{R.layout.layout_info, R.layout.layout_info, R.layout.layout_info,
                        R.layout.layout_info, R.layout.layout_info, R.layout.layout_info,
                        R.layout.layout_info, R.layout.layout_info, R.layout.layout_info});
        // Views found by id land in slots 15 through 26. Slots 0 to 5 are not listed here; they
        // are found through their layout tags, which is why those views get setTag(null) in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeCurrentTime, 15);
        sViewsWithIds.put(R.id.homeCurrentDate, 16);
        sViewsWithIds.put(R.id.homeQrCodeImage, 17);
        sViewsWithIds.put(R.id.homeWifi, 18);
        sViewsWithIds.put(R.id.homeLogo, 19);
        sViewsWithIds.put(R.id.homeDate, 20);
        sViewsWithIds.put(R.id.homeVerticalInfoGradient, 21);
        sViewsWithIds.put(R.id.homeBottomGradient, 22);
        sViewsWithIds.put(R.id.homeGuideline, 23);
        sViewsWithIds.put(R.id.homeGuideline1, 24);
        sViewsWithIds.put(R.id.homeGuideline2, 25);
        sViewsWithIds.put(R.id.homeGuideline3, 26);
    }

    /**
     * One bit per change source. Bits 0x1 to 0x200000 follow the onChange handlers, 0x400000 is
     * the model variable, 0x1000000 to 0x8000000 are the watched property 2 of four InfoModels,
     * and 0x10000000 is full invalidation. The initial -1L is replaced by invalidateAll before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated root and fills a 27-entry array using sIncludes and
        // sViewsWithIds. Each index cast in the private constructor relies on that layout, and a
        // slot whose object differs from its cast type throws ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindingObjects) {
        // 22 is the number of observer slots, one for each localFieldId 0 to 21 handled in
        // onFieldChange. Any index given to updateRegistration must stay below it.
        super(bindingComponent, root, 22,
                (com.prilazo.alto.launcher.databinding.LayoutInfoBinding) bindingObjects[6],
                (com.prilazo.alto.launcher.databinding.LayoutInfoBinding) bindingObjects[13],
                (com.prilazo.alto.launcher.databinding.LayoutInfoBinding) bindingObjects[10],
                (com.prilazo.alto.launcher.databinding.LayoutInfoBinding) bindingObjects[7],
                (android.view.View) bindingObjects[22],
                (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[0],
                (android.widget.TextView) bindingObjects[16],
                (android.widget.TextView) bindingObjects[15],
                (android.widget.TextView) bindingObjects[20],
                (androidx.constraintlayout.widget.Guideline) bindingObjects[23],
                (androidx.constraintlayout.widget.Guideline) bindingObjects[24],
                (androidx.constraintlayout.widget.Guideline) bindingObjects[25],
                (androidx.constraintlayout.widget.Guideline) bindingObjects[26],
                (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[5],
                (androidx.appcompat.widget.AppCompatImageView) bindingObjects[19],
                (androidx.appcompat.widget.AppCompatImageView) bindingObjects[17],
                (com.google.android.material.textview.MaterialTextView) bindingObjects[2],
                (com.google.android.material.textview.MaterialTextView) bindingObjects[3],
                (com.google.android.material.textview.MaterialTextView) bindingObjects[4],
                (com.google.android.material.textview.MaterialTextView) bindingObjects[1],
                (android.view.View) bindingObjects[21],
                (com.prilazo.alto.launcher.ui.view.wifi.WifiView) bindingObjects[18],
                (com.prilazo.alto.launcher.databinding.LayoutInfoBinding) bindingObjects[8],
                (com.prilazo.alto.launcher.databinding.LayoutInfoBinding) bindingObjects[14],
                (com.prilazo.alto.launcher.databinding.LayoutInfoBinding) bindingObjects[12],
                (com.prilazo.alto.launcher.databinding.LayoutInfoBinding) bindingObjects[11],
                (com.prilazo.alto.launcher.databinding.LayoutInfoBinding) bindingObjects[9]
        );
        // initialize components
        setContainedBinding(this.accountUID);
        // Each row binding, accountUID included, is registered as contained in this binding, so a
        // rebind request raised by a row is routed through this binding instead of running on its
        // own.
        setContainedBinding(this.applicationMode);
        setContainedBinding(this.deviceMode);
        setContainedBinding(this.deviceUID);
        // view binding
        this.homeContainer.setTag(null);
        // Clears the tags that mapBindings used to find these tag-located views, so the tag
        // strings are not left on the live views.
        this.homeInfoWrapper.setTag(null);
        this.homeSubtitleApplicationVersion.setTag(null);
        this.homeSubtitleFirmwareUpdate.setTag(null);
        this.homeSubtitleFirmwareVersion.setTag(null);
        this.homeSubtitleLauncherVersion.setTag(null);
        setContainedBinding(this.ipAddress);
        setContainedBinding(this.ntpMode);
        setContainedBinding(this.profile);
        setContainedBinding(this.registrationStatus);
        setContainedBinding(this.server);
        // Stores this binding on the root view, so it can be retrieved later from that view.
        setRootTag(root);

        // Marks everything dirty and schedules the first pass, so the views show model values, or
        // nulls if no model is set yet, once bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x10000000 is part of every mask tested in
            // executeBindings. This one bit makes every read, registration and view update run,
            // including the case where model is null.
            mDirtyFlags = 0x10000000L;
        }
        // The rows keep their own flags, so they are invalidated separately. Otherwise a full
        // refresh here would leave their inner views untouched.
        this.accountUID.invalidateAll();
        this.deviceUID.invalidateAll();
        this.ipAddress.invalidateAll();
        this.server.invalidateAll();
        this.deviceMode.invalidateAll();
        this.registrationStatus.invalidateAll();
        this.profile.invalidateAll();
        this.applicationMode.invalidateAll();
        this.ntpMode.invalidateAll();
        // Requested after the flags are set, so the scheduled pass sees the full invalidation.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use. The rows are queried afterwards,
        // outside the lock, because each guards its own state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty row also counts as pending, so a caller waiting for bindings to settle waits for
        // rows whose InfoModel changed internally too.
        if (accountUID.hasPendingBindings()) {
            return true;
        }
        if (deviceUID.hasPendingBindings()) {
            return true;
        }
        if (ipAddress.hasPendingBindings()) {
            return true;
        }
        if (server.hasPendingBindings()) {
            return true;
        }
        if (deviceMode.hasPendingBindings()) {
            return true;
        }
        if (registrationStatus.hasPendingBindings()) {
            return true;
        }
        if (profile.hasPendingBindings()) {
            return true;
        }
        if (applicationMode.hasPendingBindings()) {
            return true;
        }
        if (ntpMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // 5 selects the model variable and 6 the presenter. Any other id returns false, telling
        // the caller the variable is not declared here. A value of the wrong type fails at the
        // cast with ClassCastException.
        if (5 == variableId) {
            setModel((com.prilazo.alto.launcher.ui.home.model.HomeModel) variable);
            variableSet = true;
        } else if (6 == variableId) {
            setPresenter((HomeClickHandler) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeModel Model) {
        // The field is written before the flag and the rebind request, so the pass that picks up
        // 0x400000 reads the new reference.
        this.mModel = Model;
        synchronized(this) {
            // 0x400000 is in every model-reading mask in executeBindings. A new model, or null,
            // therefore redoes all thirteen InfoModel reads and moves all thirteen observer slots.
            mDirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding that variable 5 changed, separately from scheduling the
        // view update.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable HomeClickHandler Presenter) {
        // Sets no dirty bit and requests no rebind, so changing the presenter never starts a
        // binding pass by itself.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@NonNull final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to all nine rows, so any lifecycle-aware observation inside them follows the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.accountUID.setLifecycleOwner(lifecycleOwner);
        this.deviceUID.setLifecycleOwner(lifecycleOwner);
        this.ipAddress.setLifecycleOwner(lifecycleOwner);
        this.server.setLifecycleOwner(lifecycleOwner);
        this.deviceMode.setLifecycleOwner(lifecycleOwner);
        this.registrationStatus.setLifecycleOwner(lifecycleOwner);
        this.profile.setLifecycleOwner(lifecycleOwner);
        this.applicationMode.setLifecycleOwner(lifecycleOwner);
        this.ntpMode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots 2–5, 8, 9, 13–16, 18, 20 and 21 match the updateRegistration calls in
        // executeBindings and carry InfoModels. The other slots carry row bindings. Returning true
        // makes the base class schedule a rebind; an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIpAddress((com.prilazo.alto.launcher.databinding.LayoutInfoBinding) object, fieldId);
            case 1 :
                return onChangeProfile((com.prilazo.alto.launcher.databinding.LayoutInfoBinding) object, fieldId);
            case 2 :
                return onChangeModelLauncherVersion((com.prilazo.alto.launcher.ui.home.model.InfoModel) object, fieldId);
            case 3 :
                return onChangeModelIpAddress((com.prilazo.alto.launcher.ui.home.model.InfoModel) object, fieldId);
            case 4 :
                return onChangeModelApplicationVersion((com.prilazo.alto.launcher.ui.home.model.InfoModel) object, fieldId);
            case 5 :
                return onChangeModelProfile((com.prilazo.alto.launcher.ui.home.model.InfoModel) object, fieldId);
            case 6 :
                return onChangeServer((com.prilazo.alto.launcher.databinding.LayoutInfoBinding) object, fieldId);
            case 7 :
                return onChangeDeviceMode((com.prilazo.alto.launcher.databinding.LayoutInfoBinding) object, fieldId);
            case 8 :
                return onChangeModelAccount((com.prilazo.alto.launcher.ui.home.model.InfoModel) object, fieldId);
            case 9 :
                return onChangeModelDeviceMode((com.prilazo.alto.launcher.ui.home.model.InfoModel) object, fieldId);
            case 10 :
                return onChangeRegistrationStatus((com.prilazo.alto.launcher.databinding.LayoutInfoBinding) object, fieldId);
            case 11 :
                return onChangeAccountUID((com.prilazo.alto.launcher.databinding.LayoutInfoBinding) object, fieldId);
            case 12 :
                return onChangeNtpMode((com.prilazo.alto.launcher.databinding.LayoutInfoBinding) object, fieldId);
            case 13 :
                return onChangeModelFirmwareUpdates((com.prilazo.alto.launcher.ui.home.model.InfoModel) object, fieldId);
            case 14 :
                return onChangeModelFirmwareVersion((com.prilazo.alto.launcher.ui.home.model.InfoModel) object, fieldId);
            case 15 :
                return onChangeModelNtpState((com.prilazo.alto.launcher.ui.home.model.InfoModel) object, fieldId);
            case 16 :
                return onChangeModelApplicationMode((com.prilazo.alto.launcher.ui.home.model.InfoModel) object, fieldId);
            case 17 :
                return onChangeApplicationMode((com.prilazo.alto.launcher.databinding.LayoutInfoBinding) object, fieldId);
            case 18 :
                return onChangeModelServer((com.prilazo.alto.launcher.ui.home.model.InfoModel) object, fieldId);
            case 19 :
                return onChangeDeviceUID((com.prilazo.alto.launcher.databinding.LayoutInfoBinding) object, fieldId);
            case 20 :
                return onChangeModelRegistrationStatus((com.prilazo.alto.launcher.ui.home.model.InfoModel) object, fieldId);
            case 21 :
                return onChangeModelDeviceUID((com.prilazo.alto.launcher.ui.home.model.InfoModel) object, fieldId);
        }
        return false;
    }

    /**
     * As in most handlers below, only fieldId 0, the notification that the whole object changed,
     * sets a bit. Any other property id returns false, and no rebind is scheduled.
     */
    private boolean onChangeIpAddress(final com.prilazo.alto.launcher.databinding.LayoutInfoBinding ipAddress, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 marks the profile row itself as changed; none of the model masks contains it, so it
     * only flags the binding as pending.
     */
    private boolean onChangeProfile(final com.prilazo.alto.launcher.databinding.LayoutInfoBinding profile, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Property 2 is also watched here. It sets 0x1000000, which belongs only to the launcher
     * version mask 0x11400004, so such a change refreshes just that description and its subtitle.
     * fieldId 0 sets 0x4 in the same mask.
     */
    private boolean onChangeModelLauncherVersion(final com.prilazo.alto.launcher.ui.home.model.InfoModel modelLauncherVersion, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 2: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 0x8 sits only in mask 0x10400008, so a change here rereads model.ipAddress and passes it to
     * the ipAddress row alone.
     */
    private boolean onChangeModelIpAddress(final com.prilazo.alto.launcher.ui.home.model.InfoModel modelIpAddress, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Property 2 sets 0x2000000, found only in mask 0x12400010, which rereads the application
     * version description for its subtitle.
     */
    private boolean onChangeModelApplicationVersion(final com.prilazo.alto.launcher.ui.home.model.InfoModel modelApplicationVersion, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 2: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 0x20 triggers the profile read and the profile row update through mask 0x10400020.
     */
    private boolean onChangeModelProfile(final com.prilazo.alto.launcher.ui.home.model.InfoModel modelProfile, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeServer(final com.prilazo.alto.launcher.databinding.LayoutInfoBinding server, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDeviceMode(final com.prilazo.alto.launcher.databinding.LayoutInfoBinding deviceMode, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 0x100 feeds mask 0x10400100, which sends model.account to the row named accountUID.
     */
    private boolean onChangeModelAccount(final com.prilazo.alto.launcher.ui.home.model.InfoModel modelAccount, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 0x200 feeds mask 0x10400200 for the deviceMode row.
     */
    private boolean onChangeModelDeviceMode(final com.prilazo.alto.launcher.ui.home.model.InfoModel modelDeviceMode, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRegistrationStatus(final com.prilazo.alto.launcher.databinding.LayoutInfoBinding registrationStatus, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAccountUID(final com.prilazo.alto.launcher.databinding.LayoutInfoBinding accountUID, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNtpMode(final com.prilazo.alto.launcher.databinding.LayoutInfoBinding ntpMode, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Property 2 sets 0x4000000, found only in mask 0x14402000, so the firmware update subtitle
     * refreshes without touching other rows.
     */
    private boolean onChangeModelFirmwareUpdates(final com.prilazo.alto.launcher.ui.home.model.InfoModel modelFirmwareUpdates, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 2: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Property 2 sets 0x8000000, which only mask 0x18404000 contains. See the worked case in
     * executeBindings.
     */
    private boolean onChangeModelFirmwareVersion(final com.prilazo.alto.launcher.ui.home.model.InfoModel modelFirmwareVersion, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 2: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 0x8000 feeds mask 0x10408000, which sends model.ntpState to the ntpMode row.
     */
    private boolean onChangeModelNtpState(final com.prilazo.alto.launcher.ui.home.model.InfoModel modelNtpState, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 0x10000 feeds mask 0x10410000 for the applicationMode row.
     */
    private boolean onChangeModelApplicationMode(final com.prilazo.alto.launcher.ui.home.model.InfoModel modelApplicationMode, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeApplicationMode(final com.prilazo.alto.launcher.databinding.LayoutInfoBinding applicationMode, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 0x40000 feeds mask 0x10440000 for the server row.
     */
    private boolean onChangeModelServer(final com.prilazo.alto.launcher.ui.home.model.InfoModel modelServer, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDeviceUID(final com.prilazo.alto.launcher.databinding.LayoutInfoBinding deviceUID, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 0x100000 feeds mask 0x10500000 for the registrationStatus row.
     */
    private boolean onChangeModelRegistrationStatus(final com.prilazo.alto.launcher.ui.home.model.InfoModel modelRegistrationStatus, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 0x200000 feeds mask 0x10600000 for the deviceUID row.
     */
    private boolean onChangeModelDeviceUID(final com.prilazo.alto.launcher.ui.home.model.InfoModel modelDeviceUID, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being wiped by the
        // reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // mModel is read once, so the whole pass works on a single model reference even if
        // setModel runs meanwhile.
        com.prilazo.alto.launcher.ui.home.model.HomeModel model = mModel;
        // Each local stays null unless its branch runs. The lower half tests the same masks, so a
        // null left by a skipped branch is never pushed to a view.
        com.prilazo.alto.launcher.ui.home.model.InfoModel modelLauncherVersion = null;
        com.prilazo.alto.launcher.ui.home.model.InfoModel modelIpAddress = null;
        com.prilazo.alto.launcher.ui.home.model.InfoModel modelApplicationVersion = null;
        com.prilazo.alto.launcher.ui.home.model.InfoModel modelProfile = null;
        io.common.resources.TextProvider modelFirmwareUpdatesDescription = null;
        io.common.resources.TextProvider modelFirmwareVersionDescription = null;
        com.prilazo.alto.launcher.ui.home.model.InfoModel modelAccount = null;
        com.prilazo.alto.launcher.ui.home.model.InfoModel modelDeviceMode = null;
        com.prilazo.alto.launcher.ui.home.model.InfoModel modelFirmwareUpdates = null;
        com.prilazo.alto.launcher.ui.home.model.InfoModel modelFirmwareVersion = null;
        com.prilazo.alto.launcher.ui.home.model.InfoModel modelNtpState = null;
        com.prilazo.alto.launcher.ui.home.model.InfoModel modelApplicationMode = null;
        com.prilazo.alto.launcher.ui.home.model.InfoModel modelServer = null;
        io.common.resources.TextProvider modelLauncherVersionDescription = null;
        io.common.resources.TextProvider modelApplicationVersionDescription = null;
        com.prilazo.alto.launcher.ui.home.model.InfoModel modelRegistrationStatus = null;
        com.prilazo.alto.launcher.ui.home.model.InfoModel modelDeviceUID = null;

        // 0x1f75e33c is the union of every model-related bit. A pass started only by row bits such
        // as 0x1, 0x2 or 0x40 skips all reads and goes straight to the row passes.
        if ((dirtyFlags & 0x1f75e33cL) != 0) {


            // The mask combines full invalidation 0x10000000, property 2 at 0x1000000, the model
            // variable 0x400000 and the launcher InfoModel 0x4. Example: after setModel only
            // 0x400000 is set, and 0x400000 & 0x11400004 is nonzero, so this branch runs.
            if ((dirtyFlags & 0x11400004L) != 0) {

                    if (model != null) {
                        // read model.launcherVersion
                        modelLauncherVersion = model.getLauncherVersion();
                    }
                // Moves observer slot 2 to the object just read and drops any earlier one. It runs
                // even when the value is null, so a replaced InfoModel no longer reaches
                // onFieldChange.
                updateRegistration(2, modelLauncherVersion);


                    // With a null InfoModel the description stays null, and that null is still
                    // passed to setDescription below.
                    if (modelLauncherVersion != null) {
                        // read model.launcherVersion.description
                        modelLauncherVersionDescription = modelLauncherVersion.getDescription();
                    }
            }


            // ipAddress has no watched description, so its mask lacks a property 2 bit and only
            // the InfoModel itself is read and registered.
            if ((dirtyFlags & 0x10400008L) != 0) {

                    if (model != null) {
                        // read model.ipAddress
                        modelIpAddress = model.getIpAddress();
                    }
                updateRegistration(3, modelIpAddress);
            }


            // Same pattern as the launcher version, with 0x2000000 as its property 2 bit and slot
            // 4.
            if ((dirtyFlags & 0x12400010L) != 0) {

                    if (model != null) {
                        // read model.applicationVersion
                        modelApplicationVersion = model.getApplicationVersion();
                    }
                updateRegistration(4, modelApplicationVersion);


                    if (modelApplicationVersion != null) {
                        // read model.applicationVersion.description
                        modelApplicationVersionDescription = modelApplicationVersion.getDescription();
                    }
            }


            if ((dirtyFlags & 0x10400020L) != 0) {

                    if (model != null) {
                        // read model.profile
                        modelProfile = model.getProfile();
                    }
                updateRegistration(5, modelProfile);
            }


            if ((dirtyFlags & 0x10400100L) != 0) {

                    if (model != null) {
                        // read model.account
                        modelAccount = model.getAccount();
                    }
                updateRegistration(8, modelAccount);
            }


            if ((dirtyFlags & 0x10400200L) != 0) {

                    if (model != null) {
                        // read model.deviceMode
                        modelDeviceMode = model.getDeviceMode();
                    }
                updateRegistration(9, modelDeviceMode);
            }


            // Same pattern, with 0x4000000 as the property 2 bit and slot 13.
            if ((dirtyFlags & 0x14402000L) != 0) {

                    if (model != null) {
                        // read model.firmwareUpdates
                        modelFirmwareUpdates = model.getFirmwareUpdates();
                    }
                updateRegistration(13, modelFirmwareUpdates);


                    if (modelFirmwareUpdates != null) {
                        // read model.firmwareUpdates.description
                        modelFirmwareUpdatesDescription = modelFirmwareUpdates.getDescription();
                    }
            }


            // Example: only 0x8000000 set. It matches 0x1f75e33c and 0x18404000 but no other mask,
            // so model.firmwareVersion and its description are reread, slot 14 is re-registered,
            // and only homeSubtitleFirmwareVersion is updated.
            if ((dirtyFlags & 0x18404000L) != 0) {

                    if (model != null) {
                        // read model.firmwareVersion
                        modelFirmwareVersion = model.getFirmwareVersion();
                    }
                updateRegistration(14, modelFirmwareVersion);


                    if (modelFirmwareVersion != null) {
                        // read model.firmwareVersion.description
                        modelFirmwareVersionDescription = modelFirmwareVersion.getDescription();
                    }
            }


            // The ntpState InfoModel goes to slot 15 here and later to the row named ntpMode.
            if ((dirtyFlags & 0x10408000L) != 0) {

                    if (model != null) {
                        // read model.ntpState
                        modelNtpState = model.getNtpState();
                    }
                updateRegistration(15, modelNtpState);
            }


            if ((dirtyFlags & 0x10410000L) != 0) {

                    if (model != null) {
                        // read model.applicationMode
                        modelApplicationMode = model.getApplicationMode();
                    }
                updateRegistration(16, modelApplicationMode);
            }


            if ((dirtyFlags & 0x10440000L) != 0) {

                    if (model != null) {
                        // read model.server
                        modelServer = model.getServer();
                    }
                updateRegistration(18, modelServer);
            }


            // The registrationStatus InfoModel goes to slot 20 and later to its row.
            if ((dirtyFlags & 0x10500000L) != 0) {

                    if (model != null) {
                        // read model.registrationStatus
                        modelRegistrationStatus = model.getRegistrationStatus();
                    }
                updateRegistration(20, modelRegistrationStatus);
            }


            // The last read; together the thirteen reads cover every InfoModel slot listed in
            // onFieldChange.
            if ((dirtyFlags & 0x10600000L) != 0) {

                    if (model != null) {
                        // read model.deviceUID
                        modelDeviceUID = model.getDeviceUID();
                    }
                updateRegistration(21, modelDeviceUID);
            }
        }
        // Views are written only after all reads finish. Each write reuses its read mask, so every
        // row receives exactly the object just registered. Note that modelAccount feeds the
        // accountUID row.
        if ((dirtyFlags & 0x10400100L) != 0) {

            this.accountUID.setModel(modelAccount);
        }
        if ((dirtyFlags & 0x10410000L) != 0) {

            this.applicationMode.setModel(modelApplicationMode);
        }
        if ((dirtyFlags & 0x10400200L) != 0) {

            this.deviceMode.setModel(modelDeviceMode);
        }
        if ((dirtyFlags & 0x10600000L) != 0) {

            this.deviceUID.setModel(modelDeviceUID);
        }
        if ((dirtyFlags & 0x12400010L) != 0) {

            // The TextProvider, possibly null, goes to the TextViewKt extension, which sets the
            // subtitle text.
            com.prilazo.alto.launcher.ui.view.ext.TextViewKt.setDescription(this.homeSubtitleApplicationVersion, modelApplicationVersionDescription);
        }
        if ((dirtyFlags & 0x14402000L) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.TextViewKt.setDescription(this.homeSubtitleFirmwareUpdate, modelFirmwareUpdatesDescription);
        }
        if ((dirtyFlags & 0x18404000L) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.TextViewKt.setDescription(this.homeSubtitleFirmwareVersion, modelFirmwareVersionDescription);
        }
        if ((dirtyFlags & 0x11400004L) != 0) {

            com.prilazo.alto.launcher.ui.view.ext.TextViewKt.setDescription(this.homeSubtitleLauncherVersion, modelLauncherVersionDescription);
        }
        if ((dirtyFlags & 0x10400008L) != 0) {

            this.ipAddress.setModel(modelIpAddress);
        }
        if ((dirtyFlags & 0x10408000L) != 0) {

            this.ntpMode.setModel(modelNtpState);
        }
        if ((dirtyFlags & 0x10400020L) != 0) {

            this.profile.setModel(modelProfile);
        }
        if ((dirtyFlags & 0x10500000L) != 0) {

            this.registrationStatus.setModel(modelRegistrationStatus);
        }
        if ((dirtyFlags & 0x10440000L) != 0) {

            this.server.setModel(modelServer);
        }
        // The rows are run here, inside this pass, so they reflect the models just set in the same
        // frame rather than in a later scheduled pass. Every row is run regardless of which bits
        // were dirty.
        executeBindingsOn(accountUID);
        executeBindingsOn(deviceUID);
        executeBindingsOn(ipAddress);
        executeBindingsOn(server);
        executeBindingsOn(deviceMode);
        executeBindingsOn(registrationStatus);
        executeBindingsOn(profile);
        executeBindingsOn(applicationMode);
        executeBindingsOn(ntpMode);
    }
}
