/*
 * Defines the OTA check and install requests, both aimed at the same service component as the
 * firmware actions.
 */
package com.prilazo.alto.launcher.component.service.ota

import android.content.Intent
import android.os.Bundle
import com.prilazo.alto.launcher.component.service.SystemServiceAction

sealed class OTAServiceAction(
    serviceAction: String
) : SystemServiceAction(serviceAction) {

    object CheckUpdates : OTAServiceAction("com.prilazo.alto.service.OTACheckUpdates") {
        override fun intent() = Intent().apply { this.component = this@CheckUpdates.component }

        override fun bundle(): Bundle {
            return Bundle().apply { putString("action", action) }
        }

    }

    /**
     * Unlike the firmware Install, no file path is sent; the Bundle holds only the action string.
     */
    object Install : OTAServiceAction("com.prilazo.alto.service.OTAInstallUpdates") {
        override fun intent() = Intent().apply { this.component = this@Install.component }

        override fun bundle(): Bundle {
            return Bundle().apply { putString("action", action) }
        }

    }

}
