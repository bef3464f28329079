/*
 * Returns a new state whose current menu item options carry the given note; nothing else changes.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class ChangeNoteUpdate(
    private val note: String
) : (CartState) -> CartState {
    override fun invoke(
        state: CartState
    ): CartState = state.copy(
        currentMenuItemOptions = state.currentMenuItemOptions.copy(
            note = note
        )
    )
}
