/*
 * Base for actions that change the stored notification entity and then show a fixed message. A
 * subclass reads the current entity through getNotificationEntity, edits it, and saves it with
 * insertNotificationEntity. It then calls super.invoke, which wraps the display message in a
 * TextProvider.Text and hands it to providerListener. Both use cases are injected lazily by Koin
 * on first use.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.notification

import com.prilazo.alto.launcher.component.connectible.action.actions.BaseForegroundAction
import com.prilazo.alto.launcher.domain.usecase.notification.GetNotificationEntityUseCase
import com.prilazo.alto.launcher.domain.usecase.notification.InsertNotificationEntityUseCase
import com.jalvivio.domain.entities.getOrElse
import com.prilazo.alto.launcher.domain.entities.notification.NotificationEntity
import com.prilazo.alto.launcher.domain.entities.notification.NotificationParam
import com.prilazo.alto.launcher.ui.view.model.TextProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseNotificationAction(
    private val displayMessage: String,
) : BaseForegroundAction(),
    KoinComponent {
    private val getNotificationEntityUseCase by inject<GetNotificationEntityUseCase>()
    private val insertNotificationEntityUseCase by inject<InsertNotificationEntityUseCase>()

    /**
     * If the use case yields no entity, a new default NotificationEntity is returned for the
     * caller to fill in.
     */
    protected suspend fun getNotificationEntity(): NotificationEntity = getNotificationEntityUseCase.execute().getOrElse(NotificationEntity())

    protected suspend fun insertNotificationEntity(notificationEntity: NotificationEntity) {
        insertNotificationEntityUseCase.execute(NotificationParam(notificationEntity))
    }

    override suspend fun invoke() {
        providerListener.invoke(TextProvider.Text(displayMessage))
    }
}
