/*
 * Holds the register screen's state. Each input is a FormField made from a starting value and a
 * predicate on that value. The state also carries the sign-up and profile responses, the chosen
 * sex, the country code list, a form status and a device id. By default every field is empty,
 * except that the phone field starts with code "966".
 */
package com.dorverel.presentation.user_ui.presentation.register

import android.net.Uri
import androidx.core.net.toFile
import com.dorverel.data.dtos.user.auth.SignUpResponse
import com.dorverel.data.dtos.user.profile.ProfileResponse
import com.dorverel.presentation.compose.ui.shared.FormField
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.util.validatePhoneNumber

data class RegisterScreenUiState(
    val signUp: SignUpResponse = SignUpResponse(),
    val profile: ProfileResponse = ProfileResponse(),
    val sexTypeState: String = "",
    val birthDate: FormField<String> = FormField("") { it.isNotEmpty() },
    val countryCode: List<String> = listOf("966", "20"),
    val firstName: FormField<String> = FormField("") { it.length > 1 },
    val lastName: FormField<String> = FormField("") { it.length > 1 },
    val email: FormField<String> = FormField("") {
        it.length > 5 && it.contains("@") && it.contains(".") && !it.contains(" ")
    },
    val phone: FormField<Pair<String, String>> = FormField(Pair("966", "")) {
        // The code and the number are joined before validation, so ("966", "501234567") is checked
        // as "966501234567".
        validatePhoneNumber(it.first + it.second)
    },
    val password: FormField<String> = FormField("") { it.length > 7 },
    val passwordConfirmation: FormField<String> = FormField("") { it.length > 7 },
    // An image is optional; a picked one must be an existing local file or a remote https URL
    val userImage: FormField<Uri?> = FormField(null) {
        // toFile runs only after the scheme check, which keeps it from ever seeing a non-file Uri.
        it == null || (it.scheme == "file" && it.toFile().exists()) || it.scheme == "https"
    },
    val formState: FormState = FormState.Idle,
    val deviceId: String = ""
)
