package com.dorverel.presentation.merchant_ui.presentation.wallet

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorverel.R
import com.dorverel.domain.model.merchant_wallet.TransactionModel
import com.dorverel.presentation.compose.ui.shared.ConnectionError
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.numberOFMonth

@Composable
fun WalletScreenContent(
    uiState: WalletUiState,
    transactionsPaging: LazyPagingItems<TransactionModel>,
    onRetryApiCall: () -> Unit,
    onRefreshScreen: () -> Unit,
    onClickScreenViewType: (WalletScreenType) -> Unit,
    onSelectYear: (Int) -> Unit,
    onItemPlaceFilterClicked: (placeId: Int, reportPlaceId: Long) -> Unit,
    onCloseTransactionDetailsDialog: () -> Unit,
    onClickTransaction:  (TransactionModel) -> Unit,
) {


    // LocalContext can only be read in a composable, and the LazyListScope builders below are not
    // composable, so the context is read here and passed down for the month labels.
    val context = LocalContext.current

    ConnectionError(
        isVisible = uiState.walletAccountState.isError,
        msg = uiState.walletAccountState.error,
        onClick = onRetryApiCall
    )

    // The error, shimmer, content and empty blocks each decide visibility from their own uiState
    // check, so all of them are composed on every pass.
    WalletScreenShimmerLoading(uiState.showScreenShimmerLoading())


    if (uiState.showScreenContent()) {
        RefresherScreen(
            isRefreshingScreen = onRefreshScreen,
            indicatorColor = primary,
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF9F9F9)),
            ) {
               walletScreenContentItems(
                   uiState = uiState,
                   transactionsPaging = transactionsPaging,
                   context = context,
                   onItemPlaceFilterClicked = onItemPlaceFilterClicked,
                   onClickTransaction = onClickTransaction,
                   onClickScreenViewType = onClickScreenViewType,
                   onSelectYear = onSelectYear,
               )
            }

            Loading(
                isLoading = uiState.isGetOrderTransactionDetailsLoading
            )

            if (uiState.showTransactionDetailsDialog)
            TransactionDetailsDialog(uiState.currentTransactionDetails,onCloseTransactionDetailsDialog)

        }
    }


    Empty(
        msg = stringResource(R.string.merchant_do_not_have_wallet),
        isVisible = uiState.showMerchantDoNotHaveAccount(),
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 75.dp)
    )
}

/**
 * Adds the place filter row and the paged transaction rows to an enclosing lazy list. It does not
 * create a list of its own.
 */
fun LazyListScope.transactionsContent(
    uiState: WalletUiState,
    transactionsPaging: LazyPagingItems<TransactionModel>,
    context: Context,
    onItemPlaceFilterClicked: (placeId: Int, reportPlaceId: Long) -> Unit,
    onClickTransaction : (TransactionModel) -> Unit
) {


    placesSimmer(visible = uiState.showPlacesShimmerLoading())

    if (uiState.showPlacesContent()) {
        item {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
            ) {

                transactionsContentRowItems(
                    uiState = uiState,
                    onItemPlaceFilterClicked = onItemPlaceFilterClicked,
                )

            }
        }
    }




    //:::::::::::Transactions

    // True while no refresh, prepend or append load is running
    val showLoadingText =
        !(transactionsPaging.loadState.refresh is LoadState.Loading
                || transactionsPaging.loadState.prepend is LoadState.Loading
                || transactionsPaging.loadState.append is LoadState.Loading)


    // The refresh state decides the whole transaction body. The bottom spacer is added only in the
    // NotLoading branch.
    when (transactionsPaging.loadState.refresh) {
        is LoadState.Loading -> {
            transactionsSimmer(visible = true)
        }
        is LoadState.Error -> {
            item {
                WalletScreenCommonState(
                    img = R.drawable.styles_empty_undraw_048,
                    text = R.string.merchant_err_transaction
                )
            }
        }
        is LoadState.NotLoading -> {
            // The empty state needs all three conditions. A zero count while a load is still
            // running, or before uiState.isGetTransactions is set, goes to the else branch, where
            // items(count = 0) adds no rows.
            if (transactionsPaging.itemCount == 0
                && showLoadingText
                && uiState.isGetTransactions
            ) {
                item {
                    WalletScreenCommonState(
                        img = R.drawable.styles_empty_undraw_true,
                        text = R.string.emptiness_paging
                    )
                }
            } else {
                items(count = transactionsPaging.itemCount){ index ->

                    val item = transactionsPaging[index]
                    // LazyPagingItems returns null for a placeholder that is not loaded yet, so
                    // that slot renders nothing. Reading an index also lets the pager load pages
                    // near it.
                    if (item != null) {

                        // The order of checks matters: an item that passes isHeader() is drawn
                        // only as a header, even if it would also pass a later check.
                        if (item.isHeader()) {
                            // The year comes from uiState.currentYearSelected, not from the item,
                            // so every header shows the selected year.
                            TopProcess(
                                "${item.section.numberOFMonth(context = context)}, ${uiState.currentYearSelected}"
                            )
                        } else if (item.isTotalAndHeader()) {

                            // The summary is drawn first and the month header after it, inside the
                            // same list row.
                            WalletTransactionMonthSummary(
                                totalOrders = item.totalOrders,
                                totalEntryAmount = item.totalEntryAmount,
                                finalTotalPrice = item.finalTotalPrice,
                                cashierPay = item.cashierPay,
                                dorverelPay = item.dorverelPay,
                                dorverel = item.dorverel
                            )

                            TopProcess(
                                "${item.section.numberOFMonth(context = context)}, ${uiState.currentYearSelected}"
                            )

                        } else if (item.isTotal()) {
                            WalletTransactionMonthSummary(
                                totalOrders = item.totalOrders,
                                totalEntryAmount = item.totalEntryAmount,
                                finalTotalPrice = item.finalTotalPrice,
                                cashierPay = item.cashierPay,
                                dorverelPay = item.dorverelPay,
                                dorverel = item.dorverel
                            )
                        } else {

                            WalletTransactionCard(
                                item = item,
                                merchant = uiState.walletAccount.profileMerchant,
                                onClickTransaction = onClickTransaction
                            )
                        }
                    }
                }
            }

            // The 75.dp spacer matches the bottom padding of the Empty view.
            item {
                Spacer(modifier = Modifier.height(75.dp))
            }
        }
    }

    // Append shimmer rows are added after the bottom spacer, so they appear below it while the
    // next page loads.
    when (transactionsPaging.loadState.append) {
        is LoadState.Loading -> transactionsSimmer(visible = true)
        else -> {}
    }

}
