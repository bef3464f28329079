/*
 * Holds the place form's state as one immutable value: every input field, the loaded place, and
 * loading and error flags. Each has a default, so PlaceFormUIState() is an empty form with no
 * place.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.os.Parcelable

import com.dorverel.base.UiState
import com.dorverel.domain.model.place.PlaceModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and because every field is a val, any change means
 * making a new state with copy.
 */
@Parcelize
data class PlaceFormUIState(
    val shortName: ShortName = ShortName(""),
    val address: Address = Address(MapLocation()),
    val phone: Phone = Phone(""),
    val whatsapp: Whatsapp = Whatsapp(""),
    val password: Password = Password("", ""),
    val placeImages: PlaceImages = PlaceImages(emptyList()),
    val placeMenuImages: PlaceMenuImages = PlaceMenuImages(emptyList()),
    val openingDays: OpeningDays = OpeningDays(),
    val place: PlaceModel? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
) : UiState(), Parcelable
