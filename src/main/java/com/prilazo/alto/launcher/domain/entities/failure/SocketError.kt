/*
 * A feature failure that keeps a Throwable so callers can inspect the cause.
 */
package com.prilazo.alto.launcher.domain.entities.failure

import com.jalvivio.domain.entities.Failure

class SocketError(val exception: Throwable) : Failure.FeatureFailure()
