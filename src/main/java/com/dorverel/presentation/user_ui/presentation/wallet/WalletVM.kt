/*
 * Drives the wallet screen by keeping one WalletScreenUiState in a MutableStateFlow, which the UI
 * reads through the read-only uiState. Creating the view model starts the account load. The
 * transaction log pager and the offer request start on demand or through retryConnection. Each
 * loader runs in viewModelScope and first asks whether the user is a guest, records that flag and
 * stops there for guests, then calls UserUseCase. The account and offer loaders report their
 * progress as a FormState. Turning the log view off goes through a phone verification check, which
 * either clears the flag or opens a bottom sheet.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.dorverel.base.BasePagingSource
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.wallet.account.DataDto
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.wallet.GetWalletAccountUC
import com.dorverel.domain.usecase.user_uc.wallet.GetWalletLogsUC
import com.dorverel.domain.usecase.user_uc.wallet.UseOfferUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WalletVM @Inject constructor(
	val userUseCase: UserUseCase,
	private val getWalletAccountUC: GetWalletAccountUC,
	private val getWalletLogsUC: GetWalletLogsUC,
	private val useOfferUC: UseOfferUC,
	private val isUserPhoneVerifyUC: IsUserPhoneVerifyUC,
	private val isUserGuestUC: IsUserGuestUC
) : ViewModel() {

    /**
     * Every write uses update, which applies the copy atomically, so the coroutines launched below
     * don't lose each other's field changes.
     */
    private val _uiState =
        MutableStateFlow(value = WalletScreenUiState())
    val uiState: StateFlow<WalletScreenUiState> =
        _uiState.asStateFlow()

    init {
        initWalletAccount()
    }

    /**
     * Only true takes effect at once. False is applied only after checkIsUserPhoneVerify confirms
     * a verified phone; otherwise isLogActive keeps its value and the verification sheet opens.
     */
    fun updateIsLogActive(state: Boolean) {
        if (state) {
            // Show the log screen
            _uiState.update { it.copy(isLogActive = true) }
        } else {
            // Check if the user's phone number is verified, and if not, show the verification bottom sheet
            checkIsUserPhoneVerify()
        }
    }

    fun updateYear(year: String) {
        _uiState.update { it.copy(yearState = year) }
    }

    fun updateCurrentCountryCode(countryCode: String) {
        // The code is stored lowercased, so "US" becomes "us".
        _uiState.update { it.copy(currentCountryCode = countryCode.lowercase()) }
    }

    /**
     * The account is always reloaded, and any apiType other than "log" reruns the offer request
     * with offer id 0.
     */
    fun retryConnection(apiType: String) {
        initWalletAccount()
        if (apiType == "log") {
            initLog()
        } else {
            initReplaceCredit(0)
        }
    }

    /**
     * If the guest check itself fails, neither branch stops the coroutine, so the account is still
     * requested.
     */
    fun initWalletAccount() {
        viewModelScope.launch {
            _uiState.update { it.copy(walletAccountState = FormState.Fetching) }
            val isUserGuestResult = isUserGuestUC()
            // Check if the user is a guest
            if (isUserGuestResult is UseCaseResult.Success) {
                _uiState.update { it.copy(isUserGuest = isUserGuestResult.data) }
                if (isUserGuestResult.data) {
                    return@launch
                }
            }

            val walletAccountResult = userUseCase.walletAccount()
            // Handle success or error when retrieving wallet account details
            if (walletAccountResult is UseCaseResult.Success) {
                _uiState.update { it.copy(walletAccount = walletAccountResult.data, walletAccountState = FormState.Success(null)) }
            } else if (walletAccountResult is UseCaseResult.Error) {
                _uiState.update { it.copy(walletAccountState = FormState.Error(message = walletAccountResult.message)) }
            }
        }
    }

    /**
     * The year defaults to the current calendar year as text. Each call builds a new Pager and
     * replaces the flow held in the state, so showing another year means calling this again.
     */
    fun initLog(year: String = Calendar.getInstance().get(Calendar.YEAR).toString()) {
        viewModelScope.launch {
            val isUserGuestResult = isUserGuestUC()
            // Check if the user is a guest
            if (isUserGuestResult is UseCaseResult.Success) {
                _uiState.update { it.copy(isUserGuest = isUserGuestResult.data) }
                if (isUserGuestResult.data) {
                    return@launch
                }
            }

            // Initialize and update the logs state with paging data
            val logs = Pager(PagingConfig(pageSize = 30)) {
                // The source gets the page number and ignores its second argument. A null
                // transactions object or data list is handed straight back to BasePagingSource.
                BasePagingSource { page, _ ->
                    // Retrieve transaction data based on the specified year and page number
                    userUseCase.walletTransactions(year, page).transactions?.data
                }
            }.flow.map { pagingData ->
                // Insert separators (headers) into the paging data based on the month of the transaction
                pagingData.insertSeparators { before: DataDto?, after: DataDto? ->
                    when {
                        // A header is a copy of the following item flagged isHeader. It is placed
                        // before the first item and wherever monthYear changes, so items A, A, B
                        // become header A, A, A, header B, B.
                        before == null && after != null -> after.copy(monthYear = after.monthYear, isHeader = true)
                        before?.monthYear != after?.monthYear && after != null -> after.copy(monthYear = after.monthYear, isHeader = true)
                        else -> null
                    }
                }
            }.cachedIn(viewModelScope) // Cache the paging data
            // cachedIn ties the loaded pages to viewModelScope, so the UI can collect this flow
            // again without refetching pages already loaded.
            _uiState.update { it.copy(paginatedTransactions = logs) }
        }
    }

    /**
     * Fetching is set before the guest check, and the offer id is sent to offerCode together with
     * "wallet".
     */
    fun initReplaceCredit(offerId: Int) {
        viewModelScope.launch {
            _uiState.update { it.copy(offerCodeState = FormState.Fetching) }

            val isUserGuestResult = isUserGuestUC()
            // Check if the user is a guest
            if (isUserGuestResult is UseCaseResult.Success) {
                _uiState.update { it.copy(isUserGuest = isUserGuestResult.data) }
                if (isUserGuestResult.data) {
                    return@launch
                }
            }

            val offerResult = userUseCase.offerCode(offerId, "wallet")
            // Handle success or error when applying an offer code
            if (offerResult is UseCaseResult.Success) {
                _uiState.update { it.copy(offerCode = offerResult.data, offerCodeState = FormState.Success(null)) }
            } else if (offerResult is UseCaseResult.Error) {
                _uiState.update { it.copy(offerCodeState = FormState.Error(message = offerResult.message)) }
            }
        }
    }

    private fun checkIsUserPhoneVerify() {
        viewModelScope.launch {
            // Check if the user's phone number is verified and handle the result
            val isUserPhoneVerifyResult = isUserPhoneVerifyUC()
            // A failed check is logged and reported through offerCodeState, so it shows wherever
            // the offer error is displayed.
            if (isUserPhoneVerifyResult is UseCaseResult.Success) {
                isUserPhoneVerifyResult.toLogW()
                // If the phone number is verified, set isLogActive to false, otherwise show the verify phone bottom sheet
                if (isUserPhoneVerifyResult.data) {
                    _uiState.update { it.copy(isLogActive = false) }
                } else {
                    _uiState.update { it.copy(showVerifyPhoneBottomSheet = true) }
                }
            } else if (isUserPhoneVerifyResult is UseCaseResult.Error) {
                isUserPhoneVerifyResult.toLogE()
                _uiState.update { it.copy(offerCodeState = FormState.Error(message = isUserPhoneVerifyResult.message)) }
            }
        }
    }

    /**
     * Only the sheet is hidden; isLogActive is left unchanged.
     */
    fun onDismissVerifyPhoneBottomSheet() {
        _uiState.update { it.copy(showVerifyPhoneBottomSheet = false) }
    }
}
