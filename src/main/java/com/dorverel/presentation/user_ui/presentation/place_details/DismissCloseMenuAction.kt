/*
 * Function object that forwards each call to the menu interactions' dismiss-close handler.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

private class DismissCloseMenuAction(
    private val menuInteractions: MenuInteractions,
) : () -> Unit {
    override fun invoke() {
        menuInteractions.onDismissCloseMenuItemOptionsView()
    }
}
