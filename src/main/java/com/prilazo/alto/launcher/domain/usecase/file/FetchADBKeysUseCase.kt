/*
 * Returns the ADB key file straight from the ADB repository. The return type is inferred from that
 * call, and the param is ignored.
 */
package com.prilazo.alto.launcher.domain.usecase.file

import com.prilazo.alto.launcher.domain.repository.ADBRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

import java.io.File

class FetchADBKeysUseCase(
    private val repository: ADBRepository
) : AsyncUseCase<File>() {

    override suspend fun execute(param: UseCase.Params?) = repository.fetchADBKeysData()

}
