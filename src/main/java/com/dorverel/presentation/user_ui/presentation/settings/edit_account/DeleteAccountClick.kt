/*
 * Closes the bottom sheet first and then sends the delete-account event, so the sheet is hidden
 * before the deletion is handled.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

internal class DeleteAccountClick(
    private val onEvent: (EditAccountUiEvents) -> Unit
) : () -> Unit {

    override fun invoke() {
        onEvent(EditAccountUiEvents.ShowHideBottomSheet(false))
        onEvent(EditAccountUiEvents.DeleteAccount)
    }
}
