/*
 * Hands an APK file to the system installer. It turns the file into a URI through the file manager
 * and grants access on it to every activity that can view the package-archive type. It then starts
 * that viewer in a new task.
 */
package com.prilazo.alto.launcher.component.manager.install

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.components.file.FileManager
import java.io.File

internal class InstallManager(
    private val context: Context,
    private val fileManager: FileManager,
) {

    fun startInstall(file: File) {
        val uri = fileManager.getUriForFile(file)
        val intent = Intent(Intent.ACTION_VIEW)

        intent.setDataAndType(uri, APK_TYPE)

        val resInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        for (resolveInfo in resInfoList) {
            // Grants go to every matching package, not just to the one that finally receives the
            // intent, and each grant covers both read and write.
            context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    companion object {
        const val APK_TYPE = "application/vnd.android.package-archive"
    }
}
