package com.prilazo.network.configuration

import com.prilazo.network.provider.ConverterFactoryProvider
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Retrofit's kotlinx-serialization converter over the shared Json.
 */
class KotlinConverterFactory(json: Json) : ConverterFactoryProvider {
    override val converterFactory: Converter.Factory = json.asConverterFactory("application/json".toMediaType())
}
