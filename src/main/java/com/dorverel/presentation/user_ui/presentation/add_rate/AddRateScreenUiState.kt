/*
 * Holds everything the add-rate screen shows: the reviewer's name and image, the place name, the
 * chosen star count and the review text field with its validation.
 */
package com.dorverel.presentation.user_ui.presentation.add_rate

import android.os.Parcelable

import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormField
import com.dorverel.presentation.compose.ui.shared.StateModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the whole state can be written to a Parcel.
 */
@Parcelize
data class AddRateScreenUiState(
    val screenState: StateModel = StateModel(),
    val userName: String = "",
    val userImage: String = "",
    val placeName: String = "",
    val userRate: Int = 0,
    // The review text is valid only when it is not blank
    val textField: FormField<String> = FormField(value = "", validation = { it.isNotBlank() }),
) : UiState(), Parcelable
