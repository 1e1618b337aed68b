/*
 * Defines the firmware service requests; each builds an Intent aimed at the service component and
 * a Bundle whose "action" entry holds its action string.
 */
package com.prilazo.alto.launcher.component.service.fota

import android.content.Intent
import android.os.Bundle
import com.prilazo.alto.launcher.component.service.SystemServiceAction

sealed class FirmwareServiceAction (
    serviceAction: String
): SystemServiceAction(serviceAction) {
    object CheckUpdates : FirmwareServiceAction("com.prilazo.alto.service.CheckUpdates") {
        override fun intent() = Intent().apply { this.component = this@CheckUpdates.component }

        override fun bundle(): Bundle {
            return Bundle().apply { putString("action", action) }
        }

    }

    /**
     * The only action that carries data: its Bundle also holds "file_path" with the path given to
     * installUpdate.
     */
    class Install(
        private val filePath: String
    ) : FirmwareServiceAction("com.prilazo.alto.service.Install") {
        override fun intent() = Intent().apply { this.component = this@Install.component }

        override fun bundle(): Bundle {
            val bundle = Bundle().apply { putString("action", action) }
            bundle.putString("file_path", filePath)
            return bundle
        }

    }

    /**
     * The binder binds with this action's Intent for every request, which works because all
     * actions share the same component.
     */
    object HeartBeat : FirmwareServiceAction("com.prilazo.alto.service.Heartbeat") {
        override fun intent() = Intent().apply { this.component = this@HeartBeat.component }

        override fun bundle(): Bundle {
            return Bundle().apply { putString("action", action) }
        }

    }
}
