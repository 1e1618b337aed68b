package com.prilazo.alto.launcher.component.worker.download.job

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.components.file.FileManager
import com.dalravex.storage.source.DeviceLocalSource
import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationFileParams
import com.prilazo.alto.launcher.domain.usecase.configuration.FetchConfigurationFileUseCase
import com.prilazo.alto.launcher.domain.usecase.configuration.FetchDownloadUrlUseCase
import com.jalvivio.domain.entities.orNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import kotlinx.coroutines.runBlocking

/**
 * Downloads the key configuration file the server names into the configuration folder; a failed
 * lookup or download is retried by WorkManager. WorkManager runs doWork on its own thread.
 */
class DownloadJob(context: Context, params: WorkerParameters) : Worker(context, params), KoinComponent {

    private val fetchDownloadUrlUseCase: FetchDownloadUrlUseCase by inject()
    private val fetchConfigurationFileUseCase: FetchConfigurationFileUseCase by inject()
    private val fileManager: FileManager by inject()
    private val deviceLocalSource: DeviceLocalSource by inject()

    override fun doWork(): Result = runBlocking {
        val url = fetchDownloadUrlUseCase.execute().orNull?.url ?: return@runBlocking Result.retry()
        // Kept under its own name in the configuration folder, where KeySource finds it by the
        // pillow speaker's name.
        val destination = fileManager.getFile(
            url.substringAfterLast('/'),
            File(applicationContext.filesDir, FileManager.FOLDER_CONFIGURATION)
        )
        if (fetchConfigurationFileUseCase.execute(ConfigurationFileParams(url, destination)).orNull != null) {
            // The key configuration reloads when the pillow name is set: set again, it takes up the new file.
            deviceLocalSource.pillowName = deviceLocalSource.pillowName
            Result.success()
        } else Result.retry()
    }
}
