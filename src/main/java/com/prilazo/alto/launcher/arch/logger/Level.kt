package com.prilazo.alto.launcher.arch.logger

enum class Level { Debug, Info, Warning, Error }
