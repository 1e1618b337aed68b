/*
 * A use case parameter carrying one path as a String, not a File.
 */
package com.prilazo.alto.launcher.domain.entities.fota

import com.jalvivio.domain.usecase.UseCase

data class InstallUpdateParam(val path: String) : UseCase.Params()
