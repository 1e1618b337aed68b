/*
 * Splash screen contract whose only extra call displays an app version string.
 */
package com.prilazo.alto.launcher.ui.splash

import com.prilazo.alto.launcher.arch.ui.BaseView

interface SplashView: BaseView {
    fun displayAppVersion(version: String)
}
