package com.prilazo.main.action.fe

import com.components.terminal.entity.Command
import com.dalravex.storage.source.AuthorizationLocalSource
import com.prilazo.alto.launcher.domain.component.worker.WorkerJob
import com.prilazo.alto.launcher.domain.usecase.file.capture.UploadScreenshotUseCase
import com.prilazo.main.socket.AltoSocketManager
import com.prilazo.network.socket.main.signals.AltoSocketMessage.NotifyRequest

/**
 * Screenshot on the server's request, and on SnapshotWorker's timer as its job.
 */
class SnapshotJob(
    uploadScreenshotUseCase: UploadScreenshotUseCase,
    socketManager: AltoSocketManager,
    authorizationLocalSource: AuthorizationLocalSource,
) : BaseCaptureAction(uploadScreenshotUseCase, socketManager, authorizationLocalSource), WorkerJob<Unit> {

    override val notification = NotifyRequest.Message.Screenshot

    override val extension = ".png"

    override fun command(path: String) = Command.Screenshot(path)

    override suspend fun execute() = invoke()

    override fun toString() = "SnapshotJob"
}
