package com.prilazo.alto.launcher.data.remote.source.file

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.alto.launcher.data.common.util.call
import com.prilazo.network.entities.file.FileResponse
import com.prilazo.network.protocol.AltoProtocol
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FileRemoteSourceImpl(private val protocol: AltoProtocol) : FileRemoteSource {

    override suspend fun uploadScreenshot(file: File): Either<Failure, FileResponse> =
        call { protocol.uploadScreenshot(file.toPart()) }

    override suspend fun uploadScreenRecord(file: File): Either<Failure, FileResponse> =
        call { protocol.uploadScreenRecord(file.toPart()) }

    override suspend fun uploadLogcat(file: File): Either<Failure, FileResponse> =
        call { protocol.uploadLogcatRecord(file.toPart()) }

    /**
     * The form field is "image" for every upload, as the protocol names its parameter.
     */
    private fun File.toPart() =
        MultipartBody.Part.createFormData("image", name, asRequestBody("multipart/form-data".toMediaTypeOrNull()))
}
