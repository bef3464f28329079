/*
 * Parcelable enum of the three tabs the merchant home screen can select.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MerchantHomeTabs: Parcelable {
    Places,
    PreviousOrders,
    Statistics
}
