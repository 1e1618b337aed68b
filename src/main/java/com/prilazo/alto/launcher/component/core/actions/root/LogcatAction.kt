package com.prilazo.alto.launcher.component.core.actions.root

import com.components.terminal.entity.Command
import com.prilazo.alto.launcher.component.core.base.BaseFileCommandAction

/** Dumps the device log as root into a new file (the terminal's logcat command). */
class LogcatAction : BaseFileCommandAction("Logcat", ".txt") {

    override val command: String get() = Command.Logcat(file.absolutePath).command
}
