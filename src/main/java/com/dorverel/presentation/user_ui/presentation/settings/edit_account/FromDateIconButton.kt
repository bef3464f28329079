/*
 * Renders the birth-date icon as a button that opens the date picker for the FROM_DATE field.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class FromDateIconButton(
    private val onEvent: (EditAccountUiEvents) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Remembered per onEvent, so the click handler instance stays the same across
        // recompositions.
        IconButton(onClick = remember(onEvent) { ShowFromDatePickerAction(onEvent) }) {
            BirthDateIcon()
        }
    }
}
