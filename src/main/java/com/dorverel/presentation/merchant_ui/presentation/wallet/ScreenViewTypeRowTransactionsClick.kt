/*
 * Turns a no-argument click into a request to show the Transactions wallet screen type.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

internal class ScreenViewTypeRowTransactionsClick(
    private val onClickScreenViewType:
    (WalletScreenType) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClickScreenViewType.invoke(
            WalletScreenType
                .Transactions
        )
    }
}
