/*
 * Parcelable screen state that holds only a loading flag, which defaults to false.
 */
package com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature

import android.os.Parcelable

import com.dorverel.base.UiState

import kotlinx.parcelize.Parcelize

@Parcelize
data class NearbyOffersFeatureState(
    val isLoading: Boolean = false,
) : UiState(),
    Parcelable
