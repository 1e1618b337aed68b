/*
 * Enumerates four display orientations, including two reversed variants.
 */
package com.prilazo.alto.launcher.ui.settings.system.display

enum class DisplayOrientation {
    PORTRAIT,
    LANDSCAPE,
    REVERSE_PORTRAIT,
    REVERSE_LANDSCAPE;
}
