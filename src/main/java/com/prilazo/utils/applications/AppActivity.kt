/*
 * Maps each launchable app to its package name and builds the Intent that starts it. buildIntent
 * is the entry point: Signage and PatientExperience first check that their required URL extra is
 * present, and Standalone points the Intent at a fixed activity. getVersion and getAppName return
 * an empty string when the package cannot be read.
 */
package com.prilazo.utils.applications

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.components.logger.ext.log
import java.security.InvalidParameterException

/**
 * Apps that can be launched through [ActivitiesManager.startActivity]
 * and stopped through [ActivitiesManager.stopActivity].
 *
 * Requesting the same app with the same params while its process is in the foreground throws;
 * with different params, it is launched again.
 * */
enum class AppActivity(val packageName: String, val shouldKillProcess: Boolean = true) {
    Exoplayer("com.prilazo.alto.player"),
    VlcPlayer("com.prilazo.alto.player.vlc"),
    Iptv("com.prilazo.alto.iptv"),
    Launcher("com.prilazo.alto.launcher"),
    DroidSettings("com.droidlogic.tv.settings"),
    /**
     * Throws InvalidParameterException named after the missing key, so params must come from
     * ExtraBuilder.getSignageExtra or hold "url".
     */
    Signage("com.prilazo.alto.browser") {
        override fun buildIntent(context: Context, params: Map<String, Any>): Intent =
            if (!params.containsKey(ExtraBuilder.EXTRA_SIGNAGE_URL)) throw InvalidParameterException(ExtraBuilder.EXTRA_SIGNAGE_URL)
            else super.buildIntent(context, params)
    },

    /**
     * Requires "startup_url", which ExtraBuilder.getPatientExtra supplies.
     */
    PatientExperience("patientconnect.android.kiosk") {
        override fun buildIntent(context: Context, params: Map<String, Any>): Intent =
            if (!params.containsKey(ExtraBuilder.EXTRA_PATIENT_URL)) throw InvalidParameterException(ExtraBuilder.EXTRA_PATIENT_URL)
            else super.buildIntent(context, params)
    },

    /**
     * The component is replaced with com.prilazo.alto.main.ui.activities.BrowserActivity, but the
     * package must still have a launch intent or the base getIntent throws first.
     */
    Standalone("com.prilazo.alto") {
        private val PATH = "com.prilazo.alto.main.ui.activities."
        private val ACTIVITY = "BrowserActivity"

        override fun getIntent(context: Context, packageName: String, params: Map<String, Any>): Intent =
            super.getIntent(context, packageName, params).apply {
                action = Intent.ACTION_MAIN
                component = ComponentName(packageName, PATH + ACTIVITY)
            }
    };

    companion object {
        val SERVICE_STOP_ACTION = "service_stop"
    }

    fun getVersion(context: Context): String = try {
        // A missing package or a null versionName both yield "".
        context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    } catch (e: Throwable) {
        log("$packageName not found")
        ""
    }

    fun getAppName(context: Context): String = try {
        val pm = context.packageManager
        // A null applicationInfo also yields "" instead of throwing.
        pm.getPackageInfo(packageName, 0).applicationInfo?.let { pm.getApplicationLabel(it).toString() } ?: ""
    } catch (e: Throwable) {
        log("$packageName not found")
        ""
    }

    /**
     * CLEAR_TASK with NEW_TASK wipes the target's existing task, so the app always starts fresh. A
     * package with no launch intent throws "not installed".
     */
    protected open fun getIntent(context: Context, packageName: String, params: Map<String, Any>): Intent {
        return context.packageManager.getLaunchIntentForPackage(packageName)?.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Each map entry becomes a Bundle extra; bundleOf throws for value types a Bundle
            // cannot hold.
            putExtras(bundleOf(*params.toList().toTypedArray()))
        } ?: throw Exception("$packageName not installed")
    }

    open fun buildIntent(context: Context, params: Map<String, Any>): Intent =
        getIntent(context, packageName, params)
}
