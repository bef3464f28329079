/*
 * Turns the date picker's selection into a yyyy-MM-dd string, reports it for the field named in
 * the shared pair, then hides the picker.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private class DatePickerConfirmAction(
    private val rememberDatePickerState: DatePickerState,
    private val onDatePickerTimeChange: (Boolean, String) -> Unit,
    private val showDatePicker: MutableState<Pair<DateFields, Boolean>>
) : () -> Unit {
    override fun invoke() {
        // With no selection the callback is skipped, but the picker still closes below; UTC
        // formatting keeps the picked day, e.g. 0 millis gives 1970-01-01 in any device time zone.
        rememberDatePickerState.selectedDateMillis?.also { datePickerTime ->
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.ENGLISH
            ).apply { timeZone = TimeZone.getTimeZone("UTC") }

            val dateField = showDatePicker.value.first
            // The flag is true only for FROM_DATE; any other field sends false.
            onDatePickerTimeChange(
                dateField == DateFields.FROM_DATE,
                sdf.format(
                    Date(datePickerTime)
                )
            )
        }
        showDatePicker.value =
            showDatePicker.value.copy(
                second = false
            )
    }
}
