package com.jalvivio.presentation.ui.coordinator

import android.content.Context
import com.jalvivio.domain.logger.Logger
import com.jalvivio.presentation.component.error.ErrorHandler
import com.jalvivio.presentation.component.router.Router

/**
 * A screen (activity, fragment, dialog) whose actions a coordinator carries out.
 */
interface CoordinatorOwner {
    val router: Router
    val logger: Logger
    val errorHandler: ErrorHandler

    /**
     * Null while the owner is not attached.
     */
    fun requestContext(): Context?
}
