/*
 * Function object that forwards each call to the menu interactions' close-options handler.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

private class CloseMenuAction(
    private val menuInteractions: MenuInteractions,
) : () -> Unit {
    override fun invoke() {
        menuInteractions.onCloseMenuItemOptionsView()
    }
}
