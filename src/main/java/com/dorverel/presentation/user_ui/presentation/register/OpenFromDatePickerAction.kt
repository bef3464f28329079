/*
 * Opens the date picker for the FROM_DATE field by sending a pair of that field and true.
 */
package com.dorverel.presentation.user_ui.presentation.register

import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields

internal class OpenFromDatePickerAction(
    private val onEvent: (RegisterUiEvents) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(RegisterUiEvents.OnShowDatePicker(DateFields.FROM_DATE to true))
    }
}
