package com.prilazo.alto.launcher.arch.ui

/**
 * Common supertype of the screens' view interfaces.
 */
interface BaseView
