package com.prilazo.alto.launcher.component.core.actions.root

import com.components.terminal.entity.Command
import com.prilazo.alto.launcher.component.core.base.BaseFileCommandAction
import kotlin.time.Duration.Companion.seconds

/** Records the screen as root into a new file (the terminal's screenrecord command, 30 s). */
class ScreenRecordRootAction : BaseFileCommandAction("ScreenRecord", ".mp4") {

    override val command: String
        get() = Command.ScreenRecord(file.absolutePath, 30.seconds.inWholeMilliseconds).command
}
