/*
 * Wraps a response body: a list of OfferReplacement records plus a message.
 */
package com.dorverel.data.dtos.merchant.offer_replacements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A no-argument instance holds an empty list and an empty message.
 */
@Parcelize
data class OfferReplacementsDto(
    val data: List<OfferReplacement>? = listOf(),
    val message: String? = ""
) : Serializable, Parcelable
