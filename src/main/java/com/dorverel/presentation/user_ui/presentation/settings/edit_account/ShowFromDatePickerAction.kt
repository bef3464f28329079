/*
 * Opens the date picker by sending OnShowDatePicker with FROM_DATE as the active field and
 * visibility true; the close actions later reuse that field.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields

internal class ShowFromDatePickerAction(
    private val onEvent: (EditAccountUiEvents) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(EditAccountUiEvents.OnShowDatePicker(DateFields.FROM_DATE to true))
    }
}
