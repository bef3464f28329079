/*
 * Declares a serializable singleton with no properties, so serializing it carries no data.
 */
package com.dorverel.presentation.navigation.merchant

import kotlinx.serialization.Serializable

@Serializable
object AddDeliveryForm
