/*
 * Builds a WipeDataAction for Koin with the Android Context registered in the calling scope.
 */
package com.prilazo.main.di

import android.content.Context
import com.prilazo.main.action.be.WipeDataAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory para [WipeDataAction].
 */
internal class WipeDataActionFactory : Function2<Scope, ParametersHolder, WipeDataAction> {
    /**
     * The call parameters are never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): WipeDataAction = WipeDataAction(
        scope.get<Context>(),
    )
}
