/*
 * Selects how ShowHomeScreenAction starts the launcher: plainly, or with an extra map entry.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.home

enum class HomeAction {
    None,
    Unregistered
}
