package com.prilazo.main.action.fe

import com.components.terminal.entity.Command
import com.dalravex.storage.source.AuthorizationLocalSource
import com.prilazo.alto.launcher.domain.usecase.file.capture.UploadCapturedUseCase
import com.prilazo.main.socket.AltoSocketManager
import com.prilazo.network.socket.main.signals.AltoSocketMessage.NotifyRequest
import kotlin.time.Duration.Companion.seconds

class ScreenRecordAction(
    uploadCapturedUseCase: UploadCapturedUseCase,
    socketManager: AltoSocketManager,
    authorizationLocalSource: AuthorizationLocalSource,
) : BaseCaptureAction(uploadCapturedUseCase, socketManager, authorizationLocalSource) {

    override val notification = NotifyRequest.Message.Record

    override val extension = ".mp4"

    override fun command(path: String) = Command.ScreenRecord(path, RECORD_DURATION_MS)

    override fun toString() = "ScreenRecordAction"

    companion object {
        private val RECORD_DURATION_MS = 30.seconds.inWholeMilliseconds
    }
}
