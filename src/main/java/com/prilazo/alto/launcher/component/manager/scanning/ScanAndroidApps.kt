/*
 * Finds an archive named AltoApps.zip under shared storage, unpacks it into a private
 * configuration folder and installs what it unpacked. Each execute call cancels the previous scan
 * and launches a new one on the IO dispatcher within this class's own job. After a fixed wait, the
 * scan walks storage, unzips the archive and orders the files so that service and launcher come
 * last. It tries a root install on each file before falling back to the system installer.
 */
package com.prilazo.alto.launcher.component.manager.scanning

import android.content.Context
import android.os.Environment
import com.prilazo.alto.launcher.component.manager.install.InstallManager
import com.prilazo.alto.launcher.domain.entities.file.FileZipParam
import com.prilazo.alto.launcher.domain.usecase.file.UnzipFileUseCase
import com.prilazo.main.core.system.InstallRootAction
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.logger.Logger
import com.components.file.FileManager
import com.components.logger.ext.log
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Scans for the Android application and triggers its installation if a corresponding installation file is found.
 * This class utilizes coroutines for asynchronous tasks and interacts with system APIs to manage APK files.
 *
 * @param context The application context used for accessing system services.
 * @param fileManager Manages file operations like creating directories and files in the application's storage.
 * @param installManager Handles the installation of APK files.
 * @param unzipFileUseCase Use case for unzipping files, specifically used here to unpack APK files from ZIP archives.
 */
internal class ScanAndroidApps(
    private val context: Context,
    private val fileManager: FileManager,
    private val installManager: InstallManager,
    private val unzipFileUseCase: UnzipFileUseCase
) : CoroutineScope {

    /**
     * Handle of the current scan, which the next execute cancels. It is cleared after a failure or
     * after installing.
     */
    private var prevJob: Job? = null

    /**
     * Parent of every launched scan. It is never cancelled here, so the scope keeps accepting new
     * launches.
     */
    private var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * Initializes the scanning process for Android application files.
     * This method schedules a delay before starting the file scanning process.
     */
    fun execute() {
        // A repeated call cancels the earlier scan, so the wait starts again from zero.
        prevJob?.cancel()
        prevJob = launch {
            log("Starting Delay", Logger.Level.Debug)
            delay(delay)
            log("Starting process", Logger.Level.Debug)

            // If the call throws an Exception, the root becomes the ANDROID_STORAGE environment
            // variable, or /storage when that is unset.
            val appsDirectory = try {
                Environment.getStorageDirectory()
            } catch (e: Exception) {
                getDirectory("ANDROID_STORAGE", "/storage")
            }

            // walk() goes top-down through the whole tree. The first entry named exactly
            // AltoApps.zip is used and any later ones are ignored.
            val appsFolder = appsDirectory
                .walk()
                .filter { it.name == "AltoApps.zip" }
                .firstOrNull()

            log("Check app folder: ${appsFolder?.absolutePath}", Logger.Level.Debug)

            appsFolder ?: return@launch

            val configDir = fileManager.getFile(
                fileName = "configuration",
                baseFolder = context.filesDir,
            )

            val params = FileZipParam(
                zipFile = appsFolder,
                destinationDir = configDir.absolutePath
            )

            // On success, every entry of the configuration folder is installed, including any
            // files left there earlier.
            when (val result = unzipFileUseCase.execute(params)) {
                is Either.Left -> handleFailure(result.failure)
                is Either.Right -> install(configDir.listFiles())
            }
        }
    }

    private fun handleFailure(failure: Failure) {
        log("Something wrong: $failure", Logger.Level.Error)
        prevJob = null
    }

    private suspend fun install(files: Array<File>?) {
        log("Start Installing", Logger.Level.Error)
        // listFiles gives null when configDir is not a readable directory. Both null and empty end
        // the run here, before prevJob is cleared.
        if (files.isNullOrEmpty()) {
            log("Interrupt Installing", Logger.Level.Error)
            return
        }

        val orderedFiles = installOrder(files)

        log("Files after filter: $orderedFiles", Logger.Level.Error)

        orderedFiles.forEach { file ->
            if (!rootInstall(file)) installManager.startInstall(file)
        }
        prevJob = null
    }

    /**
     * Moves the first name containing "service" to the end, then the first containing "launcher"
     * after it. For example, [launcher.apk, a.apk, service.apk, b.apk] becomes [a.apk, b.apk,
     * service.apk, launcher.apk].
     */
    private fun installOrder(files: Array<File>): List<File> {
        val list = files.toMutableList()

        val launcher = list.firstOrNull { it.name.contains("launcher") }
        val service = list.firstOrNull { it.name.contains("service") }

        service?.let { file ->
            list.remove(file)
            list.add(file)
        }

        launcher?.let { file ->
            list.remove(file)
            list.add(file)
        }
        return list
    }

    /**
     * Only a false result sends the file on to the system installer.
     */
    private suspend fun rootInstall(file: File): Boolean {
        return InstallRootAction(file).invoke()

    }

    private fun getDirectory(variableName: String, defaultPath: String): File {
        // An unset variable falls back to defaultPath.
        return System.getenv(variableName)?.let { File(it) } ?: File(defaultPath)
    }

    private companion object {
        private const val delay = 10000L
    }
}
