/*
 * Parcelable wallet screen state: four StateModel fields track loading for the account, places,
 * transactions and banks, each beside the data it loads. The helper methods combine those flags
 * into the single view to render: shimmer, content, or the no-account message.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.merchant_wallet.Bank
import com.dorverel.domain.model.merchant_wallet.MonthlyAmountModel
import com.dorverel.domain.model.merchant_wallet.WalletAccount
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.presentation.compose.ui.shared.StateModel
import com.dorverel.util.getYearsList
import kotlinx.parcelize.Parcelize

/**
 * currentYearSelected defaults to yearsList[0], and Kotlin evaluates it after yearsList, so
 * passing a different yearsList also changes the default year; an empty list would throw here.
 */
@Parcelize
data class WalletUiState(
    val walletAccountState: StateModel = StateModel(),
    val placesState: StateModel = StateModel(),
    val transactionsState: StateModel = StateModel(),
    val banksState: StateModel = StateModel(),

    val walletScreenType: WalletScreenType = WalletScreenType.Transactions,
    val walletAccount: WalletAccount = WalletAccount(),
    val merchantPlaces: List<PlaceIdAndTitleModel> = emptyList(),
    val monthlyAmount: List<MonthlyAmountModel> = emptyList(),
    val banks: List<Bank> = emptyList(),
    val yearsList: List<Int> = getYearsList(),
    val currentYearSelected: Int = yearsList[0],
    val indexPlaceFilter: Int = 0,
    val currentFilterPlaceId: Long? = null,

    val currentCountryCode: String = "",
    val isGetTransactions: Boolean = false,
    val showTransactionDetailsDialog: Boolean = false,
    val currentTransactionsDetailsMap: Map<Int, TransactionDetails> = emptyMap(),
    val currentTransactionDetails: TransactionDetails = TransactionDetails(),
    val isGetOrderTransactionDetailsLoading: Boolean = false
) : UiState(), Parcelable {
    /**
     * Shimmer shows only while loading and before any success or error, so isLoading=true with
     * isError=true shows no shimmer. The places and banks checks below follow the same rule.
     */
    fun showScreenShimmerLoading(): Boolean =
        !walletAccountState.isSuccess && !walletAccountState.isError && walletAccountState.isLoading

    /**
     * This and showMerchantDoNotHaveAccount both need a successful load, and hasWalletAccount
     * decides which one is true, so they are never true together.
     */
    fun showScreenContent(): Boolean =
        walletAccountState.isSuccess && walletAccount.hasWalletAccount

    fun showPlacesShimmerLoading(): Boolean =
        !placesState.isSuccess && !placesState.isError && placesState.isLoading

    fun showPlacesContent(): Boolean =
        placesState.isSuccess

    fun showBanksShimmerLoading(): Boolean =
        !banksState.isSuccess && !banksState.isError && banksState.isLoading

    fun showBanksContent(): Boolean =
        banksState.isSuccess

    fun showMerchantDoNotHaveAccount(): Boolean =
        walletAccountState.isSuccess && !walletAccount.hasWalletAccount
}
