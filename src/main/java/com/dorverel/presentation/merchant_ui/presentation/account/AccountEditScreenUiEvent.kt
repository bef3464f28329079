/*
 * Defines the events the account edit screen can emit as a sealed hierarchy under UiEvent, so a
 * handler's when expression can cover every case exhaustively. Data classes each carry one new
 * field value, while data objects carry no payload.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import com.dorverel.base.UiEvent
import com.dorverel.domain.model.place.CategoryModel
import java.io.File

sealed class AccountEditScreenUiEvent: UiEvent() {
    data class OnNameChange(val name: String): AccountEditScreenUiEvent()
    data class OnCategoryChange(val category: CategoryModel): AccountEditScreenUiEvent()
    data class OnSubCategoryChange(val subCategory: CategoryModel): AccountEditScreenUiEvent()
    /**
     * The phone value travels as a pair of two strings rather than as one string.
     */
    data class OnPhoneChange(val phone: Pair<String, String>): AccountEditScreenUiEvent()
    data class OnWebsiteChange(val website: String): AccountEditScreenUiEvent()
    data class OnEmailChange(val email: String): AccountEditScreenUiEvent()
    data class OnLicenseChange(val license: String): AccountEditScreenUiEvent()
    data class OnPasswordChange(val password: String): AccountEditScreenUiEvent()
    data class OnPasswordConfirmationChange(val passwordConfirmation: String): AccountEditScreenUiEvent()
    /**
     * The file is nullable, so this event can be sent without a logo file.
     */
    data class OnLogoUpdate(val file: File?): AccountEditScreenUiEvent()

    data object OnIsSaudiChange : AccountEditScreenUiEvent()

    data object OnCLickRegister : AccountEditScreenUiEvent()

    data object ShouldNav: AccountEditScreenUiEvent()

    data object OnClickBack : AccountEditScreenUiEvent()
}
