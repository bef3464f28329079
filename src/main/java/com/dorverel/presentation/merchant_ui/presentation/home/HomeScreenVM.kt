/*
 * Runs the merchant home screen. It loads the merchant with its places and a list of place ids and
 * titles, turns UI events into state updates, navigation or effects, and keeps a paged list of
 * previous orders. Handlers are registered once in setupEventProcessors, and each one changes
 * state through setState with reducers or state values. Previous orders are fetched by
 * getPreviousOrders, which replaces any running pager job and pushes each page set into both
 * paginatedPreviousOrders and the UI state. Every filter handler updates state before calling
 * getPreviousOrders, so the new pager is built after the change.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.dorverel.R
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.data.mappers.merchant_mappers.toMerchantPlacesModelUiState
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel
import com.dorverel.domain.model.merchant.previous_orders.PreviousOrder
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.domain.model.place.PreviousOrderType
import com.dorverel.domain.usecase.merchant_uc.home.GetMerchantWithPlacesUC
import com.dorverel.domain.usecase.merchant_uc.home.GetPreviousOrdersUC
import com.dorverel.domain.usecase.merchant_uc.wallet.GetMyPlacesIdAndTitleUC
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.MapLocation
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PreviousOrderState
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.presentation.navigation.merchant.rememberPlaceLocationPickerResult
import com.dorverel.util.copyTextToClipboard
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * getPreviousOrdersUC and context are internal rather than private, so code in the same module
 * that receives this instance, such as the paging source factory built in getPreviousOrders, can
 * reach them.
 */
