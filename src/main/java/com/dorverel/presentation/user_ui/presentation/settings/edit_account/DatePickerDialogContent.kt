/*
 * Supplies the body of a date picker dialog as a ColumnScope extension, showing a material
 * DatePicker bound to the given state, which the caller owns and later reads.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable

private class DatePickerDialogContent(
    private val rememberDatePickerState: DatePickerState,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        DatePicker(
            state = rememberDatePickerState,
        )
    }
}
