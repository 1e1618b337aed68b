package com.prilazo.alto.launcher.domain.entities.configuration

/**
 * Address the key configuration file is downloaded from.
 */
data class DownloadUrlEntity(val url: String)
