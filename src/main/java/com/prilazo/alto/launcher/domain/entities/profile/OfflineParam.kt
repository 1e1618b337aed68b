package com.prilazo.alto.launcher.domain.entities.profile

import com.jalvivio.domain.usecase.UseCase

/**
 * UseCase parameter for checking whether to fetch fresh profile or use cached profile from disk.
 */
data class OfflineParam(
        // Whether to fetch a fresh profile or use a cached profile from disk.
        val freshFetch: Boolean = true
) : UseCase.Params()
