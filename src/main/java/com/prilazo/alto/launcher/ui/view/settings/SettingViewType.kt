/*
 * Six settings view kinds, matching the six MenuClickHandler callbacks by name.
 */
package com.prilazo.alto.launcher.ui.view.settings

enum class SettingViewType {
    SYSTEM, REGISTER, UNREGISTER, ADVANCED, REBOOT, UPGRADE
}
