/*
 * Shows the bottom sheet by sending ShowHideBottomSheet(true) to the event callback.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

internal class ShowBottomSheetClick(
    private val onEvent: (EditAccountUiEvents) -> Unit
) : () -> Unit {

    override fun invoke() = onEvent(EditAccountUiEvents.ShowHideBottomSheet(true))
}
