/*
 * Wraps a NotificationEntity so it can be passed as use-case Params.
 */
package com.prilazo.alto.launcher.domain.entities.notification

import com.jalvivio.domain.usecase.UseCase

data class NotificationParam(
    val notificationEntity: NotificationEntity
) : UseCase.Params()
