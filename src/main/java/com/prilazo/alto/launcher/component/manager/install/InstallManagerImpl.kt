/*
 * Hands an APK file to the system installer. The file is turned into a content URI by the file
 * manager, and every activity that can open the APK type is granted read and write access to that
 * URI. The view intent is then started as the system user in a new task.
 */
package com.prilazo.alto.launcher.component.manager.install

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.UserHandle

import com.prilazo.alto.launcher.domain.component.manager.file.FileManager
import com.prilazo.alto.launcher.domain.component.manager.install.InstallManager

import java.io.File

class InstallManagerImpl(
    private val context: Context,
    private val fileManager: FileManager
) : InstallManager {

    companion object {
        const val APK_TYPE = "application/vnd.android.package-archive"
    }

    override fun startInstall(file: File) {
        val uri = fileManager.getUriForFile(file)

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, APK_TYPE)

        val resInfoList = context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )

        // Give every activity able to handle the APK access to its URI
        for (resolveInfo in resInfoList) {
            context.grantUriPermission(
                resolveInfo.activityInfo.packageName,
                uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }

        // These grant flags also pass URI access to whichever activity finally handles the intent,
        // on top of the per-package grants above.
        intent.addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

        context.startActivityAsUser(intent, UserHandle.SYSTEM)
    }
}
