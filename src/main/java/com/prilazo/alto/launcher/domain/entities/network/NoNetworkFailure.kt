/*
 * A singleton FeatureFailure; being an object, it can be matched with is or ==.
 */
package com.prilazo.alto.launcher.domain.entities.network

import com.jalvivio.domain.entities.Failure

object NoNetworkFailure : Failure.FeatureFailure()
