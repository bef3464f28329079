/*
 * Hides the date picker by re-sending its current pair with only the second value set to false.
 */
package com.dorverel.presentation.user_ui.presentation.register

internal class CloseDatePickerAction(
    private val onEvent: (RegisterUiEvents) -> Unit,
    private val state: RegisterUiState
) : () -> Unit {
    override fun invoke() {
        // The copy keeps the first value of the pair unchanged and only sets the visibility flag
        // to false.
        onEvent(RegisterUiEvents.OnShowDatePicker(state.showDatePicker.copy(second = false)))
    }
}
