package com.prilazo.alto.launcher.component.activity

class ActivityProviderImpl : ActivityProvider
