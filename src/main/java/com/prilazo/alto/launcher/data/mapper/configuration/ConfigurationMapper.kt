/*
 * Converts between the configuration network types and the domain types. ParamsToRequest copies
 * the device's mac into the request. ResponseToEntity flattens a response whose data may be
 * missing into a ConfigurationEntity in which only the certificate block can be null. Neither
 * nested mapper holds state, so one instance can serve any number of calls.
 */
package com.prilazo.alto.launcher.data.mapper.configuration

import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationEntity
import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationParams
import com.prilazo.network.entities.configuration.ConfigurationRequest
import com.prilazo.network.entities.configuration.ConfigurationResponse
import com.jalvivio.domain.mapper.Mapper

sealed class ConfigurationMapper {

    class ParamsToRequest : Mapper<ConfigurationParams, ConfigurationRequest>() {
        override fun map(from: ConfigurationParams): ConfigurationRequest {
            return ConfigurationRequest(
                macAddress = from.mac
            )
        }
    }

    class ResponseToEntity : Mapper<ConfigurationResponse, ConfigurationEntity>() {
        override fun map(from: ConfigurationResponse): ConfigurationEntity {
            val data = from.data
            return ConfigurationEntity(
                baseUrl = data?.baseUrl ?: EMPTY_TEXT,
                fotaUrl = data?.fotaUrl ?: EMPTY_TEXT,
                playerUrl = data?.playerUrl ?: EMPTY_TEXT,
                forceUpgrade = data?.forceUpgrade ?: false,
                trustedCerts = data?.trustedCerts?.let {
                    ConfigurationEntity.Certs(
                        id = it.id ?: EMPTY_TEXT,
                        url = it.fileUrl ?: EMPTY_TEXT
                    )
                },
                time = ConfigurationEntity.Time(
                    date = data?.time?.date ?: EMPTY_TEXT,
                    timezone = data?.time?.timezone ?: EMPTY_TEXT
                )
            )
        }
    }

    companion object {
        private const val EMPTY_TEXT = ""
    }
}
