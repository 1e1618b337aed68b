/*
 * Chooses which variant of the launcher start ShowHomeScreenAction performs.
 */
package com.prilazo.main.action.be.home

enum class HomeAction {

    None,

    Unregistered,
}
