/*
 * Lists launcher-visible activities from the Android package manager and turns each into an
 * ApplicationInfo holding label, version name and package name. Both public methods run the same
 * MAIN/LAUNCHER query. fetchPrilazoApplications keeps every match of a package filter, while
 * fetchApplication picks a single package. Both share getApplicationInfo for the conversion.
 */
package com.prilazo.alto.launcher.component.manager.applications

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import com.prilazo.alto.launcher.domain.component.manager.applications.ApplicationFetcher
import com.prilazo.alto.launcher.domain.entities.application.ApplicationInfo

class PrilazoApplicationFetcher(private val context: Context) : ApplicationFetcher {
    override fun fetchPrilazoApplications(): List<ApplicationInfo> {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Only activities shown in a launcher (MAIN plus LAUNCHER) are listed, kept when their
        // package name contains "com.prilazo.alto".
        return context.packageManager.queryIntentActivities(intent, 0)
            .filter { it.activityInfo.packageName.contains("com.prilazo.alto") }
            .map { getApplicationInfo(it) }
    }

    override fun fetchApplication(packageName: String): ApplicationInfo {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val resolveInfo = context.packageManager.queryIntentActivities(intent, 0)
            .firstOrNull { it.activityInfo.packageName == packageName }
        // When no launcher activity has that package, a placeholder with three empty strings is
        // returned instead of null.
        return resolveInfo?.let(::getApplicationInfo) ?: ApplicationInfo("", "", "")
    }

    private fun getApplicationInfo(resolveInfo: ResolveInfo): ApplicationInfo {
        val activity = resolveInfo.activityInfo
        val title = activity.loadLabel(context.packageManager).toString()
        // versionName can be null, in which case an empty version is stored.
        val version = context.packageManager.getPackageInfo(activity.packageName, 0)
            .versionName ?: ""
        return ApplicationInfo(
            name = title,
            version = version,
            packageID = activity.packageName
        )
    }
}
