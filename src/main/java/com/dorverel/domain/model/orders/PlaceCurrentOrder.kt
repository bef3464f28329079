/*
 * Holds one order as an immutable, parcelable record: ids, timestamps kept as strings, line items,
 * prices, payment and customer fields, plus a CurrentOrderState and flags such as expanded and
 * isLoading. Every property has a default, so an instance can be built with no arguments and
 * changed through copy().
 */
package com.dorverel.domain.model.orders

import android.os.Parcelable
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.CurrentOrderState
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceCurrentOrder (
    val id: Int = 0,
    val merchantId: Int = 0,
    val placeId: Int = 0,
    val userId: Int = 0,
    val cancelledAt: String = "",
    val confirmedAt: String = "",
    val createdAt: String = "",
    val deliveredAt: String = "",
    val preparingAt: String =  "",
    val rejectedAt: String ="",
    val readyAt: String ="",
    val orderItems: List<OrderItem> = listOf(),
    val rejectionType: String = "",
    val note: String = "",
    val status: String = "",
    val totalPrice:Double=0.0,
    val cartPrice:Double=0.0,
    val isDorverelAccountUsed: Int = 0,
    val firebaseUUID: String = "",
    val remainingAmount: Double = 0.0,
    val timeoutTimeUnitMinutes: Int = 0,
    val statusPayment: String = "",
    val userName: String = "",
    val userPhone: String = "",
    val orderStatus: CurrentOrderState = CurrentOrderState.Pending,
    val expanded: Boolean=false,
    val retreatTime: Int = 0,
    val isLoading: Boolean = false,
    val isMoreThanFiveMinutesAgoAfterReady: Boolean = false,
    val isConfirmedPassedBy5min: Boolean = false,
    val merchantOrderTimeToReady: Int = 0,
    ) : Parcelable
