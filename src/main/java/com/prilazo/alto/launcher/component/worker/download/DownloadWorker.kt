package com.prilazo.alto.launcher.component.worker.download

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.prilazo.alto.launcher.component.worker.download.job.DownloadJob
import com.prilazo.alto.launcher.domain.component.worker.Worker

class DownloadWorker(private val workManager: WorkManager) : Worker {

    /**
     * Download runs only while a network connection is available.
     */
    private val constraints: Constraints by lazy {
        Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
    /**
     * Built once and reused, so the same request id is enqueued on start and cancelled on stop.
     */
    private val workerRequest: OneTimeWorkRequest by lazy {
        OneTimeWorkRequest.Builder(DownloadJob::class.java)
            .setConstraints(constraints)
            .build()
    }

    override fun startWorker() {
        workManager.enqueue(workerRequest)
    }

    override fun stopWorker() {
         // Cancels by the cached request's id; a repeated start enqueues that same request again.
         workManager.cancelWorkById(workerRequest.id)
    }
}
