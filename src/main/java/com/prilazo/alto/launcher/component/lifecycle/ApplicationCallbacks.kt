/*
 * On every configuration change, such as a system locale switch, reapplies the app's currently
 * flagged language to the held context and its application context.
 */
package com.prilazo.alto.launcher.component.lifecycle

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import com.prilazo.alto.launcher.component.locale.LocaleManager

class ApplicationCallbacks(
    private val context: Context,
    private val localeManager: LocaleManager
) : ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {
        localeManager.setLocaleInternal(context)
    }

    override fun onLowMemory() {}

}