class HomeScreenVM @Inject constructor(
    private val getMerchantWithPlacesUC: GetMerchantWithPlacesUC,
    private val getMyPlacesIdAndTitleUC: GetMyPlacesIdAndTitleUC,
    internal val getPreviousOrdersUC: GetPreviousOrdersUC,
    internal val context: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<MerchantHomeScreenUiEvent, MerchantHomeUIState>(savedStateHandle) {
    override fun initialState() = MerchantHomeUIState()
    /**
     * Starts as an empty PagingData so the UI has a value to render before the first pager
     * emission arrives.
     */
    private val _paginatedPreviousOrders = MutableStateFlow<PagingData<PreviousOrder>>(
        PagingData.from(emptyList())
    )
    /**
     * Read-only view for the UI; only previousOrdersCollector writes the backing flow.
     */
    val paginatedPreviousOrders: StateFlow<PagingData<PreviousOrder>> =
        _paginatedPreviousOrders
    /**
     * Holds the coroutine collecting the current pager, so the next getPreviousOrders call can
     * cancel it.
     */
    private var getPreviousOrdersJob: Job? = null
    /**
     * Each call registers a processor for one event subclass; onEvent below is empty, so the
     * handling here lives in these registrations.
     */
    override fun setupEventProcessors() {
        onClickCreatePlace()
        onClickEditPlace()
        onClickNotificationsIcon()
        onClickPlaceStatistics()
        onRetryAction()
        onVisibilityChanged()
        onClickCopyPlaceId()
        onPlaceShowPasswordChange()
        onRefreshScreen()
        onClickTab()
        onFilterPlaceInPreviousOrders()
        onClickDateFilterButton()
        onClickPreviousOrdersFilterButton()
        onDismissDateRangeBottomSheet()
        onClickSaveAfterSelectFilterDateRange()
        onClickPreviousOrder()
        onClickDeliverySettings()
    }

    override fun onEvent(event: MerchantHomeScreenUiEvent) {}

    /**
     * Runs on every start, so returning to the screen reloads merchant data and the place list;
     * previous orders are not reloaded here, only in init, on refresh and on filter changes.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadMerchantAndPlacesData()
        getMyPlacesIdAndTitle()
    }

    private fun onClickCreatePlace() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnClickCreatePlace> {
            // Resets the shared picker result so the form starts from a default MapLocation
            // instead of one left by an earlier pick.
            rememberPlaceLocationPickerResult.value = MapLocation()
            navigate(MerchantNavigationScreen.MerchantPlaceFormCreateScreen.route)
        }
    }

    private fun onClickEditPlace() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnClickEditPlace> { effect ->
            rememberPlaceLocationPickerResult.value = MapLocation()
            navigate(MerchantNavigationScreen.MerchantPlaceFormEditScreen.routeById(effect.placeId))
        }
    }

    private fun onClickNotificationsIcon() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnClickNotificationsIcon> {
            navigate(MerchantNavigationScreen.MerchantNotificationsScreen.route)
        }
    }

    private fun onClickPlaceStatistics() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnClickPlaceStatistics> {
            navigate(
                MerchantNavigationScreen.MerchantPlaceStatisticsScreen.routeByPlaceNameAndPlaceId(
                    it.placeId,
                    it.placeName
                )
            )
        }
    }

    private fun onRetryAction() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnRetryAction> {
            loadMerchantAndPlacesData()
        }
    }

    private fun onVisibilityChanged() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnVisibilityChanged> {
            // Reducer updates here run inside viewModelScope, unlike the direct setState calls in
            // other handlers.
            viewModelScope.launch { setState(VisibilityChangedReducer(it)) }
        }
    }

    private fun onClickCopyPlaceId() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnClickCopyPlaceId> {
            // Copies the id as plain text; the snackbar shows the id followed by the localized
            // copy message.
            context.copyTextToClipboard(it.placeId.toString())
            showSnackBar(
                message = "${it.placeId} ${context.getString(R.string.copy_to_clipboard)}",
            )
        }
    }

    private fun onPlaceShowPasswordChange() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnPlaceShowPasswordChange> {
            viewModelScope.launch { setState(PlaceShowPasswordChangeReducer(it)) }
        }
    }

    private fun onRefreshScreen() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnRefreshScreen> {
            // Passing true sends the load through the refresh states, and the place list and
            // previous orders are reloaded alongside it.
            loadMerchantAndPlacesData(true)
            getMyPlacesIdAndTitle()
            getPreviousOrders()
        }
    }

    private fun onClickTab() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnClickHomeTab> {
            setState(clickTabState(it))
        }
    }

    private fun onFilterPlaceInPreviousOrders() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnFilterPlaceInPreviousOrders> {
            // Selecting the place that is already filtered does nothing, so no reload is started.
            if (state.currentFilterPlaceId != it.placeId) {
                setState(filterPlaceInPreviousOrdersState(it))
                getPreviousOrders()
            }
        }
    }

    private fun onClickDateFilterButton() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnClickDateFilterButtonForPreviousOrders> {
            // Acts as a toggle: with a date filter active, a click clears it and reloads;
            // otherwise it only opens the date selection, and the reload waits for the save event.
            if (state.isDateEnableForPreviousOrders) {
                setState(clearDateFilterState)
                getPreviousOrders()
            } else {
                setState(showDateFilterState)
            }
        }
    }

    private fun onClickPreviousOrdersFilterButton() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnClickPreviousOrdersFilterButton> {
            // Clicking the selected button again clears the filter, while a different button
            // replaces it; both paths reload the orders.
            if (state.selectedPreviousOrdersFilterButton == it.filterButton) {
                setState(clearPreviousOrdersFilterState)
            } else {
                setState(previousOrdersFilterButtonState(it))
            }
            getPreviousOrders()
        }
    }

    private fun onDismissDateRangeBottomSheet() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnDismissDateRangeBottomSheetForPreviousOrders> {
            // Only closes the sheet; the date filter and the loaded orders stay as they were.
            setState(dismissDateRangeBottomSheetState)
        }
    }

    private fun onClickSaveAfterSelectFilterDateRange() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForPreviousOrders> {
            setState(saveFilterDateRangeState(it))
            getPreviousOrders()
        }
    }

    private fun onClickPreviousOrder() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnClickPreviousOrder> {
            // Chooses the details arguments by order type. A rejected order passes zero for
            // transaction id, entry id and amount with invoice "0", while the other types pass the
            // order id as both transaction and order id and fall back to "0" when the invoice is
            // null. Any other type does not navigate.
            when (it.previousOrder.type) {
                PreviousOrderType.Order -> {
                    if (it.previousOrder.orderStatus == PreviousOrderState.RejectedFromPlace) {
                        navigate(
                            MerchantNavigationScreen.PlaceOrderDetailsScreen.navigateByArguments(
                                orderType = "rejected_order",
                                transactionId = 0,
                                orderId = it.previousOrder.id,
                                entryId = 0,
                                entryAmount = 0f,
                                invoiceNumber = "0",
                                transactionDate = it.previousOrder.createdAt
                            )
                        )
                    } else {
                        navigate(
                            MerchantNavigationScreen.PlaceOrderDetailsScreen.navigateByArguments(
                                orderType = "Order",
                                transactionId = it.previousOrder.id,
                                orderId = it.previousOrder.id,
                                entryId = it.previousOrder.entryId,
                                entryAmount = it.previousOrder.entryAmount.toFloat(),
                                invoiceNumber = it.previousOrder.invoiceNumber ?: "0",
                                transactionDate = it.previousOrder.createdAt
                            )
                        )
                    }
                }

                PreviousOrderType.Cashback -> {
                    navigate(
                        MerchantNavigationScreen.PlaceOrderDetailsScreen.navigateByArguments(
                            orderType = "Cashback",
                            transactionId = it.previousOrder.id,
                            orderId = it.previousOrder.id,
                            entryId = it.previousOrder.entryId,
                            entryAmount = it.previousOrder.entryAmount.toFloat(),
                            invoiceNumber = it.previousOrder.invoiceNumber ?: "0",
                            transactionDate = it.previousOrder.createdAt
                        )
                    )
                }

                PreviousOrderType.Redemption -> {
                    navigate(
                        MerchantNavigationScreen.PlaceOrderDetailsScreen.navigateByArguments(
                            orderType = "Redemption",
                            transactionId = it.previousOrder.id,
                            orderId = it.previousOrder.id,
                            entryId = it.previousOrder.entryId,
                            entryAmount = it.previousOrder.entryAmount.toFloat(),
                            invoiceNumber = it.previousOrder.invoiceNumber ?: "0",
                            transactionDate = it.previousOrder.createdAt
                        )
                    )
                }

                else -> {}
            }
        }
    }

    private fun onClickDeliverySettings() {
        registerEventProcessor<MerchantHomeScreenUiEvent.OnClickDeliverySettings> {
            // Sent as an effect for the screen to handle, not through navigate like the other
            // destinations.
            setEffect(NavToDeliverySettingsEffect)
        }
    }

    /**
     * The loading state is always set first and the refresh state is layered on top when isRefresh
     * is true; the same flag then picks the success path.
     */
    private fun loadMerchantAndPlacesData(isRefresh: Boolean = false) {
        setState(loadMerchantAndPlacesDataState)
        if (isRefresh)
            setState(refreshMerchantAndPlacesDataState)
        handleUseCaseResult(
            useCase = { getMerchantWithPlacesUC() },
            onSuccess = { onLoadMerchantAndPlacesDataSuccess(isRefresh, it) },
            onError = { onLoadMerchantAndPlacesDataError(it) }
        )
    }

    private fun onLoadMerchantAndPlacesDataSuccess(
        isRefresh: Boolean = false,
        data: MerchantWithPlacesModel
    ) {
        // A refresh always rebuilds through the refresh reducer. A normal load reuses the mapped
        // places when the new list equals the one in state, so a second onStart with unchanged
        // places skips toMerchantPlacesModelUiState.
        if (isRefresh) {
            setState(refreshMerchantAndPlacesDataSuccessState(data, this))
        } else {
            // Reuse the already mapped places when nothing changed
            val merchantPlacesModel = if (data.places == state.merchant.places) {
                state.merchantPlacesModel
            } else {
                data.places.toMerchantPlacesModelUiState(context)
            }
            setState(merchantAndPlacesDataSuccessState(merchantPlacesModel, data))
        }
    }

    internal fun onLoadMerchantAndPlacesDataError(errorMessage: String) {
        // The error state is applied only while the screen has not succeeded, so a failed reload
        // after a successful load keeps the existing data on screen.
        if (!state.screenState.isSuccess) {
            setState(merchantAndPlacesDataErrorState(errorMessage))
        }
    }

    /**
     * The result is cast to ArrayList so an entry can be inserted at the front in place. With id 0
     * and isAllItem set, a list [A(5), B(9)] becomes [all(0), A(5), B(9)].
     */
    private fun getMyPlacesIdAndTitle() {
        setState(loadingMyPlacesIdAndTitleState)
        handleUseCaseResult(
            useCase = { getMyPlacesIdAndTitleUC() },
            onSuccess = {
                val myPlacesItems = it as ArrayList<PlaceIdAndTitleModel>
                // Leading "all places" option
                myPlacesItems.add(
                    0,
                    PlaceIdAndTitleModel(
                        id = 0L,
                        isAllItem = true
                    )
                )
                setState(myPlacesIdAndTitleState(myPlacesItems))
            },
            onError = {
                setState(myPlacesIdAndTitleErrorState(it))
            }
        )
    }

    /**
     * Sets the loading state, then cancels the previous collection so only one pager writes to the
     * flow. Each call builds a new Pager, so a changed filter starts again from the first page.
     * Pages hold 30 items, the first load is 30, and the next page is requested when the user
     * comes within 5 items of the end. cachedIn(this) ties the cache to the launched job, so
     * cancelling the job drops it.
     */
    private fun getPreviousOrders() {
        setState(loadingPreviousOrdersState)
        getPreviousOrdersJob?.cancel()
        getPreviousOrdersJob = viewModelScope.launch(Dispatchers.IO) {
            Pager(
                config = PagingConfig(
                    pageSize = 30,
                    prefetchDistance = 5,
                    initialLoadSize = 30
                ),
                pagingSourceFactory = PreviousOrdersPagingSourceFactory(this@HomeScreenVM)

            ).flow.cachedIn(this).collect(previousOrdersCollector)

        }
    }

    /**
     * Every emitted PagingData goes both to the public flow and into state through
     * previousOrdersState.
     */
    private val previousOrdersCollector =
        FlowCollector<PagingData<PreviousOrder>> { data ->
            _paginatedPreviousOrders.value = data
            setState(previousOrdersState(data))
        }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block sits
     * after previousOrdersCollector and the other fields it uses; placed above them, the coroutine
     * launched on Dispatchers.IO could read them before they are assigned.
     */
    init {
        // The first orders load happens at construction, before any onStart call.
        getPreviousOrders()
    }
}
