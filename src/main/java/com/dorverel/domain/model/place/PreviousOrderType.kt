/*
 * Lists the three kinds a previous order entry can have, as Parcelable constants.
 */
package com.dorverel.domain.model.place

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PreviousOrderType : Parcelable {
    Order, Cashback, Redemption
}
