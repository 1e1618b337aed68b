/*
 * Declares the file operations the app uses: resolving storage folders, creating and deleting
 * files, turning URIs into local files, compressing images and sharing files through a provider
 * authority.
 */
package com.components.file

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.IOException

interface FileManager {

    val authority: String

    @Throws(IOException::class)
    fun readAssetsFile(file: String): List<String>

    fun getFileNameFromURL(url: String): String

    /**
     * The default only joins the name onto the folder; nothing is created on disk, and the file
     * need not exist.
     */
    fun getFile(fileName: String, baseFolder: File): File {
        return File(baseFolder, fileName)
    }

    fun getExternalDir(environment: FileEnvironmentDir): File

    fun getUriForFile(file: File): Uri?

    fun deleteFiles(): Boolean

    /**
     * JPEG is used when no format is passed.
     */
    suspend fun compressFile(file: File, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): File

    @Throws(IOException::class)
    fun createFile(fileName: String, environment: FileEnvironmentDir): File

    fun createDir(dirName: String, environment: FileEnvironmentDir): File

    fun createPublicDir(dirName: String, environment: FileEnvironmentDir): File
    fun createFile(uri: Uri): File
    fun saveUriToFile(uri: Uri, destination: File): File?

    companion object {
        const val FOLDER_CONFIGURATION = "configuration"
    }
}
