/*
 * A feature failure holding a Throwable; each error gets its own instance.
 */
package com.prilazo.alto.launcher.domain.entities.failure

import com.jalvivio.domain.entities.Failure

class TokenFailure(val exception: Throwable) : Failure.FeatureFailure()
