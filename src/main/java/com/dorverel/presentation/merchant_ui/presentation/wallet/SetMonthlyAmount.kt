/*
 * State reducer that replaces monthlyAmount with a transactions result's monthly totals. The
 * paging source applies it after each page load.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import com.dorverel.domain.model.merchant_wallet.TransactionsByMonthlyTotal

internal class SetMonthlyAmount(
    private val result: TransactionsByMonthlyTotal
) : (WalletUiState) -> WalletUiState {
    override fun invoke(state: WalletUiState): WalletUiState {
        return state.copy(
            monthlyAmount = result.monthlyAmountModel
        )
    }
}
