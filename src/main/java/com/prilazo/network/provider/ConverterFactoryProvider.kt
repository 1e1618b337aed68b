/*
 * Supplies the Retrofit converter factory that turns bodies into objects and back.
 */
package com.prilazo.network.provider

import retrofit2.Converter

interface ConverterFactoryProvider {
    val converterFactory: Converter.Factory
}
