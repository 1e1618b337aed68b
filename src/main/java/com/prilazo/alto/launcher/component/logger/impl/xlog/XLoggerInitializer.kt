/*
 * Sets up XLog for the whole process. init builds a configuration that accepts every level and
 * uses the tag "AltoLauncher", with thread info and borders. It then installs two printers, one
 * writing files in fileManager's log folder and one writing to logcat, so each entry goes to both.
 */
package com.prilazo.alto.launcher.component.logger.impl.xlog

import com.prilazo.alto.launcher.domain.component.manager.file.FileManager
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.ClassicFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.Printer
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.BackupStrategy2
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2
import com.elvishew.xlog.printer.file.clean.CleanStrategy

/**
 * Inicializador de los logs
 *
 * @property fileManager Gestor de ficheros para obtener la carpeta de logs
 * @property cleanStrategy La estrategia de limpieza
 */
class XLoggerInitializer(
    private val fileManager: FileManager,
    private val cleanStrategy: CleanStrategy
) {

    companion object {

        /**
         * 1024 * 1024 = 1,048,576 bytes, the file size at which FileSizeBackupStrategy2 moves the
         * current log file into a backup.
         */
        private const val size = (1024 * 1024).toLong()
    }

    fun init() {
        val logDirectory = fileManager.getLogFolder()

        val configuration = LogConfiguration.Builder()
            .logLevel(LogLevel.ALL)
            .tag("AltoLauncher")
            .enableThreadInfo()
            .enableBorder()
            .build()

        val androidPrinter = AndroidPrinter(true)
        // DateFileNameGenerator names the files, starting a new one each hour. There is no limit
        // on the number of backups, and cleanStrategy decides which old files are deleted.
        val filePrinter: Printer = FilePrinter.Builder(logDirectory.absolutePath)
            .fileNameGenerator(DateFileNameGenerator())
            .backupStrategy(FileSizeBackupStrategy2(size, BackupStrategy2.NO_LIMIT))
            .cleanStrategy(cleanStrategy)
            .flattener(ClassicFlattener())
            .build()

        XLog.init(configuration, filePrinter, androidPrinter)
    }
}
