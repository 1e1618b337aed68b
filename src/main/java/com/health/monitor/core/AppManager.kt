/*
 * Lists the installed packages through the package manager, turns each into an Application record
 * and splits the records into system and user-installed groups. The package list is read once at
 * construction and read again on every getInformation call. appList is rebuilt from that list on
 * each read, with several package-info lookups per package, so the cost grows with the number of
 * installed apps.
 */
package com.health.monitor.core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.health.monitor.R
import com.health.monitor.entities.Application
import com.health.monitor.entities.core.Health
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppManager(private val context: Context) : HealthManager {

    /**
     * Fetched from the context only on first use; init is that first use.
     */
    private val packageManager: PackageManager by lazy { context.packageManager }

    /**
     * Latest snapshot of installed packages; appList reads whatever this holds at the moment it is
     * accessed.
     */
    private var packageList: List<ApplicationInfo> = emptyList()

    /** @return title. */
    override val healthName: String = "Application Health"

    init {
        packageList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
    }

    override fun getInformation(): Health {
        // Refreshed here so that apps installed or removed since the last call are reflected.
        packageList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        // The first list holds apps with the FLAG_SYSTEM bit set and the second holds the rest,
        // because the infix and binds tighter than !=.
        val (system, userInstalled) = appList.partition { it.flag and ApplicationInfo.FLAG_SYSTEM != 0 }
        return Health.Apps(systemApps = system, userInstalledApps = userInstalled)
    }

    private val appList: List<Application>
        get() = packageList.map {
            // Size is the byte length of the file at publicSourceDir. Version, install date and
            // update date each call getPackageInfo separately, so each package costs three
            // lookups.
            Application(
                    name = it.name ?: "",
                    packageName = it.packageName ?: "",
                    size = it.publicSourceDir.let { path -> File(path).length() }.getFormattedSize(),
                    version = packageManager.getPackageInfo(it.packageName, 0).versionName ?: "",
                    targetSdk = it.targetSdkVersion.toString(),
                    minSdk = it.minSdkVersion.toString(),
                    uid = it.uid.toString(),
                    createdAt = getFirstInstallDate(it.packageName),
                    modifiedAt = getLastUpdateDate(it.packageName),
                    flag = it.flags
            )
        }

    /**
     * A new formatter is built on every call and formats the millisecond timestamp in the device's
     * default locale.
     */
    private fun getFirstInstallDate(packageName: String): String {
        val sdf = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
        return sdf.format(Date(packageManager.getPackageInfo(packageName, 0).firstInstallTime))
    }

    private fun getLastUpdateDate(packageName: String): String {
        val sdf = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
        return sdf.format(Date(packageManager.getPackageInfo(packageName, 0).lastUpdateTime))
    }

    // A larger unit is only used once the size exceeds ten of it.
    private fun Long.getFormattedSize(): String {
        // Kilobytes are chosen as soon as the size passes one kilobyte, not ten. For example,
        // 5,000,000 bytes stays under 10 MB (10,485,760), so it prints as 4882.8 plus the kb
        // string, while 20,000,000 bytes prints as 19.1 plus the mb string.
        val (divisor, suffix) =
                when {
                    // Multiplying by 10.0 works in Double, so ten gigabytes is compared without
                    // overflowing Int.
                    this.toDouble() > GIGABYTE * 10.0 -> GIGABYTE to context.resources.getString(R.string.gb)
                    this.toDouble() > MEGABYTE * 10.0 -> MEGABYTE to context.resources.getString(R.string.mb)
                    this > KILOBYTE -> KILOBYTE to context.resources.getString(R.string.kb)
                    else -> 1 to context.resources.getString(R.string.bytes)
                }

        val value = this.toFloat() / divisor
        // No locale is given, so the decimal separator follows the default locale.
        val formattedValue = String.format("%.1f", value)

        return "$formattedValue $suffix"
    }

    companion object {
        /**
         * Units are binary multiples of 1024; GIGABYTE (1,073,741,824) still fits in an Int.
         */
        private const val KILOBYTE: Int = 1024
        private const val MEGABYTE: Int = KILOBYTE * 1024
        private const val GIGABYTE: Int = MEGABYTE * 1024
        private const val DATE_PATTERN: String = "dd/MM/yyyy"
    }
}
