/*
 * Finds a key file under a directory and decodes its JSON text into a key response. Each outcome
 * comes back as Either, with thrown exceptions turned into a Left failure.
 */
package com.prilazo.alto.launcher.data.local.source.key

import com.prilazo.alto.launcher.data.local.entities.key.KeyResponse
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

import java.io.File
import java.io.FileNotFoundException

import kotlin.io.readText
import kotlin.io.walk

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class KeySourceImpl(
    private val dir: File
): KeySource {
    private val json = Json

    override suspend fun getKeys(fileName: String): Either<Failure, KeyResponse> {
        return try {
            // Walks the tree top-down, starting with dir itself, and takes the first entry whose
            // name contains fileName as a substring. Directories are not skipped, so a matching
            // directory makes readText throw, which ends in Left.
            val keyFile = dir.walk().firstOrNull { file ->
                file.name.contains(fileName)
            } ?: return Either.Left(Failure.Common(FileNotFoundException(fileName)))
            val result = keyFile.readText()
            // Default Json rejects unknown keys and malformed text by throwing, which the catch
            // below turns into Left.
            Either.Right(json.decodeFromString<KeyResponse>(result))
        } catch (e: Exception) {
            Either.Left(Failure.Common(e))
        }
    }
}
