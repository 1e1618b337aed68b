package com.prilazo.alto.launcher.data.remote.source.file

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.network.entities.file.FileResponse
import java.io.File

/**
 * Uploads captured files to the server as multipart bodies.
 */
interface FileRemoteSource {
    suspend fun uploadScreenshot(file: File): Either<Failure, FileResponse>

    suspend fun uploadScreenRecord(file: File): Either<Failure, FileResponse>

    suspend fun uploadLogcat(file: File): Either<Failure, FileResponse>
}
