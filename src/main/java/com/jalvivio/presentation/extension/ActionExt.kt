/*
 * Extension functions that wrap navigation targets, message text and failures into CommandAction
 * variants. Each one-liner lets callers turn a value directly into the action type that a
 * coordinator consumes.
 */
package com.jalvivio.presentation.extension

import androidx.navigation.NavDirections
import com.jalvivio.domain.entities.Failure
import com.jalvivio.presentation.component.controller.model.action.CommandAction
import com.jalvivio.presentation.component.router.command.CommandNavigation
import com.jalvivio.presentation.component.router.command.NavDirection
import io.common.resources.TextProvider

/**
 * A raw NavDirections value is first wrapped in NavDirection.Direction, because Navigation takes a
 * CommandNavigation rather than NavDirections.
 */
fun NavDirections.toAction() = CommandAction.Navigation(NavDirection.Direction(this))

fun CommandNavigation.toAction() = CommandAction.Navigation(this)

fun TextProvider.toAction() = CommandAction.ShowMessage(this)

fun Failure.toAction() = CommandAction.HandleFailure(this)
