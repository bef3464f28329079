/*
 * Function object that hands each edit-account UI event to the wrapped callback unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

private class EditAccountEventForwarder(private val onEvent: (EditAccountUiEvents) -> Unit) : (EditAccountUiEvents) -> Unit {
    override fun invoke(event: EditAccountUiEvents) {
        onEvent(event)
    }
}
