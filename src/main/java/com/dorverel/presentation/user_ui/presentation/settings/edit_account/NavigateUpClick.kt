/*
 * Click handler that forwards one NavigateUp event to the event callback.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

internal class NavigateUpClick(
    private val onEvent: (EditAccountUiEvents) -> Unit
) : () -> Unit {

    override fun invoke() = onEvent(EditAccountUiEvents.NavigateUp)
}
