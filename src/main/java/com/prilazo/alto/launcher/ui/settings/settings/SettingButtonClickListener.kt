/*
 * Single no-argument click callback for one settings button.
 */
package com.prilazo.alto.launcher.ui.settings.settings

interface SettingButtonClickListener {
    fun onClick()
}
