/*
 * Drives a wallet screen with two tabs: a transaction log paged by year with month headers, and a
 * code tab that fetches an offer code once the phone is verified. Construction sets the years and
 * the starting tab from the saved "wallet" flag, then collects connectivity status. Each AVAILABLE
 * status runs the guest check, and for non-guests this loads the account and then either the logs
 * or the code path. The connectivity collector and the UI handlers share isConnectedToInternet and
 * initialLaunch, and walletLogsJob keeps only one paging collection alive at a time.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.dorverel.base.BasePagingSource
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.user.wallet.Data
import com.dorverel.domain.network.IConnectivityObserver
import com.dorverel.domain.usecase.CheckNetworkUC
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.wallet.GetWalletAccountUC
import com.dorverel.domain.usecase.user_uc.wallet.GetWalletLogsUC
import com.dorverel.domain.usecase.user_uc.wallet.UseOfferUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.toLogE
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserWalletViewModel @Inject constructor(
    private val getWalletAccountUC: GetWalletAccountUC,
    internal val getWalletLogsUC: GetWalletLogsUC,
    private val useOfferUC: UseOfferUC,
    private val isUserGuestUC: IsUserGuestUC,
    private val checkNetworkUC: CheckNetworkUC,
    private val isUserPhoneVerifyUC: IsUserPhoneVerifyUC,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<UserWalletUIEvent, UserWalletUiState>(savedStateHandle) {

    /**
     * Read once at construction, so the default and displayed year stay fixed for this ViewModel's
     * lifetime.
     */
    private val currentYearVM = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Written by the connectivity collector and read by refresh and navigation handlers. It starts
     * true, so actions taken before the first status arrives behave as if online.
     */
    internal var isConnectedToInternet = true
    /**
     * Lets only the first connectivity status decide whether the offline view is shown. Once any
     * status has arrived, a later LOST does not clear isNetworkActive; the next user action that
     * checks isConnectedToInternet does that instead.
     */
    internal var initialLaunch = true

    /**
     * checkNotNull throws IllegalStateException if the navigation argument is absent. A value of
     * true opens the screen on the code tab, because startScreen sets isLogActive to its negation.
     */
    private val isReplaceCredit: Boolean = checkNotNull(savedStateHandle.get<Boolean>("wallet"))

    /**
     * Starts as empty PagingData so collectors have a value before the first page loads.
     * getWalletLogs overwrites it on every emission.
     */
    internal val _paginatedTransactions = MutableStateFlow<PagingData<Data>>(PagingData.from(emptyList()))
    val paginatedTransactions: StateFlow<PagingData<Data>> get() = _paginatedTransactions

    /**
     * Holds the current log-paging coroutine so a new year or reload can cancel the previous one.
     */
    private var walletLogsJob: Job? = null

    init {
        startScreen()
    }

    override fun initialState(): UserWalletUiState = UserWalletUiState()

    override fun onEvent(event: UserWalletUIEvent) {
        // The tab-switch events only act when the other tab is active, so tapping the tab already
        // shown does nothing.
        when (event) {
            is UserWalletUIEvent.OnRefreshScreen -> refreshScreen()

            is UserWalletUIEvent.NavigateToReplaceQRCode -> if (state.isLogActive) { navigateToReplaceCode() }

            is UserWalletUIEvent.NavigateToLog -> if (!state.isLogActive) { navigateToLog() }

            is UserWalletUIEvent.ChangeYearFilter -> changeYearFilter(event.year)

            is UserWalletUIEvent.NavigateToLogin -> navigate(route = MainUserNavigation.Main.route)

            is UserWalletUIEvent.DismissOtpVerification -> dismissOtpVerification()

            is UserWalletUIEvent.OnClickBackArrow -> navigateUp(route = MainUserNavigation.Wallet.route + "/{wallet}")

            is UserWalletUIEvent.NavigateToVerifyPhoneNumber -> navigate(
                route = MainUserNavigation.OTP.route + "/false"
            )

            is UserWalletUIEvent.OnGetCurrentCountryCode -> {
                // Stored lowercased regardless of how the caller cased it.
                setState { copy(currentCountryCode = event.countryCode.lowercase()) }
            }
        }
    }

    private fun startScreen() {
        setState {
            copy(
                currentYear = currentYearVM.toString(),
                chosenYear = currentYearVM.toString(),
                isLogActive = !isReplaceCredit
            )
        }
        // The tab state is set first because the guest check triggered by connectivity reads
        // isLogActive to choose between logs and the code path.
        checkInternetConnection()
    }

    //------------------------------------------------------- Network

    private fun checkInternetConnection() {
        // This runs on IO for the ViewModel's lifetime, and each state update hops to Main via
        // withContext.
        viewModelScope.launch(Dispatchers.IO) {
            checkNetworkUC().collect { status ->
                when (status) {
                    IConnectivityObserver.Status.AVAILABLE -> {
                        isConnectedToInternet = true
                        initialLaunch = false
                        withContext(Dispatchers.Main) {
                            setState {
                                copy(
                                    isNetworkActive = true
                                )
                            }
                        }
                        // Called on every AVAILABLE, not only the first, so regaining connectivity
                        // re-runs the guest check and reloads account data.
                        userGuestCheck()
                    }

                    IConnectivityObserver.Status.LOST -> {
                        isConnectedToInternet = false
                        // LOST changes the UI only when it is the very first status; later losses
                        // are only recorded in isConnectedToInternet.
                        if (initialLaunch) {
                            initialLaunch = false
                            withContext(Dispatchers.Main) {
                                setState {
                                    copy(
                                        isNetworkActive = false
                                    )
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun refreshScreen() {
        // Refresh only acts while the screen is in its online state (isNetworkActive exactly
        // true). When it is false or null, the request is ignored.
        if (state.isNetworkActive == true) {
            if (!isConnectedToInternet) {
                setState {
                    copy(
                        isNetworkActive = false
                    )
                }
            } else {
                // On the log tab, both the account and the logs for the chosen year are reloaded.
                // On the code tab, a new code is requested only if none is held yet.
                if (state.isLogActive) {
                    getWalletAccount()
                    navigateToLog()
                } else {
                    getWalletAccount()
                    if (state.offerCode.isNullOrEmpty()) {
                        navigateToReplaceCode()
                    }
                }
            }
        }
    }

    //------------------------------------------ Navigation

    private fun dismissOtpVerification() {
        // Closing the verification sheet without verifying sends the user back to the log tab.
        setState {
            copy(
                showVerifyPhoneBottomSheet = false
            )
        }
        navigateToLog()
    }

    /**
     * Both inner branches end in checkOtpVerified; the first also switches off the log tab.
     * Because checkOtpVerified does nothing once offerCode is set, a code is fetched at most once
     * per ViewModel.
     */
    private fun navigateToReplaceCode() {
        if (!isConnectedToInternet) {
            setState {
                copy(
                    isNetworkActive = false
                )
            }
        } else {
            if (state.isLogActive) {
                setState {
                    copy(
                        isLogActive = false
                    )
                }
                checkOtpVerified()
            } else {
                if (!state.isLogActive) {
                    checkOtpVerified()
                }
            }
        }
    }

    /**
     * The tab switches to the log even when offline, and only the data loading is skipped in that
     * case.
     */
    private fun navigateToLog() {
        setState {
            copy(
                isLogActive = true
            )
        }
        if (!isConnectedToInternet) {
            setState {
                copy(
                    isNetworkActive = false
                )
            }
        } else {
            getWalletAccount()
            // Falls back to the construction-time year if no year has been chosen.
            getWalletLogs(state.chosenYear ?: currentYearVM.toString())
        }
    }

    //------------------------------------------------------------------------------------------------------- handling use case calls

    internal fun userGuestCheck() {
        // Marks guest loading before the use case runs so the UI can show progress.
        setState {
            copy(
                guestState = guestState.copy(
                    isLoading = true,
                    isError = false,
                    error = null,
                    isSuccess = false
                )
            )
        }

        handleUseCaseResult(
            useCase = { isUserGuestUC() },
            onSuccess = { isGuest ->
                setState {
                    copy(
                        isUserGuest = isGuest,
                        guestState = guestState.copy(
                            isLoading = false,
                            isError = false,
                            error = null,
                            isSuccess = true
                        )
                    )
                }
                if (!isGuest) {
                    // Guests stop here, so neither the account, the logs nor the code is requested
                    // for them.
                    getWalletAccount()
                    if (state.isLogActive) {
                        getWalletLogs(state.chosenYear ?: currentYearVM.toString())
                    } else {
                        navigateToReplaceCode()
                    }
                }
            },
            onError = { error ->
                "isUserGuest error: ${error}".toLogE()
                setState {
                    copy(
                        guestState = guestState.copy(
                            isLoading = false,
                            isError = true,
                            error = error,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    private fun checkOtpVerified() {
        // An already-fetched code short-circuits the whole verification and offer path.
        if (state.offerCode.isNullOrEmpty()) {
            setState {
                copy(
                    qrCodeState = qrCodeState.copy(
                        isLoading = true,
                        isError = false,
                        error = null,
                        isSuccess = false
                    )
                )
            }

            handleUseCaseResult(
                useCase = { isUserPhoneVerifyUC() },
                onSuccess = { result ->
                    setState {
                        // Here isLoading mirrors the result because a verified user goes straight
                        // on to getOffer. For example, result true gives isLoading true, isSuccess
                        // false and no sheet. Result false gives isLoading false, isSuccess true
                        // and showVerifyPhoneBottomSheet true.
                        copy(
                            isOtpVerified = result,
                            showVerifyPhoneBottomSheet = !result,
                            qrCodeState = qrCodeState.copy(
                                isLoading = result,
                                isError = false,
                                error = null,
                                isSuccess = !result
                            )
                        )
                    }
                    if (state.isOtpVerified == true) {
                        getOffer()
                    }
                },
                onError = { error ->
                    setState {
                        copy(
                            qrCodeState = qrCodeState.copy(
                                isLoading = false,
                                isError = true,
                                error = error,
                                isSuccess = false
                            )
                        )
                    }
                }
            )
        }
    }

    private fun getWalletAccount() {
        // The spinner is shown only on the first load, so later refreshes keep the previous
        // account visible while fetching.
        if (state.walletAccount == null) {
            setState {
                copy(
                    accountState = accountState.copy(
                        isLoading = true,
                        isError = false,
                        error = null,
                        isSuccess = false
                    )
                )
            }
        }

        handleUseCaseResult(
            useCase = {
                getWalletAccountUC()
            },
            onSuccess = { response ->
                response?.let {
                    setState {
                        copy(
                            walletAccount = it.account,
                            accountState = accountState.copy(
                                isLoading = false,
                                isError = false,
                                error = null,
                                isSuccess = true
                            )
                        )
                    }
                }
            },
            onError = { error ->
                "getUserWalletAccountI error: ${error}".toLogE()
                setState {
                    copy(
                        accountState = accountState.copy(
                            isLoading = false,
                            isError = true,
                            error = error,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    private fun getWalletLogs(year: String) {
        // Cancelling the previous job stops an older year's pages from overwriting the newer list.
        walletLogsJob?.cancel()
        walletLogsJob = viewModelScope.launch {
            // BasePagingSource receives the page to load and returns the transactions list from
            // the response, which may be null.
            val pager = Pager(
                config = PagingConfig(pageSize = 30),
                pagingSourceFactory = {
                    BasePagingSource { page, params ->
                        val response = getWalletLogsUC(year, page)
                        response.transactions?.data
                    }
                }
            )

            // A header item is inserted before the first entry of each month
            pager.flow
                .map { pagingData ->
                    pagingData.insertSeparators { before, after ->
                        if (before == null && after != null) {
                            // This is the list's first item, so it always gets a header copy. For
                            // example, with items [Jan a, Jan b, Feb c] the result is [header(a),
                            // a, b, header(c), c].
                            after.copy(
                                monthYear = after.monthYear,
                                isHeader = true
                            )
                        } else if (before?.monthYear != after?.monthYear && after != null) {
                            // A header is inserted where the month changes between neighbours. It
                            // is a copy of the following item with isHeader set.
                            after.copy(
                                monthYear = after.monthYear,
                                isHeader = true
                            )
                        } else {
                            // No separator is inserted between items of the same month, or after
                            // the last item.
                            null
                        }
                    }
                }.cachedIn(this).collect {
                    _paginatedTransactions.value = it
                    // Set on each emission, including ones that hold no items.
                    setState { copy(isGetWalletTransactionData = true) }
                }
        }
    }

    private fun getOffer() {
        setState {
            copy(
                qrCodeState = qrCodeState.copy(
                    isLoading = true,
                    isError = false,
                    error = null,
                    isSuccess = false
                )
            )
        }

        handleUseCaseResult(
            useCase = { useOfferUC(0, "wallet") },
            onSuccess = {response ->
                setState {
                    copy(
                        offerCode = response.code,
                        qrCodeState = qrCodeState.copy(
                            isLoading = false,
                            isError = false,
                            error = null,
                            isSuccess = true
                        )
                    )
                }
            },
            onError = { error ->
                "getOffer error: $error".toLogE()
                setState {
                    copy(
                        qrCodeState = qrCodeState.copy(
                            isLoading = false,
                            isError = true,
                            error = error,
                            isSuccess = false
                        )
                    )
                }
            }
        )
    }

    /**
     * The chosen year is also what later refreshes and log-tab switches reload, not only this
     * call.
     */
    private fun changeYearFilter(year: String) {
        setState {
            copy(
                chosenYear = year,
            )
        }
        getWalletLogs(year)
    }

}
