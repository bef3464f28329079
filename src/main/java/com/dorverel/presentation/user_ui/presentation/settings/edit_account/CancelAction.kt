/*
 * Click handler that closes the date picker, keeping the currently recorded date field and setting
 * only the visibility flag to false.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

internal class CancelAction(
    private val onEvent: (EditAccountUiEvents) -> Unit,
    private val state: EditAccountUiState,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            EditAccountUiEvents.OnShowDatePicker(
                state.showDatePicker.first to false,
            ),
        )
    }
}
