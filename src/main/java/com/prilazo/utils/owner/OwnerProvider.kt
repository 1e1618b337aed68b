/*
 * Supplies the admin ComponentName that DeviceOwnerManager checks, requests and reports.
 */
package com.prilazo.utils.owner

import android.content.ComponentName
import android.content.Context

interface OwnerProvider {
    fun getComponentName(context: Context): ComponentName
}
