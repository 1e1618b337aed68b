package com.prilazo.alto.launcher.data.repository

import com.prilazo.alto.launcher.data.remote.source.file.FileRemoteSource
import com.prilazo.alto.launcher.domain.repository.FileRepository
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.map
import java.io.File

class FileRepositoryImpl(private val network: FileRemoteSource) : FileRepository {

    override suspend fun uploadLogcatFile(file: File): Either<Failure, Unit> =
        network.uploadLogcat(file).map { }

    /**
     * Captures are screen recordings.
     */
    override suspend fun uploadCaptureFile(file: File): Either<Failure, Unit> =
        network.uploadScreenRecord(file).map { }

    override suspend fun uploadScreenshotFile(file: File): Either<Failure, Unit> =
        network.uploadScreenshot(file).map { }
}
