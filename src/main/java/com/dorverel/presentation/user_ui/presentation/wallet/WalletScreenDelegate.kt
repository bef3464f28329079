/*
 * Lists the callbacks through which the wallet screen reports user actions.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

interface WalletScreenDelegate {
    fun onClickVerifyPhoneNumber()
    fun onDismissVerifyPhoneBottomSheet()
    fun updateIsLogActive(state: Boolean)
    fun userIsGuest()
    fun retryConnection(apiType: String)
    fun initWalletAccount()
    /**
     * Years are passed as strings, matching currentYear and chosenYear in UserWalletUiState.
     */
    fun updateYearState(year: String)
    fun filterLogByYear(year: String)
}
