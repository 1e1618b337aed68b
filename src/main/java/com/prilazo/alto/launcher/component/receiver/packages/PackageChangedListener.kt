package com.prilazo.alto.launcher.component.receiver.packages

interface PackageChangedListener {
    fun onPackageChanged(packageName: String)
}
