/*
 * Builds one heartbeat request describing the device and sends it over the session. execute checks
 * the params, loads firmware info, merges app lists and reads device data, then passes them to
 * getHeartbeatMessage. That method adds NTP data, stored account and uuid values and a local
 * timestamp. It maps apps and USB devices into the network types of the request. Each call sends
 * exactly one message.
 */
package com.prilazo.alto.launcher.component.connectible.socket

import com.dalravex.storage.source.AuthorizationLocalSource
import com.prilazo.alto.launcher.component.manager.ntp.NtpManager
import com.prilazo.alto.launcher.data.mapper.ApplicationInfoMapper
import com.prilazo.alto.launcher.domain.component.manager.applications.ApplicationFetcher
import com.prilazo.alto.launcher.domain.component.manager.device.DeviceInformationProvider
import com.prilazo.alto.launcher.domain.entities.application.ApplicationInfo
import com.prilazo.alto.launcher.domain.entities.connectable.ConnectibleParams
import com.prilazo.alto.launcher.domain.entities.device.DeviceData
import com.prilazo.alto.launcher.domain.entities.fota.FirmwareData
import com.prilazo.alto.launcher.domain.entities.fota.FirmwareModel
import com.prilazo.alto.launcher.domain.entities.serial.SerialInfo
import com.prilazo.alto.launcher.domain.usecase.fota.FetchFirmwareInfoUseCase
import com.prilazo.main.socket.AltoSession
import com.prilazo.network.entities.connectible.ApiPortData
import com.prilazo.network.entities.connectible.ApiSerialInfo
import com.prilazo.network.entities.connectible.ApiUsbConfig
import com.prilazo.network.entities.connectible.SystemData
import com.prilazo.network.socket.main.signals.AltoSocketMessage
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.getOrElse
import com.jalvivio.domain.entities.right
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import java.security.InvalidParameterException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each dependency supplies one part of the heartbeat: firmware, installed apps, hardware stats,
 * stored identifiers, NTP servers, and the session that carries the message.
 */
class PingServerLiveUseCase(
    private val session: AltoSession,
    private val firmwareInfoUseCase: FetchFirmwareInfoUseCase,
    private val applicationFetcher: ApplicationFetcher,
    private val deviceInformationProvider: DeviceInformationProvider,
    private val local: AuthorizationLocalSource,
    private val ntpManager: NtpManager,
): AsyncUseCase<Unit>() {

    override suspend fun execute(param: UseCase.Params?): Either<Failure, Unit> {
        // A null param or any other params type throws instead of returning a Failure, so callers
        // must always pass ConnectibleParams.
        if (param !is ConnectibleParams) throw InvalidParameterException()
        val firmwareResult = firmwareInfoUseCase.execute()
        // A failed firmware lookup does not stop the heartbeat. The request is still sent, with an
        // empty version and the Unknown model's name as the device type.
        val firmwareInfo = firmwareResult.getOrElse(FirmwareData("",
            FirmwareModel.Unknown))
        // Apps passed in the params come first, followed by the fetched Prilazo apps. The lists are
        // concatenated, so duplicates are kept.
        val apps = param.apps + applicationFetcher.fetchPrilazoApplications()
        val devices = deviceInformationProvider.getDeviceData()
        // Success is reported as right(Unit) whenever sendMessage returns without throwing.
        session.sendMessage(getHeartbeatMessage(param.uptime, param.ipAddress, param.networkType, devices, firmwareInfo, apps, param.usbDevices))
        return right(Unit)
    }

    /**
     * All inputs arrive already resolved. Only the NTP data, the stored identifiers and the
     * timestamp are read here, at build time.
     */
    private fun getHeartbeatMessage(
        uptime: String, ipAddress: String, networkType: String, deviceData: DeviceData, firmwareInfo: FirmwareData,
        apps: List<ApplicationInfo>, usbDevices: List<SerialInfo>): AltoSocketMessage.HeartbeatRequest {
        // Read on every heartbeat, so the request carries the current NTP server and the default
        // one as they are when the message is built.
        val ntpData = ntpManager.getNtpInfo()

        // The timestamp uses the device's default locale and time zone in yyyy-MM-dd HH:mm:ss
        // form. The status is always the literal "online", and firmwareVersion and boxDeviceType
        // come from the firmware data resolved in execute.
        return AltoSocketMessage.HeartbeatRequest(
            appDetails = ApplicationInfoMapper().map(apps),
            accountID = local.accountID,
            dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()),
            deviceUuid = local.uuid,
            ipAddress = ipAddress,
            macAddress = local.uuid,
            uptime = uptime,
            currentNtp = ntpData.server,
            defaultNtp = ntpData.defaultNTP,
            networkType = networkType,
            status = "online",
            firmwareVersion = firmwareInfo.version,
            boxDeviceType = firmwareInfo.model.name,
            system = SystemData(
                cpu = deviceData.cpu,
                memory = deviceData.memory,
                usageStorageInternal = deviceData.usageStorageInternal,
                usageStorageSystem = deviceData.usageStorageSystem,
                temperature = deviceData.temperature
            ),
            usbDevices = usbDevices.map {
                // Each SerialInfo is copied field by field. manufactureName feeds
                // manufacturerName, each USB config keeps only its id, name and maxPower, and the
                // port's number, serial, line flags and open state are copied one to one. An empty
                // usbDevices list yields an empty list in the request.
                ApiSerialInfo(
                    name = it.name,
                    manufacturerName = it.manufactureName,
                    productName = it.productName,
                    version = it.version,
                    usbConfig = it.usbConfig.map { usb -> ApiUsbConfig(usb.id, usb.name, usb.maxPower) },
                    vendorId = it.vendorId,
                    productId = it.productId,
                    protocol = it.protocol,
                    port = ApiPortData(
                        number = it.portData.number,
                        serial = it.portData.serial,
                        cd = it.portData.cd,
                        cts = it.portData.cts,
                        dsr = it.portData.dsr,
                        dtr = it.portData.dtr,
                        ri = it.portData.ri,
                        rts = it.portData.rts,
                        isOpen = it.portData.isOpen
                    )
                )
            }
        )
    }

}
