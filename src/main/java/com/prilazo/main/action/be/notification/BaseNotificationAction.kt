/*
 * Base for notification actions that read, change and store one NotificationEntity. The outer
 * execute checks that params are Params, hands both strings to the subclass's execute, then passes
 * displayMessage to providerListener. runCatching turns any exception thrown on the way into a
 * failed Result.
 */
package com.prilazo.main.action.be.notification

import com.prilazo.alto.launcher.domain.entities.notification.NotificationEntity
import com.prilazo.alto.launcher.domain.entities.notification.NotificationParam
import com.prilazo.alto.launcher.domain.usecase.notification.GetNotificationEntityUseCase
import com.prilazo.alto.launcher.domain.usecase.notification.InsertNotificationEntityUseCase
import com.prilazo.main.action.BaseForegroundAction
import com.prilazo.main.action.ConnectibleAction
import com.jalvivio.domain.entities.getOrElse
import io.common.resources.extension.toTextProvider
import java.security.InvalidParameterException

abstract class BaseNotificationAction(
    private val getNotificationEntityUseCase: GetNotificationEntityUseCase,
    private val insertNotificationEntityUseCase: InsertNotificationEntityUseCase,
) : BaseForegroundAction() {

    /**
     * A failed read falls back to a freshly built NotificationEntity instead of an error, so
     * subclasses always get an entity to change and store.
     */
    protected suspend fun getNotificationEntity() = getNotificationEntityUseCase.execute()
        .getOrElse(NotificationEntity())

    protected suspend fun insertNotificationEntity(notificationEntity: NotificationEntity) {
        insertNotificationEntityUseCase.execute(NotificationParam(notificationEntity))
    }

    abstract suspend fun execute(notification: String, displayMessage: String)
    /**
     * providerListener runs only after the subclass update returns, so a failing read or store
     * skips it. Its return value becomes the success value of the Result.
     */
    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> {
        return runCatching {
            when (params) {
                is Params -> {
                    execute(params.notification, params.displayMessage)
                    providerListener(params.displayMessage.toTextProvider())
                }

                else -> throw InvalidParameterException()
            }
        }
    }

    /**
     * Open so callers can pass subtypes, which the is check in execute also accepts.
     */
    open class Params(
        val notification: String, val displayMessage: String,
    ) : ConnectibleAction.Params()
}
