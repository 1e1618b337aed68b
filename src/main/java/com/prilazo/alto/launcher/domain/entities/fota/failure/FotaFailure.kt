/*
 * Three data-free singleton failures under the feature-failure base, told apart only by their
 * type.
 */
package com.prilazo.alto.launcher.domain.entities.fota.failure

import com.jalvivio.domain.entities.Failure

sealed class FotaFailure : Failure.FeatureFailure() {
    object FOTANotAvailable : FotaFailure()
    object InstallUpdateFailure : FotaFailure()
    object CheckUpdateUnavailableFailure : FotaFailure()
}
