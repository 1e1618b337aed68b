/*
 * Use case parameters pairing a File with a destination directory path string.
 */
package com.prilazo.alto.launcher.domain.entities.file

import com.jalvivio.domain.usecase.UseCase

import java.io.File

data class FileZipParam(val zipFile: File, val destinationDir: String) : UseCase.Params()
