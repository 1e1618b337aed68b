/*
 * Passes the command text and timeout of a Command to the injected TerminalExecutor through invoke
 * and returns its Result unchanged.
 */
package com.components.terminal

import com.components.terminal.actions.TerminalExecutor
import com.components.terminal.core.AbstractTerminalExecutor
import com.components.terminal.entity.Command
import com.components.terminal.entity.TerminalResponse

class Terminal(
    private val action: TerminalExecutor,
) {

    suspend fun execute(command: Command) : Result<TerminalResponse> {
        return action.invoke(AbstractTerminalExecutor.Params(command.command, command.timeout))
    }

}
