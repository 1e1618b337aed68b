/*
 * Builds the XLog setup for the Launcher log: a global configuration and Android printer used by
 * XLoggerInitializer, and file printers that write under the LoggerFileManager log folder with
 * size-based backups and the injected clean strategy. getCustomLogger pairs a file printer with an
 * optional Android printer on one lazily created builder and wraps the built logger in
 * LoggerWrapper.
 */
package com.components.logger

import com.components.logger.utils.LoggerFileManager
import com.components.logger.xlog.AltoWriter
import com.components.logger.xlog.DateFileNameGenerator
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.Logger
import com.elvishew.xlog.flattener.PatternFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.Printer
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.BackupStrategy2
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2
import com.elvishew.xlog.printer.file.clean.CleanStrategy
import java.io.File

@Suppress("MagicNumber")
class XLoggerConfigurations(
    private val cleanStrategy: CleanStrategy,
    private val fileManager: LoggerFileManager,
) {
    internal val androidPrinter: Printer = AndroidPrinter(true)

    /**
     * Passes every level, tags output with "Launcher" and prints without borders; the lazy builder
     * copies this level and tag.
     */
    internal val config = LogConfiguration.Builder()
        .logLevel(LogLevel.ALL)
        .tag(FOLDER_NAME)
        .disableBorder()
        .build()

    /**
     * One builder serves every getCustomLogger call, and each call sets its printers again right
     * before build().
     */
    private val builder: Logger.Builder by lazy {
        Logger.Builder()
            .disableBorder()
            .logLevel(config.logLevel)
            .tag(config.tag)
    }

    private fun getLoggerFolder(): String {
        return fileManager.getLogFolder().absolutePath + File.separator + FOLDER_NAME
    }

    fun getFilePrinter(folderName: String = "", fileName: String = ""): Printer {
        // A fileName of "net" gives the base name "Launcher_net", while the default empty fileName
        // leaves just "Launcher_".
        val name = "$FILE_NAME$fileName"
        // A blank folderName puts files directly in the Launcher folder; a folderName of "crash"
        // gives <log folder>/Launcher/crash.
        val folderPath =
            if (folderName.isBlank()) {
                getLoggerFolder()
            } else {
                getLoggerFolder() + File.separator + folderName
            }
        return FilePrinter.Builder(folderPath)
            .fileNameGenerator(DateFileNameGenerator(name))
            .backupStrategy(FileSizeBackupStrategy2(size, BackupStrategy2.NO_LIMIT))
            .cleanStrategy(cleanStrategy)
            .flattener(PatternFlattener(LOG_PATTERN))
            .writer(AltoWriter())
            .build()
    }

    fun getCustomLogger(
        fileName: String,
        folderName: String = "",
        withAndroidPrinter: Boolean = true
    ): com.jalvivio.domain.logger.Logger {
        val filePrinter = getFilePrinter(folderName, fileName)
        if (withAndroidPrinter) {
            builder.printers(androidPrinter, filePrinter)
        } else {
            builder.printers(filePrinter)
        }
        return LoggerWrapper(builder.build())
    }

    companion object {
        /**
         * 1024 * 1024 = 1,048,576 bytes, so each log file holds 1 MiB before it rolls over.
         */
        private const val size = 1024 * 1024L
        private const val FILE_NAME = "Launcher_"
        private const val FOLDER_NAME = "Launcher"
        /**
         * Each line shows the date, the tag, the long level name and then the message.
         */
        private const val LOG_PATTERN = "{d} {t} {L}: {m}"
    }
}
