package com.prilazo.alto.launcher.component.receiver.device

import android.content.Context
import com.prilazo.utils.owner.OwnerProvider

class DeviceOwnerProvider : OwnerProvider {
    override fun getComponentName(context: Context) = DeviceAdminReceiver.getComponentName(context)
}
