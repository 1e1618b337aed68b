package com.prilazo.alto.launcher.component.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.prilazo.alto.launcher.component.receiver.packages.PackageChangedListener

class DispatcherReceiverImpl(private val context: Context) : BroadcastReceiver(), DispatcherReceiver {

    private val listeners = LinkedHashSet<PackageChangedListener>()

    override fun addListener(listener: PackageChangedListener) {
        // The receiver is registered with the first listener and kept while any is left.
        if (listeners.isEmpty()) context.registerReceiver(this, filter)
        listeners += listener
    }

    override fun removeListener(listener: PackageChangedListener) {
        if (listeners.remove(listener) && listeners.isEmpty()) context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val packageName = intent.data?.schemeSpecificPart ?: return
        listeners.toList().forEach { it.onPackageChanged(packageName) }
    }

    private val filter = IntentFilter().apply {
        addAction(Intent.ACTION_PACKAGE_ADDED)
        addAction(Intent.ACTION_PACKAGE_REPLACED)
        addAction(Intent.ACTION_PACKAGE_REMOVED)
        addDataScheme("package")
    }
}
