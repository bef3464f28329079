/*
 * Turns a no-argument click into a request to show the Banks wallet screen.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

internal class ScreenViewTypeRowBanksClick(
    private val onClickScreenViewType:
    (WalletScreenType) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClickScreenViewType.invoke(WalletScreenType.Banks)
    }
}
