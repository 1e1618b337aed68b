/*
 * Notification use-case input; message defaults to "newscreenshot", the command fields and
 * timestamp to null.
 */
package com.prilazo.alto.launcher.domain.entities.connectable

import com.jalvivio.domain.usecase.UseCase

class NotifyParams(
    val message: String = "newscreenshot",
    val commandId: String? = null,
    val response: String? = null,
    val timestamp: Long? = null
) : UseCase.Params()
