/*
 * Lists the wallet screen's events as a sealed UiEvent hierarchy, so a `when` over them can be
 * exhaustive; object events carry no data, while data classes carry a country code, view, year,
 * place filter or transaction.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import com.dorverel.base.UiEvent
import com.dorverel.domain.model.merchant_wallet.TransactionModel

sealed class WalletUiEvent : UiEvent() {
    data object OnRetryApiCall : WalletUiEvent()
    data object OnRefresh : WalletUiEvent()

    data class InitCountryCode(val countryCode: String) : WalletUiEvent()

    data class OnClickScreenViewType(val walletScreenType: WalletScreenType) : WalletUiEvent()

    data class OnSelectYear(val year: Int) : WalletUiEvent()

    /**
     * `placeId` is nullable, so a filter entry can carry an index with no id.
     */
    data class OnItemPlaceFilterClicked(val index: Int, val placeId: Long?) : WalletUiEvent()

    data class OnClickTransactionItem(val transaction: TransactionModel) : WalletUiEvent()

    data object OnDismissTransactionDetails : WalletUiEvent()
}
