/*
 * Loads a key file from the app's configuration folder and decodes its JSON into a KeyResponse.
 * Failures come back as Either.Left with Failure.Common instead of being thrown, so callers branch
 * on the result.
 */
package com.dalravex.storage.source

import android.content.Context
import com.dalravex.storage.entities.key.KeyResponse
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.right
import java.io.File
import java.io.FileNotFoundException
import kotlinx.serialization.json.Json

class KeySource(context: Context) {

    private val dir = File(context.filesDir, "configuration")

    private val json: Json = Json

    suspend fun getKeys(fileName: String) : Either<Failure, KeyResponse> {
        return try {
            // walk goes through the folder and all its subfolders, and find keeps the first file
            // whose name contains fileName anywhere. For example, "keys" matches both "keys.json"
            // and "old_keys.json", and whichever the walk reaches first wins.
            val file= dir.walk().find { it.name.contains(fileName) } ?: return Either.Left(Failure.Common(FileNotFoundException(fileName)))
            val jsonStr = file.readText()
            right(json.decodeFromString(KeyResponse.serializer(), jsonStr))
        } catch (e: Exception) {
            // Read errors and JSON decoding errors end up here alike.
            Either.Left(Failure.Common(e))
        }
    }



}
