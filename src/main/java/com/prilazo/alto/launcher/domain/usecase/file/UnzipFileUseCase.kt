/*
 * Extracts a zip archive into a destination folder and reports the outcome as an Either. execute
 * checks the param type, then runs unzip. unzip walks the entries, rejects any path that resolves
 * outside the folder, creates directories and copies file bytes through extractFile. Exceptions
 * during extraction become a Left with Failure.Common, while a wrong param type throws instead.
 */
package com.prilazo.alto.launcher.domain.usecase.file

import com.prilazo.alto.launcher.domain.entities.file.FileZipParam
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.left
import com.jalvivio.domain.entities.right
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipFile

import kotlin.io.copyTo
import com.jalvivio.domain.entities.Either

class UnzipFileUseCase : AsyncUseCase<Unit>() {
    override suspend fun execute(param: UseCase.Params?): Either<Failure, Unit> = when (param) {
        is FileZipParam -> try {
            // If an exception stops extraction partway, the files already written stay on disk.
            unzip(param.zipFile, param.destinationDir)
            right(Unit)
        } catch (e: Exception) {
            left(Failure.Common(e))
        }
        else -> throw IllegalArgumentException()
    }

    private fun unzip(zipFile: File, destDirectory: String) {
        File(destDirectory).run {
            if (!exists()) mkdir()
        }
        // The canonical form resolves .. segments and symlinks, so the check below compares real
        // paths.
        val canonicalDest = File(destDirectory).canonicalPath
        ZipFile(zipFile).use { zip ->
            zip.entries().iterator().forEach { entry ->
                zip.getInputStream(entry).use { input ->
                    val filePath = destDirectory + File.separator + entry.name
                    // Reject entries whose path escapes the destination directory
                    val canonicalTarget = File(filePath).canonicalPath
                    // Example: with destination /data/out, the entry ../x resolves to /data/x and
                    // fails both tests. The separator suffix also stops /data/outer from passing
                    // as a path inside /data/out.
                    if (canonicalTarget != canonicalDest &&
                        !canonicalTarget.startsWith(canonicalDest + File.separator)
                    ) {
                        throw SecurityException("Zip entry outside of target directory: ${entry.name}")
                    }
                    // Entries are written in archive order; a file's parent folders are created
                    // when no earlier directory entry made them.
                    if (!entry.isDirectory) {
                        File(filePath).parentFile?.mkdirs()
                        extractFile(input, filePath)
                    } else {
                        File(filePath).mkdirs()
                    }
                }
            }
        }
    }

    private fun extractFile(inputStream: InputStream, destFilePath: String) {
        BufferedOutputStream(FileOutputStream(destFilePath)).use { bos ->
            inputStream.copyTo(bos)
        }
    }
}
