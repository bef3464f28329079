/*
 * Drives a merchant wallet screen by loading the wallet account and, once an account exists, the
 * merchant's places, banks and a paged transaction list, with every result written into one
 * WalletUiState through setState. UI events registered in setupEventProcessors trigger these loads
 * on retry, refresh, year change or place filter change. The new selection is stored before each
 * reload. Tapping a transaction opens a details dialog. It reuses details already held in
 * currentTransactionsDetailsMap by transaction id, builds them from the row for cashback and
 * redemption, or fetches them for orders. Transaction pages are published on
 * paginatedTransactions, and starting a new paging job cancels the previous one.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.merchant_wallet.MonthlyAmountModel
import com.dorverel.domain.model.merchant_wallet.TransactionModel
import com.dorverel.domain.model.merchant_wallet.TransactionType
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.domain.usecase.merchant_uc.wallet.GetMerchantWalletAccountUC
import com.dorverel.domain.usecase.merchant_uc.wallet.GetMyPlacesIdAndTitleUC
import com.dorverel.domain.usecase.merchant_uc.wallet.GetOrderTransactionDetailsUC
import com.dorverel.domain.usecase.merchant_uc.wallet.GetTransactionsUC
import com.dorverel.domain.usecase.merchant_uc.wallet.GetWalletBanksUC
import com.dorverel.util.toLogE
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * getTransactionsUC is internal rather than private, so code in the same module holding a
 * reference to this view model can call it.
 */
