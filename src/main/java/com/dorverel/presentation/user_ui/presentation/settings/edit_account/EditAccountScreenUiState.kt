/*
 * Holds the immutable state of an account-editing form as one data class, so each change produces
 * a new copy. Beside the loaded profile, user data and delete result, it keeps separate progress
 * states for the whole form and its save and delete buttons, plus validated fields whose default
 * values carry their own rules.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import com.dorverel.data.dtos.user.DeleteAccountResponse
import com.dorverel.data.dtos.user.me.MeData
import com.dorverel.data.dtos.user.profile.ProfileResponse
import com.dorverel.presentation.compose.ui.shared.FormField
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.util.validatePhoneNumber

/**
 * Names need two or more characters; email needs over five characters, an at sign, a dot and no
 * space. Passwords pass when empty or at least eight characters long. The phone rule checks the
 * code and number joined, so Pair("966", "5") is checked as "9665".
 */
data class EditAccountScreenUiState(

    val formState: FormState = FormState.Idle,
    val buttonSaveState: FormState = FormState.Idle,
    val buttonDeleteState: FormState = FormState.Idle,
    val accountStatus:DeleteAccountResponse = DeleteAccountResponse(),
    val profile: ProfileResponse = ProfileResponse(),
    val sexTypeState: String = "",
    val countryCodeState: String = "",

    val birthDate: FormField<String> = FormField("", validation = { it.isNotEmpty() }),
    val firstName: FormField<String> = FormField("", validation = { it.length > 1 }),
    val lastName: FormField<String> = FormField("", validation = { it.length > 1 }),
    val email: FormField<String> = FormField("", validation = {
        it.length > 5 && it.contains("@") && it.contains(".") && !it.contains(" ")
    }),
    val phone: FormField<Pair<String, String>> = FormField(
        Pair("966", ""), validation = {
            validatePhoneNumber("${it.first}${it.second}")
        }),
    val password: FormField<String> = FormField("", validation = { it.isEmpty() || it.length > 7 }),
    val passwordConfirmation: FormField<String> = FormField("", validation = { it.isEmpty() || it.length > 7 }),

    val userInfo: MeData = MeData()
)
