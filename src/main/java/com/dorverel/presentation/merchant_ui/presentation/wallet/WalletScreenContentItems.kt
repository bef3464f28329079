/*
 * Builds the wallet lazy column: a header item, then a body chosen by uiState.walletScreenType,
 * then a closing item. Transactions adds paged transaction rows through transactionsContent, Banks
 * adds bank rows through banksContent, and any other type adds nothing, leaving only the header
 * and the closing item.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.merchant_wallet.TransactionModel
import android.content.Context

private class WalletScreenContentItems(
    private val uiState: WalletUiState,
    private val transactionsPaging: LazyPagingItems<TransactionModel>,
    private val context: Context,
    private val onItemPlaceFilterClicked: (Int, Long) -> Unit,
    private val onClickTransaction: (TransactionModel) -> Unit,
    private val onClickScreenViewType: (WalletScreenType) -> Unit,
    private val dirty: Int,
    private val onSelectYear: (Int) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        // The header has no key or content type. Its content wraps WalletScreenContentHeaderItem
        // under 107000056, the same number that item passes to traceEventStart.
        LazyColumn.item(
            null,
            null,
            composableLambdaInstance(
                107000056,
                true,
                WalletScreenContentHeaderItem(uiState, onClickScreenViewType, dirty, onSelectYear)
            )
        )
        when (uiState.walletScreenType) {
            WalletScreenType.Transactions -> transactionsContent(
                LazyColumn,
                uiState,
                transactionsPaging,
                context,
                onItemPlaceFilterClicked,
                onClickTransaction
            )

            WalletScreenType.Banks -> banksContent(LazyColumn, uiState)
            else -> Unit
        }
        LazyColumn.item(null, null, `ComposableSingletons$WalletScreenKt`.lambda_2)
    }
}
