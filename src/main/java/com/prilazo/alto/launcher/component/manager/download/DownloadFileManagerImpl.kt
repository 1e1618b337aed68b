/*
 * Downloads files through the platform DownloadManager and suspends until each one finishes. A
 * single download picks a destination file in the external downloads directory and enqueues a
 * request. It then waits on a broadcast receiver, which checks the finished download's status and
 * resumes the caller with the file or an error. The vararg form runs several single downloads at
 * the same time and collects their results.
 */
package com.prilazo.alto.launcher.component.manager.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.domain.component.manager.download.DownloadFileManager
import com.prilazo.alto.launcher.domain.entities.download.Download
import com.prilazo.alto.launcher.domain.entities.download.DownloadResult
import com.components.file.FileEnvironmentDir
import com.components.file.FileManager
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class DownloadFileManagerImpl(
    private val context: Context,
    private val fileManager: FileManager
) : DownloadFileManager {

    /**
     * Starts one child coroutine per model on the IO dispatcher. awaitAll returns the results in
     * input order, and an empty argument gives an empty list. If any child fails, that failure is
     * thrown from this call.
     */
    override suspend fun downloadFile(vararg model: Download): List<DownloadResult> {
        return withContext(Dispatchers.IO) {
            model.map {
                async {
                    downloadFile(it)
                }
            }.awaitAll()
        }
    }

    override suspend fun downloadFile(model: Download): DownloadResult {
        // The model id is put in front of the name that fileManager derives from the URL. This
        // combined name serves both as the destination file name and as the notification title.
        val name = model.id + fileManager.getFileNameFromURL(model.url)
        val file = fileManager.getFile(name, fileManager.getExternalDir(FileEnvironmentDir.Downloads))

        val request = DownloadManager.Request(model.url.toUri())
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationUri(file.toUri())
            .setTitle(name)
            .setDescription(context.getString(R.string.download_description))
            .setRequiresCharging(false)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        return downloadManager.await(context, file, model, request)
    }

    /**
     * Suspends the caller until the enqueued download reaches a final status. The continuation is
     * resumed only from the receiver below, never from this function body.
     */
    private suspend fun DownloadManager.await(
        context: Context,
        file: File,
        model: Download,
        request: DownloadManager.Request
    ): DownloadResult = suspendCoroutine { cont ->
        val downloadId = enqueue(request)

        val onDownloadComplete = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Ignore completions of other downloads
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) return
                try {
                    // Reads the download's status from DownloadManager. If the cursor has no row,
                    // the status is -1, which is then handled as a failed download.
                    val status = this@await.query(DownloadManager.Query().setFilterById(downloadId)).use { c ->
                        if (c.moveToFirst()) c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) else -1
                    }
                    // Keep waiting while the download has not finished yet.
                    if (status == DownloadManager.STATUS_PENDING ||
                        status == DownloadManager.STATUS_RUNNING ||
                        status == DownloadManager.STATUS_PAUSED
                    ) return
                    // Unregister once the download has finished so the receiver completes only once.
                    context.unregisterReceiver(this)
                    // Only a successful download yields a result; any other status is reported as an error.
                    if (status != DownloadManager.STATUS_SUCCESSFUL) {
                        // The handler below catches this exception and passes it to the waiting
                        // caller through resumeWithException, so it is thrown from downloadFile
                        // instead of escaping onReceive.
                        throw IllegalStateException("Download $downloadId finished with status $status")
                    }
                    val result = DownloadResult(model.id, file)
                    // Resume only while still waiting; failures of the resume itself are ignored
                    runCatching {
                        if (cont is CancellableContinuation<*>) {
                            if (cont.isActive) cont.resume(result)
                        } else {
                            cont.resume(result)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the block above ends up here, including a failing status
                    // query or an unsuccessful status, and the waiting caller is resumed with it.
                    runCatching {
                        if (cont is CancellableContinuation<*>) {
                            if (cont.isActive) cont.resumeWithException(e)
                        } else {
                            cont.resumeWithException(e)
                        }
                    }
                }
            }
        }

        // This filter receives completion broadcasts for every download, which is why onReceive
        // first compares the download id.
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

        // The receiver is registered right after enqueue, and onReceive unregisters it once it
        // sees a finished status.
        context.registerReceiver(onDownloadComplete, filter, Context.RECEIVER_EXPORTED)
    }


}
