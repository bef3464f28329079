/*
 * Immutable Parcelable record for one order item, nesting a cashback offer, place and user objects
 * alongside busy and closed flags.
 */
package com.dorverel.domain.model.user.home_see_more.prepare_order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so PrepareOrderOrderItem() builds an empty instance.
 */
@Parcelize
data class PrepareOrderOrderItem(
    val cashbackOffer: CashbackOffer = CashbackOffer(),
    val id: Int = 0,
    val merchantName: String = "",
    val place: PrepareOrderPlace = PrepareOrderPlace(),
    val menuCount: Int = 0,
    val profileImage: String = "",
    val user: PrepareOrderUser = PrepareOrderUser(),
    val userId: Int = 0,

    val isBusy: Boolean = false,
    val isClosed: Boolean = false

): Parcelable
