/*
 * Download failures form a sealed type under the shared feature-failure base, so they can be
 * matched exhaustively.
 */
package com.prilazo.alto.launcher.domain.entities.fota.failure

import com.jalvivio.domain.entities.Failure

sealed class DownloadUpdateFailure : Failure.FeatureFailure() {
    object Cancel : DownloadUpdateFailure()
    class Error(val error: String) : DownloadUpdateFailure()
}
