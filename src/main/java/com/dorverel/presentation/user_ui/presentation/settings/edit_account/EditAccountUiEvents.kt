/*
 * Defines the closed set of user actions on the edit-account screen as UiEvent subtypes. Edits
 * carry the new value; actions without input are single data objects. Because the class is sealed,
 * a `when` over it can be checked for exhaustiveness.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import com.dorverel.base.UiEvent
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields

sealed class EditAccountUiEvents : UiEvent() {
    data class OnFirstNameChange(val firstName: String) : EditAccountUiEvents()
    data class OnLastNameChange(val lastName: String) : EditAccountUiEvents()
    data class OnGenderChange(val gender: String) : EditAccountUiEvents()
    /**
     * Pairs a DateFields value from the merchant add-new-offer package with a Boolean.
     */
    data class OnShowDatePicker(val showDatePicker: Pair<DateFields,Boolean>) : EditAccountUiEvents()
    data class OnBirthDateChange(val birthDate: String) : EditAccountUiEvents()
    data class OnEmailNameChange(val email: String) : EditAccountUiEvents()
    /**
     * Carries two strings as one Pair, so both arrive together in one event.
     */
    data class OnPhoneNameChange(val phone: Pair<String,String>) : EditAccountUiEvents()
    data class OnPasswordChange(val password: String) : EditAccountUiEvents()
    data class OnPasswordConfirmationChange(val passwordConfirmation: String) : EditAccountUiEvents()
    /**
     * Each data object has one instance, so it carries no payload and compares equal to itself.
     */
    data object SaveAccount: EditAccountUiEvents()
    data object DeleteAccount: EditAccountUiEvents()
    data object NavigateUp: EditAccountUiEvents()
    data object Retry: EditAccountUiEvents()
    data object Logout: EditAccountUiEvents()
    data class ShowHideBottomSheet(val show: Boolean): EditAccountUiEvents()
}
