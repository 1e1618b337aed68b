/*
 * Tracks live activities and applies the app's chosen locale to each new one. Activities enter
 * activityList on creation and leave it on destruction, while foregroundActivityList holds those
 * between resume and pause. LocaleManager must be initialised before any activity is created,
 * since creation reads its current language.
 */
package com.prilazo.alto.launcher.component.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.prilazo.alto.launcher.component.locale.LocaleManager

class ActivityLifecycleCallback(
    private val localeManager: LocaleManager
) : Application.ActivityLifecycleCallbacks {

    val foregroundActivityList: ArrayList<Activity> =
        ArrayList<Activity>()
    val activityList: ArrayList<Activity> =
        ArrayList<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityList.add(activity)
        // Runs before resetActivityTitle so the manifest label resource is resolved in the chosen
        // locale.
        localeManager.setLocaleInternal(activity)
        localeManager.resetActivityTitle(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        foregroundActivityList.add(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        foregroundActivityList.remove(activity)
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityList.remove(activity)
    }
}
