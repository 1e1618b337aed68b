package com.prilazo.alto.launcher.component.activity

/** Built at start (di/Tools.kt autoCreate) and bound under this type; nothing asks it for more yet. */
interface ActivityProvider
