/*
 * Wraps the Material 3 DatePicker as a ColumnScope extension, so it can only be placed inside a
 * column, and it is driven entirely by the caller's DatePickerState.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.DatePickerContent(
    datePickerState: DatePickerState
) = DatePicker(
    state = datePickerState
)
