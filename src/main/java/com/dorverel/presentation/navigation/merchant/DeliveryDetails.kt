/*
 * Declares a field-less serializable object that can serve as a type-safe navigation route.
 */
package com.dorverel.presentation.navigation.merchant

import kotlinx.serialization.Serializable

@Serializable
object DeliveryDetails
