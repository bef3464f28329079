/*
 * Wraps a HomeScreenDelegate as a no-argument callback that calls its navToWallet when invoked.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class NavigateToWalletAction(private val delegate: HomeScreenDelegate):()->Unit{
    override fun invoke() {
        delegate.navToWallet()
    }
}
