/*
 * Contract for a health source: a display name and a method returning its Health snapshot.
 */
package com.health.monitor.core

import com.health.monitor.entities.core.Health

interface HealthManager {
    val healthName: String

    fun getInformation(): Health
}
