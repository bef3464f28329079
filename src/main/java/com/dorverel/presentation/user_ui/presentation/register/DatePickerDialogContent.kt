/*
 * Column-scoped dialog content that renders a Material 3 DatePicker bound to the supplied state.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable

internal class DatePickerDialogContent(
    private val rememberDatePickerState: DatePickerState
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The chosen date is stored in that DatePickerState, so any holder of the same state can
        // read it afterwards.
        DatePicker(state = rememberDatePickerState)
    }
}
