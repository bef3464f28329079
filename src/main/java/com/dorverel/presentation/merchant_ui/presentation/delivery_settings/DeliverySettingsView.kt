/*
 * Names the two views the delivery settings screen switches between, made parcelable through
 * Parcelize.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DeliverySettingsView: Parcelable{
    Delivery, DeliveryRunners
}
