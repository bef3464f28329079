/*
 * Hides the date picker by setting the shared pair's flag to false, keeping which date field was
 * last open.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.runtime.MutableState

private class ClosePickerAction(
    private val showDatePicker: MutableState<Pair<DateFields, Boolean>>
) : () -> Unit {
    override fun invoke() {
        showDatePicker.value =
            showDatePicker.value.copy(
                second = false
            )
    }
}
