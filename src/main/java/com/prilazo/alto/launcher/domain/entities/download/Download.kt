/*
 * Pairs a download identifier with the URL string it refers to.
 */
package com.prilazo.alto.launcher.domain.entities.download

data class Download(val id: String, val url: String)
