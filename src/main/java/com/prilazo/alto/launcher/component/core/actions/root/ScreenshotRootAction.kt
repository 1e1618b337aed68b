package com.prilazo.alto.launcher.component.core.actions.root

import com.components.terminal.entity.Command
import com.prilazo.alto.launcher.component.core.base.BaseFileCommandAction

/** Captures the screen as root into a new file (the terminal's screencap command). */
class ScreenshotRootAction : BaseFileCommandAction("Screenshot", ".png") {

    override val command: String get() = Command.Screenshot(file.absolutePath).command
}
