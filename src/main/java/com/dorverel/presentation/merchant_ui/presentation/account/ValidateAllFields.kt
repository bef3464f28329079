/*
 * Re-checks every profile field in one step and sets each field's error flag to the opposite of
 * its validity.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

/** State update for validating the merchant profile fields. */
internal object ValidateAllFields : (AccountEditUIState) -> AccountEditUIState {
    /**
     * Each isError becomes !isValid(), so a valid field clears an earlier error and an invalid one
     * shows it; the password and confirmation fields are not touched here.
     */
    override fun invoke(current: AccountEditUIState): AccountEditUIState =
        current.copy(
            name = current.name.copy(isError = !current.name.isValid()),
            email = current.email.copy(isError = !current.email.isValid()),
            phone = current.phone.copy(isError = !current.phone.isValid()),
            logo = current.logo.copy(isError = !current.logo.isValid()),
            category = current.category.copy(isError = !current.category.isValid()),
            subCategory = current.subCategory.copy(isError = !current.subCategory.isValid()),
            license = current.license.copy(isError = !current.license.isValid()),
            website = current.website.copy(isError = !current.website.isValid()),
        )
}
