/*
 * Converts a domain ApplicationInfo into the network AppDetail, copying only its name and version.
 */
package com.prilazo.alto.launcher.data.mapper

import com.prilazo.alto.launcher.domain.entities.application.ApplicationInfo
import com.prilazo.network.entities.connectible.AppDetail
import com.jalvivio.domain.mapper.Mapper

class ApplicationInfoMapper : Mapper<ApplicationInfo, AppDetail>() {
    override fun map(from: ApplicationInfo): AppDetail {
        return AppDetail(
            name = from.name,
            version = from.version,
        )
    }
}
