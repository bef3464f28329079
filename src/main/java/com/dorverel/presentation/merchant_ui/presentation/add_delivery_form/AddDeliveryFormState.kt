/*
 * Holds the add-delivery form's screen state as one immutable, parcelable value: the place
 * dropdown, the chosen image, the phone, name and password fields with their validation rules, the
 * password masking flags, and the submission loading and error status.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

import android.net.Uri
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.presentation.compose.ui.shared.FormField
import com.dorverel.util.isStringValid
import com.dorverel.util.validatePhoneNumber
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddDeliveryFormState(
    val places: List<PlaceIdAndTitleModel> = emptyList(),
    val isDropDownMenuExpanded: Boolean = false,
    val selectedPlaceForDropDownMenu: PlaceIdAndTitleModel? = null,

    val selectedImage: Uri? = null,

    val isNumberSaudi: Boolean = true,

    // country code and local number
    val phone: FormField<Pair<String, String>> = FormField(Pair("966", "")) {
        /**
         * Country code and local number are joined with no separator, so ("966", "501234567") is
         * checked as "966501234567".
         */
        validatePhoneNumber( it.first + it.second )
    },

    val firstName: FormField<String> = FormField("") {
        // A name needs at least two characters and must also pass isStringValid, so "A" fails on
        // length alone.
        it.length >= 2 && isStringValid(it)
    },

    val lastName: FormField<String> = FormField("") {
        it.length >= 2 && isStringValid(it)
    },
    val isPasswordMask: Boolean = true,
    val isConfirmPasswordMask: Boolean = true,
    val password: FormField<String> = FormField("") {
        // The check "> 7" means at least eight characters, so "abcdefgh" passes and "abcdefg"
        // fails.
        it.length > 7
    },
    val passwordConfirmation: FormField<String> = FormField("") {
        // The confirmation is checked on length alone, with the same eight-character minimum as
        // the password.
        it.length > 7
    },
    val isFormLoading: Boolean = false,
    val isFormError: Boolean = false,
    val formErrorMessage: String? = null
): UiState(), Parcelable
