/*
 * Holds the edit-account screen's state as one parcelable value. It carries the loading status,
 * the loaded user data, flags for the date picker and delete-account sheet, and one form field per
 * editable input, each given a predicate over its value.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.user.settings.profile.Data
import com.dorverel.presentation.compose.ui.shared.FormField
import com.dorverel.presentation.compose.ui.shared.StateModel
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields
import com.dorverel.util.validatePhoneNumber
import kotlinx.parcelize.Parcelize

/**
 * Defaults describe an empty form; showDatePicker pairs the date field the picker targets with
 * whether it is shown.
 */
@Parcelize
data class EditAccountUiState(
    val editAccountState: StateModel = StateModel(),
    val isSaveButtonClicked: Boolean = false,
    val userInfo: Data = Data(),
    val showDatePicker: Pair<DateFields?, Boolean> = Pair(null, false),
    val showDeleteAccountBottomSheet: Boolean = false,
    val firstName: FormField<String> = FormField(
        value = "",
    ) { it.length > 1 },
    val lastName: FormField<String> = FormField(
        value = "",
    ) { it.length > 1 },
    val email: FormField<String> = FormField(
        value = ""
    ) {
        it.length > 5
                && it.contains("@")
                && it.contains(".")
                && !it.contains(" ")
    },
    val phone: FormField<Pair<String, String>> = FormField(
        value = Pair(
            "966", ""
        )
    ) {
        // Country code and number are validated joined, so the default checks "966" plus the
        // entered digits.
        validatePhoneNumber(it.first + it.second)
    },

    // An empty password means it is left unchanged
    val password: FormField<String> = FormField(value = "") {
        // More than 7 means at least 8 characters.
        it.isEmpty() || it.length > 7
    },

    val passwordConfirmation: FormField<String> = FormField(value = "") {
        // This checks only its own length, not equality with password.
        it.isEmpty() || it.length > 7
    },

    val birthdate: FormField<String> = FormField(
        value = ""
    ) { it.isNotEmpty() },
    val gender: String = "",
    val countryCodeState: String = ""
) : UiState(), Parcelable
