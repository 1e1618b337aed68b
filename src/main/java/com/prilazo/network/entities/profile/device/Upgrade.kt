package com.prilazo.network.entities.profile.device

import kotlinx.serialization.Serializable

/**
 * The profile's "upgrade" block; nothing reads its fields, so none are declared.
 */
@Serializable
class Upgrade
