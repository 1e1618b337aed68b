package com.prilazo.alto.launcher.component.alarm

/** Bound in di/Tools.kt's worker module; nothing calls it yet. */
class RebootManager
