/*
 * Holds an application's name, version and package id as plain strings.
 */
package com.prilazo.alto.launcher.domain.entities.application

data class ApplicationInfo(
    val name: String,
    val version: String,
    val packageID: String
)
