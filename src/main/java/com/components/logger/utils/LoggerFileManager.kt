package com.components.logger.utils

import android.content.Context
import java.io.File

/** Gives the folder the log files are written to, in the app's external files (or its own files). */
class LoggerFileManager(private val context: Context) {

    fun getLogFolder(): File =
        File(context.getExternalFilesDir(null) ?: context.filesDir, FOLDER_LOGS).apply { mkdirs() }

    companion object {
        private const val FOLDER_LOGS = "log/logs"
    }
}
