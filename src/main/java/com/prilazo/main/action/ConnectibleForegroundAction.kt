package com.prilazo.main.action

import io.common.resources.TextProvider

/**
 * An action that shows text while it runs; the dispatcher attaches the listener before invoking it.
 */
interface ConnectibleForegroundAction {
    fun attachListener(textProvider: (TextProvider) -> Unit)
}
