/*
 * Hides the bottom sheet by sending ShowHideBottomSheet(false) and no other event.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

internal class HideBottomSheetClick(
    private val onEvent: (EditAccountUiEvents) -> Unit
) : () -> Unit {

    override fun invoke() = onEvent(EditAccountUiEvents.ShowHideBottomSheet(false))
}
