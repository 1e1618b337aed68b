/*
 * Uploads a screenshot file by taking the file out of a FileParam, passing it to the repository
 * and returning its Either result unchanged.
 */
package com.prilazo.alto.launcher.domain.usecase.file.capture

import com.prilazo.alto.launcher.domain.entities.file.FileParam
import com.prilazo.alto.launcher.domain.repository.FileRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class UploadScreenshotUseCase(
    private val repository: FileRepository
) : AsyncUseCase<Unit>() {
    override suspend fun execute(param: UseCase.Params?): Either<Failure, Unit> {
        if(param is FileParam){
            return repository.uploadScreenshotFile(param.file)
        }
        // Null or any other parameter type throws here instead of yielding a Failure, so callers
        // must pass a FileParam.
        throw IllegalArgumentException()
    }
}
