/*
 * View model that reacts to package changes by asking its ServiceController for a protected
 * heartbeat when the changed package concerns the service.
 */
package com.prilazo.alto.launcher.ui.main

import com.prilazo.alto.launcher.arch.PrilazoViewModel
import com.prilazo.alto.launcher.component.receiver.packages.PackageChangedListener
import com.prilazo.net.components.ConnectionManager

class MainViewModel constructor(
        connectionManager: ConnectionManager,
        val serviceController: ServiceController
) : PrilazoViewModel(connectionManager),
        PackageChangedListener {

    //region PackageChangedListener

    override fun onPackageChanged(packageName: String) {
        // This is a substring match, so any package name containing that text also triggers the
        // heartbeat.
        if (packageName.contains("com.prilazo.alto.service").not()) return

        serviceController.sendProtectedHeartbeat()
    }

    //endregion
}
