/*
 * Function object that forwards each call to the menu interactions' confirm-close handler.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

private class ConfirmCloseMenuAction(
    private val menuInteractions: MenuInteractions,
) : () -> Unit {
    override fun invoke() {
        menuInteractions.onConfirmCloseMenuItemOptionsView()
    }
}
