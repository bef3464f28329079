package com.dorverel.presentation.user_ui.presentation.settings.edit_account

/**
 * Wraps each new text value in an OnEmailNameChange event and passes it to the callback.
 */
private class EmailNameChangeHandler(private val onEvent: (EditAccountUiEvents) -> Unit) : (String) -> Unit {
    override fun invoke(value: String) {
        onEvent(EditAccountUiEvents.OnEmailNameChange(value))
    }
}
