/*
 * A stateless singleton failure, so callers can match it with is or ==.
 */
package com.prilazo.alto.launcher.domain.entities.failure

import com.jalvivio.domain.entities.Failure

object URLFailure : Failure.FeatureFailure()
