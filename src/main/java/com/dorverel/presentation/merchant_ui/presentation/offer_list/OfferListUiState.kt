/*
 * Offer list screen state; the defaults mean idle, no error, and merchant offers still to be
 * fetched.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import android.os.Parcelable

import com.dorverel.base.UiState
import kotlinx.parcelize.Parcelize

/**
 * Generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class OfferListUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val shouldCallGetMerchantOffers: Boolean = true
) : UiState(), Parcelable
