/*
 * Click handler that hands back navigation to the delegate's navigateUp.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

private class NavigateUpAction(private val delegate: EditAccountScreenDelegate) : Function0<Unit> {
    override fun invoke() {
        delegate.navigateUp()
    }
}
