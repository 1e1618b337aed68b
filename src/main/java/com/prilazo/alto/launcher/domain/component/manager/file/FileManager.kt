package com.prilazo.alto.launcher.domain.component.manager.file

import android.graphics.Bitmap
import android.net.Uri
import com.prilazo.alto.launcher.domain.component.manager.Manager
import java.io.File
import java.io.IOException

interface FileManager : Manager {

    /**
     * Used when building content URIs for files shared with other apps.
     */
    val authority: String
    val logFolder: File

    /**
     * Create folder inside assets and return the content for each file inside it.
     *
     * @param file: This a folder inside asset.
     * */
    @Throws(IOException::class)
    fun readAssetsFile(file: String): List<String>

    /**
     * Generate file based of file from assets, inside a folder with a selected file.
     */
    fun createFile(fileName: String, baseFolder: File): File = File(baseFolder, fileName)

    /**
     * Generate a uri based on file.authority + .provider and return.
     */
    fun getUriForFile(file: File): Uri

    /**
     * Generate a file from a uri from download manager value.
     */
    fun saveUriToFile(uri: Uri, destination: File): File

    /**
     * Creates a directory in the external storage location for use by media scanners. It will be
     * ignored if it already exists.
     *
     * @param dirName: Name for the directory.
     */
    fun createDir(dirName: String, environment: FileEnvironmentDir): File

    /**
     * Creates a file in the external storage location for use by media scanners. It will be ignored
     * if it already exists.
     *
     * @param fileName
     */
    @Throws(IOException::class)
    fun createFile(fileName: String, environment: FileEnvironmentDir): File

    /**
     * Overload that creates the file from a content Uri rather than from a name and folder.
     */
    fun createFile(uri: Uri): File

    fun getExternalDir(environment: FileEnvironmentDir): File

    /**
     * Suspends, so it must be called from a coroutine; JPEG is used when no format is given, and
     * the result is a File rather than the input.
     */
    suspend fun compressFile(
        file: File,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): File

    /**
     * Returns a file name from a URL.
     * */
    fun getFileNameFromURL(url: String): String

    /**
     * Function to delete all app files.
     * */
    fun deleteFiles(): Boolean

    /**
     * Folder names are relative to a base folder. FOLDER_LOGS contains a slash, so it names a
     * folder nested two levels deep.
     */
    companion object {
        const val FOLDER_CONFIGURATION = "configuration"
        const val FOLDER_LOGS = "log/logs"
    }
}
