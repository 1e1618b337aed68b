/*
 * Orders the system settings pages, and each ordinal is a tab and pager position.
 */
package com.prilazo.alto.launcher.ui.settings.system

enum class SystemViewType {
    HOST,
    NETWORK,
    DISPLAY,
    TIME
}
