/*
 * Turns the delegate's wallet navigation into a no-argument callback, forwarding each call to
 * navToWallet.
 */
package com.dorverel.presentation.user_ui.presentation.home

private class NavigateToWallet(private val delegate: HomeScreenDelegate): () -> Unit {
    override fun invoke() {
        delegate.navToWallet()
    }
}
