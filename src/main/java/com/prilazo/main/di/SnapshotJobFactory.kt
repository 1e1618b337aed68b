/*
 * Builds a SnapshotJob for Koin from a screenshot upload use case, the socket manager and the
 * local authorization source, all resolved by type from the scope.
 */
package com.prilazo.main.di

import com.dalravex.storage.source.AuthorizationLocalSource
import com.prilazo.alto.launcher.domain.usecase.file.capture.UploadScreenshotUseCase
import com.prilazo.main.action.fe.SnapshotJob
import com.prilazo.main.socket.AltoSocketManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory para [com.prilazo.main.action.fe.SnapshotJob].
 */
internal class SnapshotJobFactory : Function2<Scope, ParametersHolder, SnapshotJob> {
    /**
     * Parameters passed at injection time are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SnapshotJob = SnapshotJob(
        scope.get<UploadScreenshotUseCase>(),
        scope.get<AltoSocketManager>(),
        scope.get<AuthorizationLocalSource>()
    )
}
