/*
 * Accepts any string and does nothing with it, for places that require a (String) -> Unit handler.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

private object EditAccountMainContentIgnoreString : (String) -> Unit {
    override fun invoke(text: String) {}
}
