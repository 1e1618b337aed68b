/*
 * Pairs a download identifier with the File that the download produced.
 */
package com.prilazo.alto.launcher.domain.entities.download

import java.io.File

data class DownloadResult(val id: String, val file: File)
