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
     * Built anew on each start, so the id enqueued last is the one cancelled on stop.
     */
    private var workerRequest: OneTimeWorkRequest = newRequest()

    private fun newRequest(): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(DownloadJob::class.java)
            .setConstraints(constraints)
            .build()

    override fun startWorker() {
        workerRequest = newRequest()
        workManager.enqueue(workerRequest)
    }

    override fun stopWorker() {
         // Cancels by the id of the request enqueued by the latest start.
         workManager.cancelWorkById(workerRequest.id)
    }
}
