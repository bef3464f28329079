/*
 * Confirms the picker's choice: if a date is selected, it is sent as a yyyy-MM-dd birth-date
 * change, and then the picker is always closed with the current field kept.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.material3.DatePickerState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class SelectBirthDateAction(
    private val rememberDatePickerState: DatePickerState,
    private val onEvent: (EditAccountUiEvents) -> Unit,
    private val state: EditAccountUiState,
) : () -> Unit {
    override fun invoke() {
        // With no selection, no change event is sent and only the close event follows.
        rememberDatePickerState.selectedDateMillis?.let {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // The picker reports the selected day as UTC midnight
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            onEvent(
                EditAccountUiEvents.OnBirthDateChange(
                    value =
                        formatter.format(
                            Date(it),
                        ),
                ),
            )
        }
        onEvent(
            EditAccountUiEvents.OnShowDatePicker(
                state.showDatePicker.first to false,
            ),
        )
    }
}
