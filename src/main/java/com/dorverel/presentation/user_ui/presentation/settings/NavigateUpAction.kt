/*
 * Wraps a TermsScreenDelegate as a no-argument click handler that navigates up.
 */
package com.dorverel.presentation.user_ui.presentation.settings

internal class NavigateUpAction(
    private val delegate: TermsScreenDelegate,
) : Function0<Unit> {
    override fun invoke() {
        delegate.navigateUp()
    }
}
