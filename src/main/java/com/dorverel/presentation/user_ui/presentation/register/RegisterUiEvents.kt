/*
 * Defines the fixed set of register-screen events as UiEvent subtypes. The data objects carry no
 * payload, and each data class carries one value. Because the class is sealed, a `when` over
 * RegisterUiEvents can cover every case without an else branch.
 */
package com.dorverel.presentation.user_ui.presentation.register

import com.dorverel.base.UiEvent
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields
import java.io.File

sealed class RegisterUiEvents : UiEvent() {
    data object Retry : RegisterUiEvents()
    /**
     * The device id travels only with Register, as a plain String.
     */
    data class Register(val deviceId : String) : RegisterUiEvents()
    data class OnChangePhoto(val file : File) : RegisterUiEvents()
    data class OnFirstNameChange(val firstName: String) : RegisterUiEvents()
    data class OnGenderChange(val gender : String) : RegisterUiEvents()
    data class OnLastNameChange(val lastName: String) : RegisterUiEvents()
    data class OnEmailNameChange(val email: String) : RegisterUiEvents()
    data class OnPhoneNameChange(val phone: String) : RegisterUiEvents()
    data class OnPasswordChange(val password: String) : RegisterUiEvents()
    data class OnPasswordConfirmationChange(val passwordConfirmation: String) : RegisterUiEvents()
    /**
     * The DateFields half of the Pair may be null, so a handler must accept a null field next to
     * the Boolean flag.
     */
    data class OnShowDatePicker(val showDatePicker : Pair<DateFields?, Boolean>) : RegisterUiEvents()
    data class OnBirthDateChange(val birthDate : String) : RegisterUiEvents()
    data object NavigateUp : RegisterUiEvents()
    data object ChangeCountryCode : RegisterUiEvents()
}
