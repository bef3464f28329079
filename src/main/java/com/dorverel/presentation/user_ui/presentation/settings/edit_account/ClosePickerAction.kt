/*
 * Closes the date picker by sending OnShowDatePicker with the current field kept and visibility
 * set to false, the same event CancelAction sends.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

private class ClosePickerAction(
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
