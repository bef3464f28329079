/*
 * Holds the whole registration screen state as one immutable value whose defaults describe an
 * empty form; each validated input is a FormField pairing its value with a rule, while phone and
 * gender stay plain strings with no rule here.
 */
package com.dorverel.presentation.user_ui.presentation.register

import android.net.Uri
import android.util.Patterns
import androidx.core.net.toFile
import com.dorverel.base.UiState
import com.dorverel.domain.model.user.settings.profile.Data
import com.dorverel.presentation.compose.ui.shared.FormField
import com.dorverel.presentation.compose.ui.shared.StateModel
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. Names need two or more
 * characters, so "Al" passes and "A" fails; both password fields need eight or more, so
 * seven-character "abcdefg" fails; email must fully match Android's EMAIL_ADDRESS pattern, and
 * birthdate only needs to be non-empty.
 */
@Parcelize
data class RegisterUiState(
    val registerState: StateModel = StateModel(),
    val isSaveButtonClicked: Boolean = false,
    val userInfo: Data = Data(),
    val showDatePicker: Pair<DateFields?, Boolean> = Pair(null, false),
    val firstName: FormField<String> = FormField(
        value = "",
        validation = { it.length > 1 }
    ),
    val lastName: FormField<String> = FormField(
        value = "",
        validation = { it.length > 1 }
    ),
    val email: FormField<String> = FormField(
        value = "",
        validation = {
            Patterns.EMAIL_ADDRESS.matcher(it).matches()
        }
    ),
    val phone: String = "",
    val password: FormField<String> = FormField(
        value = "",
        validation = { it.length > 7 }
    ),
    val passwordConfirmation: FormField<String> = FormField(
        value = "",
        validation = { it.length > 7 }
    ),
    val userImage: FormField<Uri?> = FormField(
        value = null,
        validation = {
            it == null ||                      // No image is valid
                    it.scheme == "file" && it.toFile().exists() || // Existing local file
                    it.scheme == "https"             // Remote URL
        }
    ),
    val birthdate: FormField<String> = FormField(
        value = "",
        validation = { it.isNotEmpty() }
    ),
    val gender: String = "",
    val isCountryCodeSaudi: Boolean = true,
    val countryCode: String = "🇸🇦",
    val isPhoneNumberValid: Boolean = true,
    val isImagePickerVisible: Boolean = false
) :
    UiState(), Parcelable
