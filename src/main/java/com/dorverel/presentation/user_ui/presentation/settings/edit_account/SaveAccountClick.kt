/*
 * Click handler that forwards one SaveAccount event to the event callback.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

internal class SaveAccountClick(
    private val onEvent: (EditAccountUiEvents) -> Unit
) : () -> Unit {

    override fun invoke() = onEvent(EditAccountUiEvents.SaveAccount)
}
