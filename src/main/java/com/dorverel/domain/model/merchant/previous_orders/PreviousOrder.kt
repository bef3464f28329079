/*
 * Holds one earlier order's identifiers, amounts, creation time, type and status as an immutable
 * value that @Parcelize lets Android pass through intents and bundles.
 */
package com.dorverel.domain.model.merchant.previous_orders

import android.os.Parcelable
import com.dorverel.domain.model.place.PreviousOrderType
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PreviousOrderState
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so PreviousOrder() gives a Redemption order marked Delivered;
 * invoiceNumber is the only field that can be null.
 */
@Parcelize
data class PreviousOrder(
    val id: Int = 0,
    val entryId: Int = 0,
    val invoiceNumber: String? = null,
    val createdAt: String = "",
    val remainingAmount: Double = 0.0,
    val finalTotal: Double = 0.0,
    val entryAmount: Double = 0.0,
    val type: PreviousOrderType = PreviousOrderType.Redemption,
    val orderStatus: PreviousOrderState = PreviousOrderState.Delivered
) : Parcelable
