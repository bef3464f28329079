/*
 * Field-less serializable object that acts as the type-safe route key for the delivery settings
 * destination.
 */
package com.dorverel.presentation.navigation.merchant

import kotlinx.serialization.Serializable

@Serializable
object DeliverySettings
