/*
 * Callback object that hands each call to the delegate's navToWallet.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class NavToWalletAction(private val delegate: HomeScreenDelegate) :
    () -> Unit {
    override fun invoke() {
        delegate.navToWallet()
    }
}
