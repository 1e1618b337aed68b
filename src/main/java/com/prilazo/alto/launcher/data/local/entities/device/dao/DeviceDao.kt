/*
 * Contract for the single device settings record: a full insert, a read, inserts for one field at
 * a time, and a table clear.
 */
package com.prilazo.alto.launcher.data.local.entities.device.dao

import com.prilazo.alto.launcher.data.local.entities.device.SharedDeviceEntity

interface DeviceDao {

    fun insert(data: SharedDeviceEntity): Long

    fun select(): SharedDeviceEntity?

    fun insertToken(data: String)

    fun insertUUID(data: String)

    fun insertBaseUrl(data: String)

    fun insertFOTAUrl(data: String)

    fun clearTable(): Boolean

}
