package com.prilazo.alto.launcher.component.core.actions.root

import com.components.terminal.entity.Command
import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withContext

/** Records the screen as root into a new file (the terminal's screenrecord command, 30 s). */
class ScreenRecordRootAction : BaseCommandAction<File>() {

    private val file: File by lazy { File.createTempFile("ScreenRecord", ".mp4") }

    override val command: String
        get() = Command.ScreenRecord(file.absolutePath, 30.seconds.inWholeMilliseconds).command

    override suspend operator fun invoke(): File = withContext(dispatcher) {
        runtime.exec(arrayOf("su", "-c", command)).waitFor()
        file
    }
}
