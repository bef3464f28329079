/*
 * An offer id paired with its Int discount; Parcelable.
 */
package com.dorverel.domain.model.user.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashbackOffer(
    val id: Int = 0,
    val discount: Int = 0
) : Parcelable
