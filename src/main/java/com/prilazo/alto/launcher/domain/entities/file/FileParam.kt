/*
 * A use case parameter wrapping one File, with data-class value equality.
 */
package com.prilazo.alto.launcher.domain.entities.file

import com.jalvivio.domain.usecase.UseCase

import java.io.File

data class FileParam(val file: File) : UseCase.Params()
