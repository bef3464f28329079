/*
 * Parcelable choices for filtering previous orders; the home state defaults to All.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PreviousOrdersFilterButton : Parcelable {
    All,
    OrderAtPlace,
    PreOrder
}
