/*
 * A stateless singleton feature failure whose toString returns "The same keys".
 */
package com.prilazo.alto.launcher.domain.entities.failure

import com.jalvivio.domain.entities.Failure

object AdbKeyFailure : Failure.FeatureFailure() {
    override fun toString(): String {
        return "The same keys"
    }
}
