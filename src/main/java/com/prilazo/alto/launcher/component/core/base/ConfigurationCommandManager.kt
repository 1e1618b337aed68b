/*
 * Fixes the manager result type to Boolean; the allow-sources, kiosk and whitelist commands extend
 * it.
 */
package com.prilazo.alto.launcher.component.core.base

abstract class ConfigurationCommandManager : BaseCoreCommandManager<Boolean>()
