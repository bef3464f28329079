/*
 * Display state for one merchant place card, holding preformatted strings plus two toggles used
 * only by the UI.
 */
package com.dorverel.data.mappers.merchant_mappers

import androidx.compose.runtime.Immutable
import java.io.Serializable

@Immutable
data class MerchantPlacesModelUiState(
    val id: Long = 0,
    val title: String = "",
    val active: Int = 0,
    val address: String = "",
    val phone: String = "",
    val openingDays: String = "",
    val imageSize: Int = 0,
    val placePin: String = "",
    val latestOfferTitle: String = "",
    val reviewsAverage: String = "",
    val offerReplacementRecords: String = "",

    //extra
    val expanded: Boolean = false,
    val showPassword: Boolean = false,
) : Serializable
