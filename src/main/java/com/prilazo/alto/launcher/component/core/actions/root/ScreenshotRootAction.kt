package com.prilazo.alto.launcher.component.core.actions.root

import com.components.terminal.entity.Command
import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import java.io.File
import kotlinx.coroutines.withContext

/** Captures the screen as root into a new file (the terminal's screencap command). */
class ScreenshotRootAction : BaseCommandAction<File>() {

    private val file: File by lazy { File.createTempFile("Screenshot", ".png") }

    override val command: String get() = Command.Screenshot(file.absolutePath).command

    override suspend operator fun invoke(): File = withContext(dispatcher) {
        runtime.exec(arrayOf("su", "-c", command)).waitFor()
        file
    }
}
