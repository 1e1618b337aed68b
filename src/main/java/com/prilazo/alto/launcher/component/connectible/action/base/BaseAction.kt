package com.prilazo.alto.launcher.component.connectible.action.base

// Common marker type for all actions.
interface BaseAction
