/*
 * Picks a row's background: DEFAULT, or EVEN/ODD for striped rows.
 */
package com.prilazo.alto.launcher.ui.home.model

enum class InfoBackgroundType {
    DEFAULT, EVEN, ODD
}
