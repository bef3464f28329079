/*
 * Turns wallet events and bank-loading results into reducers. Each one returns a function that
 * copies WalletUiState with a few fields replaced and all other fields kept, so applying it to the
 * current state gives the next state.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import com.dorverel.domain.model.merchant_wallet.Bank

/** State reducers of [WalletVM] that no other file holds, each `WalletUiState.() -> WalletUiState`. */
internal typealias WalletReducer = WalletUiState.() -> WalletUiState

internal fun screenViewTypeUpdate(event: WalletUiEvent.OnClickScreenViewType): WalletReducer =
    { copy(walletScreenType = event.walletScreenType) }

internal fun yearSelectedUpdate(event: WalletUiEvent.OnSelectYear): WalletReducer =
    { copy(currentYearSelected = event.year) }

/**
 * The filter index and the place id change in one copy, so they always move together.
 */
internal fun placeFilterUpdate(event: WalletUiEvent.OnItemPlaceFilterClicked): WalletReducer =
    { copy(indexPlaceFilter = event.index, currentFilterPlaceId = event.placeId) }

internal fun countryCodeUpdate(event: WalletUiEvent.InitCountryCode): WalletReducer =
    { copy(currentCountryCode = event.countryCode) }

internal val dismissTransactionDetailsUpdate: WalletReducer = { copy(showTransactionDetailsDialog = false) }

/**
 * Loading clears the error flag and message but leaves isSuccess and banks as they were, so
 * earlier banks remain in state while reloading.
 */
internal val walletBanksLoading: WalletReducer =
    { copy(banksState = banksState.copy(isLoading = true, isError = false, error = null)) }

internal fun banksUpdate(banks: List<Bank>): WalletReducer =
    { copy(banksState = banksState.copy(isLoading = false, isError = false, error = null, isSuccess = true), banks = banks) }

/**
 * An error keeps the previous banks and isSuccess; only the loading flag, the error flag and the
 * message change.
 */
internal fun banksErrorUpdate(errorMessage: String): WalletReducer =
    { copy(banksState = banksState.copy(isLoading = false, isError = true, error = errorMessage)) }
