package com.prilazo.alto.launcher.arch.ui

/** The base of the screens' view contracts. */
interface BaseView
