package com.prilazo.alto.launcher.component.core.actions.root

import com.components.terminal.entity.Command
import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import java.io.File
import kotlinx.coroutines.withContext

/** Dumps the device log as root into a new file (the terminal's logcat command). */
class LogcatAction : BaseCommandAction<File>() {

    private val file: File by lazy { File.createTempFile("Logcat", ".txt") }

    override val command: String get() = Command.Logcat(file.absolutePath).command

    override suspend operator fun invoke(): File = withContext(dispatcher) {
        runtime.exec(arrayOf("su", "-c", command)).waitFor()
        file
    }
}
