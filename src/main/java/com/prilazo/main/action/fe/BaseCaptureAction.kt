package com.prilazo.main.action.fe

import com.components.terminal.Terminal
import com.components.terminal.entity.Command
import com.dalravex.storage.source.AuthorizationLocalSource
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.usecase.AsyncUseCase
import com.prilazo.alto.launcher.domain.entities.file.FileParam
import com.prilazo.main.action.ConnectibleAction
import com.prilazo.main.socket.AltoSocketManager
import com.prilazo.network.socket.main.signals.AltoMessageAck
import com.prilazo.network.socket.main.signals.AltoSocketMessage.NotifyRequest
import java.io.File
import java.io.IOException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A capture on the device: the root command writes a file, the file is uploaded, and the server is
 * told through the socket that a new one is there. The file is deleted afterwards in any case.
 */
abstract class BaseCaptureAction(
    private val uploadUseCase: AsyncUseCase<Unit>,
    private val socketManager: AltoSocketManager,
    private val authorizationLocalSource: AuthorizationLocalSource,
) : ConnectibleAction(), KoinComponent {

    private val terminal: Terminal by inject()

    protected abstract val notification: NotifyRequest.Message

    protected abstract val extension: String

    protected abstract fun command(path: String): Command

    override suspend fun execute(params: Params?): Result<Any> = runCatching {
        val file = File.createTempFile(notification.name, extension)
        try {
            terminal.execute(command(file.path)).getOrThrow()
            val upload = uploadUseCase.execute(FileParam(file))
            if (upload is Either.Left) throw IOException("Upload of ${file.name} failed: ${upload.failure}")
            val ack = socketManager.emit(
                NotifyRequest(uuid = authorizationLocalSource.uuid, message = notification.message)
            )
            if (ack is AltoMessageAck.Error) throw ack.throwable
            ack
        } finally {
            file.delete()
        }
    }
}
