package com.prilazo.alto.launcher.component.receiver

import com.prilazo.alto.launcher.component.receiver.packages.PackageChangedListener

/** Hands the system's package broadcasts on to the listeners that are added. */
interface DispatcherReceiver {
    fun addListener(listener: PackageChangedListener)
    fun removeListener(listener: PackageChangedListener)
}
