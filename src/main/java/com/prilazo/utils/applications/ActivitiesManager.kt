/*
 * Starts and stops the apps listed in AppActivity and remembers the last app and params that were
 * launched. It asks ProcessKillerManager which package owns the current foreground process. A
 * request is refused when that package is the one just launched with the same params. Starting an
 * app may first kill the other matching processes, and stopping one kills that package's
 * processes. It also reads app versions and names through AppActivity.
 */
package com.prilazo.utils.applications

import android.content.Context
import android.content.Intent

class ActivitiesManager(
    private val processKillerManager: ProcessKillerManager,
    private val applicationContext: Context,
) {
    /**
     * Updated only after a successful start and cleared by stopActivity, so a request that throws
     * leaves the previous record in place.
     */
    private var lastLaunched: Pair<AppActivity, Map<String, Any>>? = null

    fun startActivity(
        context: Context = applicationContext,
        activity: AppActivity,
        params: Map<String, Any> = mapOf()
    ) {
        val last = lastLaunched
        // For Launcher, the caller's own package is brought to front without killing processes; if
        // that fails, the normal launch path below runs.
        if (activity == AppActivity.Launcher && bringAppToForeground(context)) {
            lastLaunched = activity to params
            return
        }

        if (isCurrentProcessLaunched(activity.packageName) && last != null) {
            // Both parts must match to throw: same package and equal params maps. Other params
            // relaunch the app.
            if (last.first.packageName == activity.packageName && last.second == params) {
                throw Exception("Process already launched")
            } else {
                internalStartActivity(context, activity, params)
            }
        } else {
            internalStartActivity(context, activity, params)
        }

        lastLaunched = activity to params
    }

    private fun bringAppToForeground(context: Context): Boolean {
        return try {
            // Try to bring the launcher activity to foreground
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)

            intent?.let {
                // REORDER_TO_FRONT reuses an existing instance instead of clearing the task as
                // AppActivity.getIntent does.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                      Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                context.startActivity(it)
                true
            } ?: false
        } catch (e: Throwable) {
            false
        }
    }

    fun stopActivity(activity: AppActivity) {
        // lastLaunched is reset so the next request for any app is never refused as a duplicate.
        processKillerManager.killProcess(activity.packageName)
        lastLaunched = null
    }

    private fun internalStartActivity(context: Context, activity: AppActivity, params: Map<String, Any>) {
        // Every entry keeps the default true, so each non-Launcher start kills the matching
        // processes before launching.
        if (activity.shouldKillProcess) {
            processKillerManager.killAllProcess()
        }
        context.startActivity(activity.buildIntent(context, params))
    }

    fun getVersion(activity: AppActivity, context: Context = applicationContext): String = activity.getVersion(context)

    fun getName(activity: AppActivity, context: Context = applicationContext): String = activity.getAppName(context)

    private fun isCurrentProcessLaunched(packageName: String): Boolean =
        packageName == processKillerManager.getCurrentProcessPackageName()
}
