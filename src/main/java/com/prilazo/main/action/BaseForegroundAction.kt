/*
 * Keeps only the latest listener passed to attachListener, starting from a no-op that ignores
 * providers.
 */
package com.prilazo.main.action

import io.common.resources.TextProvider

abstract class BaseForegroundAction : ConnectibleAction(), ConnectibleForegroundAction {

    internal var providerListener: (TextProvider) -> Unit = { }

    override fun attachListener(textProvider: (TextProvider) -> Unit) {
        providerListener = textProvider
    }
}
