/*
 * Supplies a paging source for wallet transactions. Each page load calls the view model's use case
 * and pushes that result's monthly totals into state before returning the page's transactions.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.paging.PagingSource
import com.dorverel.base.BasePagingSource
import com.dorverel.domain.model.merchant_wallet.TransactionModel

internal class GetTransactionsPagingSource(
    private val vm: WalletVM
) : () -> PagingSource<Int, TransactionModel> {
    override fun invoke(): PagingSource<Int, TransactionModel> {
        // Year, user id and place filter are read from state on every load, not when the source is
        // built. The lambda's second argument is ignored.
        return BasePagingSource { page, _ ->
            vm.getTransactionsUC(
                vm.state.currentYearSelected,
                vm.state.walletAccount.userId,
                page,
                vm.state.currentFilterPlaceId
            ).also { result ->
                vm.setState(
                    SetMonthlyAmount(result)
                )
            }.transactions
        }
    }
}
