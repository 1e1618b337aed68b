/*
 * Stateless singleton FeatureFailure, so every use refers to the same object.
 */
package com.prilazo.net.entities

import com.jalvivio.domain.entities.Failure

object NoNetworkFailure: Failure.FeatureFailure()
