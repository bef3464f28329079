/*
 * Wraps the delegate's wallet navigation as a no-argument function object.
 */
package com.dorverel.presentation.user_ui.presentation.home

class NavToWalletAction internal constructor(private val delegate: HomeScreenDelegate): Function0<Unit> {
    override fun invoke() {
        return delegate.navToWallet()
    }
}
