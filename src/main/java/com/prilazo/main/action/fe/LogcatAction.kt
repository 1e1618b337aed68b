package com.prilazo.main.action.fe

import com.components.terminal.entity.Command
import com.dalravex.storage.source.AuthorizationLocalSource
import com.prilazo.alto.launcher.domain.usecase.file.capture.UploadLogcatUseCase
import com.prilazo.main.socket.AltoSocketManager
import com.prilazo.network.socket.main.signals.AltoSocketMessage.NotifyRequest

class LogcatAction(
    uploadLogcatUseCase: UploadLogcatUseCase,
    socketManager: AltoSocketManager,
    authorizationLocalSource: AuthorizationLocalSource,
) : BaseCaptureAction(uploadLogcatUseCase, socketManager, authorizationLocalSource) {

    override val notification = NotifyRequest.Message.Logcat

    override val extension = ".txt"

    override fun command(path: String) = Command.Logcat(path)

    override fun toString() = "LogcatAction"
}
