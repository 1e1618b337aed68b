package com.prilazo.main.action.be

import com.components.terminal.Terminal
import com.components.terminal.entity.Command
import com.jalvivio.domain.entities.getOrThrow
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
        val file = fetchADBKeysUseCase.execute().getOrThrow()
        if (file.readText().trim() != ReadKeyRootAction()()) {
            terminal.execute(Command.PutADBKey(file.path)).getOrThrow()
        }
    }

    override fun toString() = "ADBKeyAction"
}
