/*
 * Holds the favourites screen state, which is the loaded places, the shared loading, error and
 * success flags, and a FormState per integer key, all empty by default.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.user.settings.favourites.PlacesItem
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.shared.StateModel

/**
 * Parcelize generates the Parcelable code, so this state can be written to a Parcel.
 */
@kotlinx.parcelize.Parcelize
data class FavouriteUiState(
    val places: List<PlacesItem> = listOf(),
    val screenState: StateModel = StateModel(),
    val favoriteState: Map<Int, FormState> = mutableMapOf(),
) : UiState(), Parcelable
