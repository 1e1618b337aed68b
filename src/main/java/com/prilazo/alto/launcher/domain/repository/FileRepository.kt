/*
 * Declares three suspend uploads, for logcat, capture and screenshot files. Each takes a File and
 * reports only success or a Failure.
 */
package com.prilazo.alto.launcher.domain.repository

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import java.io.File

interface FileRepository {

    suspend fun uploadLogcatFile(file: File): Either<Failure, Unit>

    suspend fun uploadCaptureFile(file: File): Either<Failure, Unit>

    suspend fun uploadScreenshotFile(file: File): Either<Failure, Unit>
}
