package com.dorverel.presentation.merchant_ui.presentation.account

import android.net.Uri
import com.dorverel.domain.model.merchant.MerchantUserModel

/**
 * Loads the fetched merchant profile into the form. Every field is marked untouched, and the
 * loading and error flags are cleared.
 */
internal class OnGetMerchantDataSuccessReducer(
    private val merchant: MerchantUserModel,
    private val logo: Uri?
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState {
        val firstNameField = state.name.copy(
            value = merchant.firstName,
            isDirty = false
        )

        val emailField = state.email.copy(
            value = merchant.email,
            isDirty = false
        )

        // An empty phone gives null here, which counts as not Saudi.
        val firstDigit = merchant.phone.firstOrNull()
        val isSaudi = firstDigit == '9'
        // Saudi numbers carry a three-digit country code, others two digits
        val phoneCountryCode = if (isSaudi) 3 else 2

        // A phone shorter than the code length keeps what it has as the code and an empty rest.
        // For example, "966501234567" becomes ("966", "501234567") and "201001234567" becomes
        // ("20", "1001234567").
        val phoneField = state.phone.copy(
            value = Pair(
                merchant.phone.take(phoneCountryCode),
                merchant.phone.drop(phoneCountryCode)
            ),
            isDirty = false
        )

        val logoField = state.logo.copy(
            value = logo,
            isDirty = false
        )

        // This is null when the sub-categories are not loaded yet or none has a matching id.
        val subCategoryField = state.subCategory.copy(
            value = state.subCategories.find { it.id == merchant.subCategory },
            isDirty = false
        )

        val licenseField = state.license.copy(
            value = merchant.companyRegisterId,
            isDirty = false
        )

        val websiteField = state.website.copy(
            value = merchant.website,
            isDirty = false
        )
        // Both password fields start empty and are not filled from the merchant.
        val passwordField = state.password.copy(
            value = "",
            isDirty = false
        )
        val passwordConfirmationField = state.passwordConfirmation.copy(
            value = "",
            isDirty = false
        )

        return state.copy(
            isLoading = false,
            error = null,
            name = firstNameField,
            email = emailField,
            phone = phoneField,
            password = passwordField,
            passwordConfirmation = passwordConfirmationField,
            logo = logoField,
            subCategory = subCategoryField,
            license = licenseField,
            website = websiteField,
            isSaudi = isSaudi
        )
    }

}
