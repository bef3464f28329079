/*
 * Secondary-styled confirm button for the date picker; a click runs SelectBirthDateAction, which
 * reads the picker state, sends the formatted birth date when one is chosen and closes the picker.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle

private class SelectDateButton(
    private val rememberDatePickerState: DatePickerState,
    private val onEvent: (EditAccountUiEvents) -> Unit,
    private val state: EditAccountUiState,
) {
    @Composable
    operator fun invoke() {
        DorverelActionButton(
            style = DorverelButtonStyle.Secondary,
            text = stringResource(R.string.select_date),
            onClick =
                remember(rememberDatePickerState, onEvent, state) {
                    SelectBirthDateAction(
                        rememberDatePickerState,
                        onEvent,
                        state,
                    )
                },
        )
    }
}
