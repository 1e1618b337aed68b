package com.prilazo.alto.launcher.domain.component.manager

/**
 * Base Manager class for Element Manager that's not contain method.
 * */
interface Manager
