/*
 * Implements the file operations on top of an Android Context, and most of them build on
 * getExternalDir. That method gives each category's app-specific external folder, or else a media
 * folder or internal storage. A URI becomes a local file in two calls: createFile(uri) picks a
 * name inside filesDir, then saveUriToFile copies the bytes into it. Files are shared through a
 * FileProvider authority built from the package name.
 */
package com.components.file

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileManagerImpl(
    private val context: Context,
) : FileManager {

    /**
     * FileProvider accepts this only if it equals a provider authority registered for the package.
     */
    override val authority: String
        get() = context.packageName + NAME_AUTHORITY

    /**
     * Computed anew on each read, so two calls within the same second give the same text.
     */
    private val timeStamp: String
        get() = SimpleDateFormat(
            DATE_FORMAT,
            Locale.getDefault()
        ).format(Date())


    /**
     * Takes the text after the last '/' and puts the timestamp after its upper-cased first
     * character, so ".../photo.png" becomes "P", then the timestamp, then "hoto.png". A URL ending
     * in '/' leaves an empty name, which substring(0, 1) rejects with an exception.
     */
    override fun getFileNameFromURL(url: String): String {
        val fileName = url.substring(
            url.lastIndexOf(URL_DIVIDER) + 1,
            url.length
        )

        // Upper-cased first character, then the timestamp, then the rest of the name
        return fileName.substring(0, 1).uppercase(Locale.getDefault())
            .plus(timeStamp)
            .plus(fileName.substring(1))
    }

    override fun getFile(fileName: String, baseFolder: File): File {
        return File(baseFolder, fileName)
    }

    override fun getExternalDir(environment: FileEnvironmentDir): File {
        // getExternalFilesDir returns null when shared storage is unavailable; the media folder or
        // filesDir is used then.
        return context.getExternalFilesDir(environment.dir) ?: getOutputDirectory()
    }

    override fun getUriForFile(file: File): Uri? {
        // FileProvider throws when the file lies outside the configured paths or no provider
        // matches; runCatching turns that into null.
        return runCatching {
            FileProvider.getUriForFile(context, authority, file)
        }.getOrNull()
    }

    @Throws(IOException::class)
    override fun readAssetsFile(file: String): List<String> {
        val result = mutableListOf<String>()

        context.assets.open(file).bufferedReader().forEachLine { result.add(it) }

        return result
    }

    /**
     * Deletes each category folder in enum order and stops at the first failure. The result is
     * true only if every folder was removed, and a fallback directory returned by getExternalDir
     * is deleted too.
     */
    override fun deleteFiles(): Boolean {
        var result = false

        run breaking@{
            FileEnvironmentDir.values().indices.forEach { index ->

                result = getExternalDir(FileEnvironmentDir.values()[index]).deleteRecursively()

                if (!result) return@breaking
            }
        }

        return result
    }

    override suspend fun compressFile(file: File, format: Bitmap.CompressFormat): File {

        // Scales the image to fit within 640x360 at quality 60 and returns the file that
        // Compressor writes.
        return Compressor.compress(context, file) {
            default(
                width = 640,
                height = 360,
                format = format,
                quality = 60
            )
        }
    }

    /**
     * Uses a named subfolder of the first external media directory, creating it on the way. When
     * no media directory exists or the folder could not be made, the app's internal filesDir is
     * used.
     */
    private fun getOutputDirectory(): File {
        val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
            File(it, FOLDER_NAME).apply { mkdirs() }
        }

        return if (mediaDir != null && mediaDir.exists())
            mediaDir else context.filesDir
    }

    @Throws(IOException::class)
    override fun createFile(fileName: String, environment: FileEnvironmentDir): File {
        val folder = getExternalDir(environment)

        if (folder.exists().not()) {
            folder.mkdirs()
        }

        return File(folder, fileName).apply {
            if (!exists()) {
                createNewFile()
            } else {
                delete()
                createNewFile()
            }
        }.also { if (!it.exists()) throw FileNotFoundException() }
    }

    /**
     * The mkdirs result is ignored, so the returned directory may not exist.
     */
    override fun createDir(dirName: String, environment: FileEnvironmentDir): File {
        return File(
            getExternalDir(environment).absolutePath + File.separator + dirName
        ).also { if (!it.exists()) it.mkdirs() }
    }

    override fun createPublicDir(dirName: String, environment: FileEnvironmentDir): File {
        return File(
            Environment.getExternalStoragePublicDirectory(environment.dir).absolutePath + File.separator + dirName
        ).also { if (!it.exists()) it.mkdirs() }
    }

    /**
     * Only chooses a path in filesDir and creates nothing; for example, an unnamed URI of type
     * image/png becomes "cache.png". When the MIME type is missing or unknown, no extension is
     * added.
     */
    override fun createFile(uri: Uri): File {
        var fileName = getFileName(uri) ?: FILE_NAME_CACHE

        if (!fileName.hasExtension()) {
            runCatching {
                MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
            }.getOrNull()?.let { fileName += ".$it" }
        }

        return getFile(fileName, context.filesDir)
    }

    override fun saveUriToFile(uri: Uri, destination: File): File? {
        // Returns null when the resolver gives no stream; the stream is closed after copying, and
        // the destination is overwritten.
        val streamData = context.contentResolver.openInputStream(uri) ?: return null

        streamData.use { destination.copyInputStreamToFile(it) }

        return destination
    }

    private fun getFileName(uri: Uri): String? {
        // File URIs give their last path segment, and content URIs give their display name without
        // any directory part. HTTP(S) URIs give the text after the last '/'; any other scheme, or
        // none, gives "temp".
        return when (uri.scheme) {
            SCHEME_FILE -> uri.path?.let { if (it.isNotEmpty()) File(it).name else null }
            SCHEME_CONTENT -> context.contentResolver.getCursorContent(uri)
                ?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            SCHEME_HTTPS,
            SCHEME_HTTP -> uri.path?.substring(uri.path?.lastIndexOf('/')?.plus(1) ?: 0)
            else -> FILE_NAME_TEMP
        }
    }

    private fun ContentResolver.getCursorContent(uri: Uri): String? {
        return runCatching {
            // This return leaves the function directly with the first row's display name; any
            // exception, such as a missing column index, yields null.
            return query(uri, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)

                if (cursor.moveToFirst()) cursor.getString(nameIndex) else null
            }
        }.getOrNull()
    }

    private fun String.hasExtension(): Boolean {
        // Needs a dot after the first character, so ".hidden" counts as having no extension while
        // "a.b" has one.
        return lastIndexOf(".") > 0
    }

    companion object {
        private const val NAME_AUTHORITY = ".provider"
        private const val FILE_NAME_TEMP = "temp"
        private const val FILE_NAME_CACHE = "cache"
        private const val SCHEME_FILE = "file"
        private const val SCHEME_CONTENT = "content"
        private const val SCHEME_HTTP = "http"
        private const val SCHEME_HTTPS = "https"
        private const val FOLDER_NAME = "Alto Launcher"
        private const val URL_DIVIDER = '/'
        private const val DATE_FORMAT = "yyyyMMdd_HHmmss"

        @Throws(FileNotFoundException::class)
        fun File.copyInputStreamToFile(inputStream: InputStream) {
            this.outputStream().use { fileOut -> inputStream.copyTo(fileOut) }
        }

    }
}
