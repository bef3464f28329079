/*
 * Carries one earlier order entry of a place as a Parcelable value, and every field has a default.
 */
package com.dorverel.domain.model.place

import android.os.Parcelable
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PreviousOrderState
import kotlinx.parcelize.Parcelize

/**
 * Only invoiceNumber and orderId may be null; an unset type reads Redemption and an unset
 * orderStatus reads Delivered.
 */
@Parcelize
data class PlacePreviousOrderNew(
    val id: Int = 0,
    val entryId: Int = 0,
    val invoiceNumber: String? = null,
    val orderId: Int? = null,
    val createdAt: String = "",
    val remainingAmount: Double = 0.0,
    val finalTotal: Double = 0.0,
    val entryAmount: Double = 0.0,
    val type: PreviousOrderType = PreviousOrderType.Redemption,
    val orderStatus: PreviousOrderState = PreviousOrderState.Delivered
) : Parcelable
