package com.prilazo.main.action.be

import com.components.terminal.Terminal
import com.components.terminal.entity.Command
import com.jalvivio.domain.entities.Either
import com.prilazo.alto.launcher.domain.usecase.file.FetchADBKeysUseCase
import com.prilazo.main.action.ConnectibleAction
import com.prilazo.main.core.system.ReadKeyRootAction

/**
 * Fetches the ADB keys and, when they differ from the device's, moves them into place and restarts
 * adbd.
 */
class ADBKeyAction(
    private val fetchADBKeysUseCase: FetchADBKeysUseCase,
    private val terminal: Terminal,
) : ConnectibleAction() {

    override suspend fun execute(params: Params?): Result<Any> = runCatching {
        val file = when (val keys = fetchADBKeysUseCase.execute()) {
            is Either.Left -> throw IllegalStateException("${keys.failure}")
            is Either.Right -> keys.success
        }
        if (file.readText().trim() != ReadKeyRootAction()()) {
            terminal.execute(Command.PutADBKey(file.path)).getOrThrow()
        }
    }

    override fun toString() = "ADBKeyAction"
}
