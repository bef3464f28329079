/*
 * Adapts the delegate's saveAccount call into a no-argument callback for click handlers.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

private class SaveAccountAction(
    private val delegate: EditAccountScreenDelegate
) : () -> Unit {
    override fun invoke() {
        delegate.saveAccount()
    }
}
