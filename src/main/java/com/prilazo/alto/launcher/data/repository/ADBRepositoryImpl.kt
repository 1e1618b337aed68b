/*
 * Builds an ADB public-key text from a bundled asset plus remotely fetched keys and writes it to a
 * Downloads file, or returns the remote keys as a flat list of lines; each public method calls the
 * remote source itself.
 */
package com.prilazo.alto.launcher.data.repository

import com.prilazo.alto.launcher.data.remote.source.adb.ADBRemoteSource
import com.prilazo.alto.launcher.domain.repository.ADBRepository
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.getOrNull
import com.jalvivio.domain.entities.map
import com.components.file.FileEnvironmentDir
import com.components.file.FileManager
import java.io.File
import kotlin.io.writeText

class ADBRepositoryImpl(
    private val remoteSource: ADBRemoteSource,
    private val fileManager: FileManager,
) : ADBRepository {

    override suspend fun fetchADBKeysData(): Either<Failure, File> {
        var result: String = ""
        result = getAssetsKey()

        // If the fetch fails, getOrNull gives null, so only the asset keys are written; null keys
        // are skipped.
        remoteSource.fetchAdbKeys().getOrNull()?.data?.forEach {
            it.key?.let { key ->
                if (!result.contains(key)) {
                    result += key + "\n"
                }
            }
        }

        val file = fileManager.getFile(FILE_NAME, fileManager.getExternalDir(FileEnvironmentDir.Downloads))
        file.writeText(result)

        return Either.Right(file)
    }

    override suspend fun fetchADBKeys(): Either<Failure, List<String>> {
        // Each entry's key may hold several newline-separated keys; "a\nb" yields two elements,
        // and a null key yields one empty string.
        return remoteSource.fetchAdbKeys().map { includedData ->
            includedData.data?.flatMap { data ->
                (data.key ?: "").split("\n")
            } ?: emptyList()
        }
    }

    private fun getAssetsKey(): String {
        var key: String = ""
        try {
            // Each asset line gets a trailing newline; if reading throws, the method returns an
            // empty string.
            fileManager.readAssetsFile(ASSET_FILE_NAME).forEach { key += "$it\n" }
        } catch (ex: Exception) {}
        return key
    }

    companion object {
        const val FILE_NAME: String = "adb_keys.pub"
        const val ASSET_FILE_NAME: String = "keys"
    }
}
