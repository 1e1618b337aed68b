/*
 * Measures the used-space percentage of the volume holding the directory from
 * Environment.getDataDirectory.
 */
package com.prilazo.alto.launcher.component.manager.device.disk

import android.os.Environment
import java.io.File

class InternalUsageProvider : StorageUsageProvider() {
    override fun getStorage(): File {
        return Environment.getDataDirectory()
    }
}
