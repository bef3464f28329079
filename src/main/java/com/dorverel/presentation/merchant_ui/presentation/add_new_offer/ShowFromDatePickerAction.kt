/*
 * Opens the date picker for the FROM_DATE field by replacing the shared pair with that field and a
 * true flag.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.runtime.MutableState

private class ShowFromDatePickerAction(
    private val showDatePicker: MutableState<Pair<DateFields, Boolean>>
) : () -> Unit {
    override fun invoke() {
        showDatePicker.value =
            Pair(
                first = DateFields.FROM_DATE,
                second = true
            )
    }
}
