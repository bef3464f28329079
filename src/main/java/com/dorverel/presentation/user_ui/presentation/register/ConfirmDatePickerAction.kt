/*
 * Confirms the date picker: a selected date is sent as a birth-date event, then the picker is
 * closed.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.material3.DatePickerState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class ConfirmDatePickerAction(
    private val datePickerState: DatePickerState,
    private val onEvent: (RegisterUiEvents) -> Unit,
    private val state: RegisterUiState
) : () -> Unit {
    override fun invoke() {
        // With no selection, no birth-date event is sent, but the close below still runs.
        datePickerState.selectedDateMillis?.let { millis ->
            val formatted =
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
            onEvent(RegisterUiEvents.OnBirthDateChange(formatted))
        }
        onEvent(
            RegisterUiEvents.OnShowDatePicker(
                state.showDatePicker.copy(second = false)
            )
        )
    }
}