class WalletVM @Inject constructor(
    private val getMerchantWalletAccountUC: GetMerchantWalletAccountUC,
    private val getMyPlacesIdAndTitleUC: GetMyPlacesIdAndTitleUC,
    private val getWalletBanksUC: GetWalletBanksUC,
    internal val getTransactionsUC: GetTransactionsUC,
    private val getOrderTransactionDetailsUC: GetOrderTransactionDetailsUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<WalletUiEvent, WalletUiState>(savedStateHandle) {
    override fun initialState(): WalletUiState = WalletUiState()

    /**
     * Starts as an empty PagingData, so a collector has a list to show before the first Pager
     * emits.
     */
    private val _paginatedTransactions =
        MutableStateFlow(PagingData.from(listOf<TransactionModel>()))
    val paginatedTransactions: StateFlow<PagingData<TransactionModel>> = _paginatedTransactions

    /**
     * Holds the collection started by the latest getTransactions call, so that call can cancel the
     * old one and only one Pager feeds _paginatedTransactions at a time.
     */
    private var transactionsJob: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every start of the owner, so returning to the screen reloads the account, and
        // through its success path the transactions as well.
        getMerchantWalletAccount()
    }

    /**
     * Each call registers one event processor, and an event type with no processor registered here
     * gets no handling in this class.
     */
    override fun setupEventProcessors() {
        onRetryApiCall()
        onRefreshScreen()
        onClickScreenViewType()
        onSelectYear()
        onItemPlaceFilterClicked()
        initCountryCode()
        onClickTransactionItem()
        onDismissTransactionDetails()
    }

    private fun onRetryApiCall() {
        registerEventProcessor<WalletUiEvent.OnRetryApiCall> {
            // Only the account is retried, because its success path loads places, banks and
            // transactions when needed.
            getMerchantWalletAccount()
        }
    }

    private fun onRefreshScreen() {
        registerEventProcessor<WalletUiEvent.OnRefresh> {
            // Reloads all four sources unconditionally. Because the account's success path calls
            // getTransactions again, that later call cancels the paging job started here and
            // replaces it.
            getMerchantWalletAccount()
            getMyPlacesIdAndTitle()
            getWalletBanks()
            getTransactions()
        }
    }

    private fun onClickScreenViewType() {
        registerEventProcessor<WalletUiEvent.OnClickScreenViewType> { event ->
            if (state.walletScreenType != event.walletScreenType) {
                setState(screenViewTypeUpdate(event))
            }
        }
    }

    private fun onSelectYear() {
        registerEventProcessor<WalletUiEvent.OnSelectYear> { event ->
            setState(yearSelectedUpdate(event))
            getMerchantWalletAccount()
            getTransactions()
        }
    }

    private fun onItemPlaceFilterClicked() {
        registerEventProcessor<WalletUiEvent.OnItemPlaceFilterClicked> { event ->
            if (state.indexPlaceFilter != event.index) {
                setState(placeFilterUpdate(event))
                getMerchantWalletAccount()
                getTransactions()
            }
        }
    }

    private fun initCountryCode() {
        registerEventProcessor<WalletUiEvent.InitCountryCode> { event ->
            setState(countryCodeUpdate(event))
        }
    }

    private fun onClickTransactionItem() {
        registerEventProcessor<WalletUiEvent.OnClickTransactionItem> { event ->
            getTransactionDetails(event.transaction)
        }
    }

    private fun onDismissTransactionDetails() {
        registerEventProcessor<WalletUiEvent.OnDismissTransactionDetails> {
            setState(dismissTransactionDetailsUpdate)
        }
    }

    private fun getTransactionDetails(transaction: TransactionModel) {
        // Types other than cashback, redemption and order fall through to the empty branch, so
        // tapping them opens no dialog.
        when (transaction.type) {
            TransactionType.Cashback -> {
                // When the details for this id are already stored, the dialog is shown with them
                // and nothing is rebuilt or fetched.
                if (state.currentTransactionsDetailsMap.containsKey(transaction.id)) {
                    setState {
                        copy(
                            showTransactionDetailsDialog = true,
                            currentTransactionDetails = state.currentTransactionsDetailsMap[transaction.id]!!
                        )
                    }
                } else {
                    setState(
                        SetTransactionDetails(
                            transaction,
                            TransactionDetails(
                                transactionType = TransactionType.Cashback,
                                id = transaction.id,
                                invoiceNumber = transaction.invoiceNumber,
                                transActionDate = transaction.createdAt,
                                cartPrice = transaction.entryAmount,
                                paidThroughCashier = transaction.entryAmount,
                                dorverelCommission = transaction.amount,
                                toDorverel = transaction.amount,
                                merchantName = state.walletAccount.name
                            )
                        )
                    )
                }
            }

            TransactionType.Redemption -> {
                if (state.currentTransactionsDetailsMap.containsKey(transaction.id)) {
                    setState {
                        copy(
                            showTransactionDetailsDialog = true,
                            currentTransactionDetails = state.currentTransactionsDetailsMap[transaction.id]!!
                        )
                    }
                } else {
                    // With entryAmount 200.0 and amount 15.0, toPlace becomes 185.0, while
                    // cartPrice and paidThroughDorverel are 200.0 and dorverelCommission is 15.0.
                    val discountAmountEGP: Double = transaction.entryAmount - transaction.amount

                    setState(
                        SetTransactionDetailsFallback(
                            transaction,
                            TransactionDetails(
                                transactionType = TransactionType.Redemption,
                                id = transaction.id,
                                invoiceNumber = transaction.invoiceNumber,
                                transActionDate = transaction.createdAt,
                                cartPrice = transaction.entryAmount,
                                paidThroughDorverel = transaction.entryAmount,
                                dorverelCommission = transaction.amount,
                                toPlace = discountAmountEGP,
                                merchantName = state.walletAccount.name
                            )
                        )
                    )
                }
            }

            TransactionType.Order -> {
                if (state.currentTransactionsDetailsMap.containsKey(transaction.id)) {
                    setState {
                        copy(
                            showTransactionDetailsDialog = true,
                            currentTransactionDetails = state.currentTransactionsDetailsMap[transaction.id]!!
                        )
                    }
                } else {
                    // An order row without an orderId fetches nothing and shows no dialog.
                    transaction.orderId?.let {
                        getOrderTransactionDetails(
                            transactionId = transaction.id,
                            orderId = it,
                            entryId = transaction.entryId,
                            date = transaction.createdAt
                        )
                    }
                }
            }

            else -> {}
        }
    }

    private fun getOrderTransactionDetails(
        transactionId: Int,
        orderId: Int,
        entryId: Int,
        date: String
    ) {
        // The loading state is set before the request. On failure the error is logged, the order
        // details are reset and a snackbar is shown.
        setState(SetOrderTransactionDetailsLoading)

        // Worked example of the discount split: payWithDorverel 50.0 and dorverel 60.0 give -10.0, which
        // goes to amountInDorverel while discountInDorverel is 0.0. With 60.0 and 50.0, the 10.0 goes to
        // discountInDorverel and amountInDorverel is 0.0.
        handleUseCaseResult(
            useCase = { getOrderTransactionDetailsUC(orderId, entryId) },
            onSuccess = { orderTransactionDetails ->
                val discountAmountEGP: Double =
                    orderTransactionDetails.payWithDorverel - orderTransactionDetails.dorverel
                setState(
                    SetOrderTransactionDetails(
                        transactionId,
                        TransactionDetails(
                            transactionType = TransactionType.Order,
                            id = transactionId,
                            orderId = orderTransactionDetails.orderId,
                            transActionDate = date,
                            cartPrice = orderTransactionDetails.cartPrice,
                            entryAmount = orderTransactionDetails.totalPrice,
                            totalPrice = orderTransactionDetails.totalPrice,
                            paidThroughCashier = orderTransactionDetails.cashierPay,
                            paidThroughDorverel = orderTransactionDetails.payWithDorverel,
                            dorverelCommission = orderTransactionDetails.dorverel,
                            toDorverel = if (discountAmountEGP < 0) discountAmountEGP else 0.0,
                            discount = orderTransactionDetails.discount,
                            toPlace = if (discountAmountEGP >= 0) discountAmountEGP else 0.0,
                            merchantName = state.walletAccount.name,
                            items = orderTransactionDetails.items
                        )
                    )
                )
            },
            onError = { errorMessage ->
                "getOrderTransactionDetails - $errorMessage".toLogE()
                setState(ResetOrderTransactionDetails)
                showSnackBar("Something went wrong, please try again later")
            }
        )
    }

    /**
     * The loading state is set on every call. On success, places and banks are fetched only if
     * they have not loaded successfully yet, but transactions are always restarted. Nothing beyond
     * the account loads when hasWalletAccount is false. On failure, the error state is set only if
     * no earlier call succeeded, so a failed reload keeps the account already shown.
     */
    private fun getMerchantWalletAccount() {
        setState(SetMerchantWalletAccountLoading)
        handleUseCaseResult(
            useCase = { getMerchantWalletAccountUC() },
            onSuccess = { walletAccount ->
                setState(SetMerchantWalletAccount(walletAccount))

                if (walletAccount.hasWalletAccount) {
                    if (!state.placesState.isSuccess) getMyPlacesIdAndTitle()
                    if (!state.banksState.isSuccess) getWalletBanks()
                    getTransactions()
                }
            },
            onError = { errorMessage ->
                if (!state.walletAccountState.isSuccess) {
                    setState(SetMerchantWalletAccountError(errorMessage))
                }
            }
        )
    }

    /**
     * The result must be an ArrayList at runtime for the cast to work. After the insert, index 0
     * is always the all-places item and the returned places follow it.
     */
    private fun getMyPlacesIdAndTitle() {
        setState(SetMyPlacesLoading)

        handleUseCaseResult(
            useCase = { getMyPlacesIdAndTitleUC() },
            onSuccess = { places ->
                // The returned list itself gets a leading entry that stands for all places
                val placesWithAll = places as ArrayList<PlaceIdAndTitleModel>
                placesWithAll.add(0, PlaceIdAndTitleModel(isAllItem = true))

                setState(SetMyPlacesList(placesWithAll))
            },
            onError = { errorMessage ->
                setState(SetMyPlacesError(errorMessage))
            }
        )
    }

    private fun getWalletBanks() {
        // The loading and result states are set through update values, and an error replaces the
        // banks state with the error message.
        setState(walletBanksLoading)

        handleUseCaseResult(
            useCase = { getWalletBanksUC() },
            onSuccess = { banks ->
                setState(banksUpdate(banks))
            },
            onError = { errorMessage ->
                setState(banksErrorUpdate(errorMessage))
            }
        )
    }

    /**
     * Each call builds a new Pager. The paging source factory reads the place filter from state
     * when it runs, so filter changes must be stored before this is called.
     */
    private fun getTransactions() {
        // Cancelling the old job also ends its cachedIn scope, so its cached pages are dropped
        // before the new Pager starts.
        transactionsJob?.cancel()
        transactionsJob = viewModelScope.launch {
            // Pages hold 30 items, the first load is also 30, and the next page is requested when
            // the list is within 5 items of the loaded end. Separators between items are produced
            // by TransactionModelMerger.
            Pager(
                config = PagingConfig(
                    pageSize = 30,
                    prefetchDistance = 5,
                    initialLoadSize = 30
                ),
                pagingSourceFactory = GetTransactionsPagingSource(this@WalletVM)
            ).flow.map { data: PagingData<TransactionModel> -> data.insertSeparators<TransactionModel, TransactionModel>(generator = TransactionModelMerger(this@WalletVM)) }.cachedIn(this).collect {
                // cachedIn keeps loaded pages while this collector runs, so the StateFlow can hand
                // the same data to a new collector without reloading.
                _paginatedTransactions.emit(it)
            }
        }
    }

    /**
     * Takes the last entry for the month. With two "March" entries whose finalTotal values are 5.0
     * and 7.0 the result is 7.0, and with no entry it is 0.0.
     */
    private fun getTotalByMonth(month: String): Double {
        return state.monthlyAmount.lastOrNull { it.month == month }?.finalTotal ?: 0.0
    }

    /**
     * Unlike getTotalByMonth, this takes the first matching entry and falls back to a default
     * MonthlyAmountModel when no month matches.
     */
    fun getMonthlyAmountModel(month: String): MonthlyAmountModel {
        return state.monthlyAmount.firstOrNull { it.month == month } ?: MonthlyAmountModel()
    }

    /**
     * Left empty because events are handled by the processors registered in setupEventProcessors.
     */
    override fun onEvent(event: WalletUiEvent) {}
}
