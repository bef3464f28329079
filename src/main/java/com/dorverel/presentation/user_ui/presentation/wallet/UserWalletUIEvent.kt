/*
 * Defines the wallet screen's contract: UserWalletUIEvent values describe user actions and
 * navigation requests, UserWalletUIState holds one immutable snapshot of the screen, and
 * LogScreenState nested in it tracks the transaction log load.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import com.dorverel.base.UiEvent
import com.dorverel.domain.model.user.wallet.Transactions as TransactionsLog

sealed class UserWalletUIEvent: UiEvent(){
    data class OnGetCurrentCountryCode(val countryCode: String): UserWalletUIEvent()
    data class NavigateToLog(val isLogActive: Boolean): UserWalletUIEvent()
    data class NavigateToReplaceQRCode(val isLogActive: Boolean): UserWalletUIEvent()
    data object NavigateToVerifyPhoneNumber: UserWalletUIEvent()
    data object NavigateToLogin: UserWalletUIEvent()
    data object DismissOtpVerification: UserWalletUIEvent()
    data object OnClickBackArrow: UserWalletUIEvent()
    data object OnRefreshScreen: UserWalletUIEvent()
    data class ChangeYearFilter(val year: String): UserWalletUIEvent()

}

/**
 * Every field has a default, so UserWalletUIState() is the initial screen, with item starting as
 * the single entry of items.
 */
data class UserWalletUIState(
    val isPhoneNumberVerified: Boolean = false,
    val currentUserCountryCode: String? = null,
    val walletAmount: String? = null,
    val isLogActive: Boolean = false,
    val transactionsLog: TransactionsLog? = null,
    val isOTPDialogVisible: Boolean = false,
    val items: List<String> = listOf("Last 7 days"),
    val item: String = "Last 7 days",
    val selectedYearFilter: String = "January",
    val showTemperatureDropdown: Boolean = false,
    val logScreenState: LogScreenState = LogScreenState.Initialise,
    val navigateToManageWalletBack: Boolean = false
)

/**
 * Success carries the loaded log and Error a string resource id; Initialise is the state before
 * any load.
 */
sealed class LogScreenState{
    data object Initialise: LogScreenState()
    data object Loading: LogScreenState()
    data class Success(val data: TransactionsLog): LogScreenState()
    data class Error(val messageResId: Int): LogScreenState()
}
