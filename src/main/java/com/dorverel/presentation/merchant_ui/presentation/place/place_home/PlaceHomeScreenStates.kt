package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.dorverel.base.BasePagingSource
import com.dorverel.base.UiEffect
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.firebase_order.FirebaseOrder
import com.dorverel.data.mappers.merchant_mappers.MerchantPlacesModelUiState
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel
import com.dorverel.domain.model.orders.PlaceCurrentOrder
import com.dorverel.domain.model.orders.PlaceRejectedOrder
import com.dorverel.domain.model.place.PlacePreviousOrderNew
import com.dorverel.util.formatDateInMillisToStringDate
import com.dorverel.util.getCurrentFormattedTime
import com.dorverel.util.isMoreThanMinutesAgo
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** State reducers, callbacks and timed work of [PlaceHomeScreenVM]. */
internal typealias PlaceHomeReducer = PlaceHomeScreenUIState.() -> PlaceHomeScreenUIState

private fun PlaceHomeScreenUIState.mapOrder(
    orderId: Int,
    update: (PlaceCurrentOrder) -> PlaceCurrentOrder
) = copy(currentOrders = currentOrders.map { if (it.id == orderId) update(it) else it })

private const val LOGOUT_COUNTER_SECONDS = 5

internal fun loadingState(): PlaceHomeReducer = { copy(isLoading = true, isError = false, error = null) }

internal fun errorState(error: String): PlaceHomeReducer = { copy(isLoading = false, isError = true, error = error) }

/** A refresh keeps the content on screen; only an old error is dropped. */
internal fun refreshPlaceDataState(): PlaceHomeReducer = { copy(isError = false, error = null) }

internal fun placeDataSuccessState(
    placesModel: List<MerchantPlacesModelUiState>,
    data: MerchantWithPlacesModel,
    selectedTab: PlaceHomeTabs
): PlaceHomeReducer = {
    copy(
        isLoading = false, isError = false, error = null, isSuccess = true, isGetPlaceDataFirstTime = true,
        placesModel = placesModel, merchant = data, selectedTab = selectedTab
    )
}

internal fun placeDataSuccessHandler(viewModel: PlaceHomeScreenVM): (MerchantWithPlacesModel) -> Unit =
    PlaceDataSuccessCallback(viewModel)

internal fun placeDataErrorHandler(viewModel: PlaceHomeScreenVM): (String) -> Unit = PlaceDataErrorCallback(viewModel)

internal fun tabSelectedState(event: PlaceHomeScreenUiEvent.OnClickTab): PlaceHomeReducer = { copy(selectedTab = event.tab) }

internal suspend fun visibilityChangedWork(viewModel: PlaceHomeScreenVM, event: PlaceHomeScreenUiEvent.OnVisibilityChanged) =
    viewModel.setState(VisibilityChangedReducer(event))

internal suspend fun placeShowPasswordChangeWork(
    viewModel: PlaceHomeScreenVM,
    event: PlaceHomeScreenUiEvent.OnPlaceShowPasswordChange
) = viewModel.handleShowPasswordChange(event)

// Current orders

internal fun currentOrdersLoadingState(): PlaceHomeReducer =
    { copy(isCurrentOrderLoading = true, isCurrentOrderError = false, currentOrderError = null) }

internal fun currentOrdersErrorState(error: String): PlaceHomeReducer =
    { copy(isCurrentOrderLoading = false, isCurrentOrderError = true, currentOrderError = error) }

internal fun currentOrdersSuccess(viewModel: PlaceHomeScreenVM): (List<PlaceCurrentOrder>) -> Unit =
    GetCurrentOrdersSuccessHandler(viewModel)

/**
 * Puts the loaded orders in state, keeping each card's expanded flag. Ready orders go to
 * [ordersListForReadyCounter]; every order past pending to [ordersListAcceptedWithin5Minutes].
 */
internal fun currentOrdersSuccessState(
    orders: List<PlaceCurrentOrder>,
    ordersListForReadyCounter: MutableList<PlaceCurrentOrder>,
    ordersListAcceptedWithin5Minutes: MutableList<PlaceCurrentOrder>,
    viewModel: PlaceHomeScreenVM
): PlaceHomeReducer = {
    val list = orders.map { order ->
        if (order.orderStatus == CurrentOrderState.Ready) ordersListForReadyCounter += order
        if (order.orderStatus != CurrentOrderState.Pending) ordersListAcceptedWithin5Minutes += order
        order.copy(expanded = viewModel.currentExpandedOrders[order.id] ?: false)
    }
    copy(isCurrentOrderLoading = false, isCurrentOrderError = false, currentOrderError = null, currentOrders = list)
}

internal fun emptyCurrentOrderListState(orders: List<PlaceCurrentOrder>): PlaceHomeReducer =
    { copy(showEmptyMessageInCurrentOrders = !orders.any { it.statusPayment != "not_paid" }) }

internal fun loadingCurrentOrderState(orderId: Int, isLoading: Boolean): PlaceHomeReducer =
    SetLoadingToCurrentOrderReducer(orderId, isLoading)

internal fun orderStateLocaleState(orderId: Int, status: CurrentOrderState): PlaceHomeReducer =
    { mapOrder(orderId) { it.copy(orderStatus = status, status = status.state, isLoading = false) } }

internal fun removeCurrentOrderState(orderId: Int): PlaceHomeReducer = RemoveCurrentOrderReducer(orderId)

/** The removed order no longer counts among the place's current orders. */
internal fun removeCurrentOrderCleanupState(): PlaceHomeReducer = DecrementPlaceCurrentOrdersCount

/**
 * Sets [status] on the order (with its confirmed or ready time) and reports it through
 * [orderListForReady] when it became ready, and [orderListAcceptedWithin5Minutes] when past pending.
 */
internal fun changeCurrentOrderStatusState(
    orderId: Int,
    status: CurrentOrderState,
    orderListForReady: (PlaceCurrentOrder) -> Unit,
    orderListAcceptedWithin5Minutes: (PlaceCurrentOrder) -> Unit,
): PlaceHomeReducer = {
    mapOrder(orderId) { order ->
        order.copy(
            orderStatus = status,
            status = status.state,
            retreatTime = 0,
            confirmedAt = if (status == CurrentOrderState.Confirmed) getCurrentFormattedTime() else order.confirmedAt,
            readyAt = if (status == CurrentOrderState.Ready) getCurrentFormattedTime() else order.readyAt
        ).also {
            if (status == CurrentOrderState.Ready) orderListForReady(it)
            if (status != CurrentOrderState.Pending) orderListAcceptedWithin5Minutes(it)
        }
    }
}

internal fun retreatStartState(order: PlaceCurrentOrder): PlaceHomeReducer =
    { mapOrder(order.id) { it.copy(orderStatus = CurrentOrderState.Retreat, retreatTime = 5) } }

internal fun retreatTickState(tickedOrder: PlaceCurrentOrder): PlaceHomeReducer = { mapOrder(tickedOrder.id) { tickedOrder } }

internal fun rejectRetreatStartState(order: PlaceCurrentOrder): PlaceHomeReducer = retreatStartState(order)

internal fun rejectRetreatTickState(tickedOrder: PlaceCurrentOrder): PlaceHomeReducer = retreatTickState(tickedOrder)

internal fun expandedCurrentOrderItemState(orderId: Int, viewModel: PlaceHomeScreenVM): PlaceHomeReducer =
    ChangeExpandedStateUpdate(orderId, viewModel)

internal fun paymentStatusPaidState(orderId: String, amount: Double): PlaceHomeReducer = {
    copy(currentOrders = currentOrders.map {
        if (it.firebaseUUID == orderId) it.copy(statusPayment = "paid", remainingAmount = amount) else it
    })
}

internal fun currentDateTimeTickState(): PlaceHomeReducer = { copy(currentDate = Date()) }

internal fun observeCurrentOrdersBlock(viewModel: PlaceHomeScreenVM): () -> List<PlaceCurrentOrder> =
    CurrentOrdersProvider(viewModel)

/** The list is read from state where it is shown; the collector only keeps the flow running. */
internal fun currentOrdersCollector(): FlowCollector<List<PlaceCurrentOrder>> = CurrentOrdersCollector

internal fun placeCurrentOrdersCountCallback(viewModel: PlaceHomeScreenVM): (Int) -> Unit = { count ->
    // A changed count means orders came or went: the list is loaded again.
    if (viewModel.state.placeCurrentOrdersCount != null && viewModel.state.placeCurrentOrdersCount != count) {
        viewModel.getCurrentOrders()
    }
    viewModel.setState { copy(placeCurrentOrdersCount = count) }
}

internal fun placeReceivingOrdersStatusCallback(viewModel: PlaceHomeScreenVM): (Boolean) -> Unit =
    { viewModel.setState { copy(isPlaceReceiveOrders = it) } }

internal fun handleNotPaidOrderListWork(orders: List<PlaceCurrentOrder>, viewModel: PlaceHomeScreenVM) =
    orders.forEach { viewModel.listenToPlaceCurrentOrderFirebase(uuid = it.firebaseUUID) }

internal fun firebaseOrderListener(viewModel: PlaceHomeScreenVM, uuid: String): (FirebaseOrder) -> Unit = {
    if (it.status_payment != "not_paid") {
        viewModel.updatePaymentStatusToPaidInCurrentOrder(orderId = uuid, currentAmountInDouble = it.remaining_amount ?: 0.0)
    }
}

internal fun firebaseOrderStopListener(): () -> Unit = NoOpFirebaseAction

/** Waits until the ready order passed its time-out, then marks it. */
internal suspend fun readyOrderCounterWork(order: PlaceCurrentOrder, viewModel: PlaceHomeScreenVM) {
    while (!isMoreThanMinutesAgo(order.readyAt, order.timeoutTimeUnitMinutes)) delay(10_000L)
    viewModel.setState { mapOrder(order.id) { it.copy(isMoreThanFiveMinutesAgoAfterReady = true) } }
}

/** Waits [tick] minutes after confirmation, then colours the card. */
internal suspend fun updateColorWork(order: PlaceCurrentOrder, tick: Int, viewModel: PlaceHomeScreenVM) {
    while (!isMoreThanMinutesAgo(order.confirmedAt, tick)) delay(10_000L)
    viewModel.setState { mapOrder(order.id) { it.copy(isConfirmedPassedBy5min = true) } }
}

/** After [timeToReady] minutes from confirmation an order still confirmed is moved to preparing with 15 minutes. */
internal suspend fun autoUpdateOrderStatusWork(order: PlaceCurrentOrder, timeToReady: Int, viewModel: PlaceHomeScreenVM) =
    AutoUpdateOrderStatusAction(order, timeToReady, viewModel).run()

// Previous and rejected orders

private fun PreviousOrdersFilterButton.filter() = when (this) {
    PreviousOrdersFilterButton.PreOrder -> "old"
    PreviousOrdersFilterButton.OrderAtPlace -> "branch"
    PreviousOrdersFilterButton.All -> "all"
}

internal fun previousOrdersLoadingState(): PlaceHomeReducer = { copy(isGetPreviousOrders = true) }

internal fun previousOrdersPagingSource(viewModel: PlaceHomeScreenVM): PagingSource<Int, PlacePreviousOrderNew> =
    BasePagingSource { page, _ ->
        viewModel.state.run {
            viewModel.getPreviousOrdersUC(
                merchant.merchantId.toInt(), page, selectedPreviousOrdersFilterButton.filter(),
                startDateForPreviousOrders, endDateForPreviousOrders
            )
        }
    }

internal fun previousOrdersCollector(viewModel: PlaceHomeScreenVM) = FlowCollector<PagingData<PlacePreviousOrderNew>> {
    viewModel._paginatedPreviousOrders.value = it
    viewModel.setState { copy(isGetPreviousOrders = false) }
}

internal fun deselectPreviousOrdersFilterState(): PlaceHomeReducer =
    { copy(selectedPreviousOrdersFilterButton = PreviousOrdersFilterButton.All) }

internal fun selectPreviousOrdersFilterState(event: PlaceHomeScreenUiEvent.OnClickPreviousOrdersFilterButton): PlaceHomeReducer =
    { copy(selectedPreviousOrdersFilterButton = event.filterButton) }

internal fun clearPreviousOrdersDateFilterState(): PlaceHomeReducer =
    { copy(isDateEnableForPreviousOrders = false, startDateForPreviousOrders = null, endDateForPreviousOrders = null) }

internal fun showPreviousOrdersDateFilterState(): PlaceHomeReducer = { copy(showDateRangeBottomSheetForPreviousOrders = true) }

internal fun dismissPreviousOrdersDateRangeState(): PlaceHomeReducer = { copy(showDateRangeBottomSheetForPreviousOrders = false) }

internal fun savePreviousOrdersDateRangeState(
    event: PlaceHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForPreviousOrders
): PlaceHomeReducer = {
    copy(
        showDateRangeBottomSheetForPreviousOrders = false, isDateEnableForPreviousOrders = true,
        startDateForPreviousOrders = formatDateInMillisToStringDate(event.startDate),
        endDateForPreviousOrders = formatDateInMillisToStringDate(event.endDate)
    )
}

internal fun rejectedOrdersLoadingState(): PlaceHomeReducer = { copy(isGetRejectedOrders = true) }

internal fun rejectedOrdersPagingSource(viewModel: PlaceHomeScreenVM): PagingSource<Int, PlaceRejectedOrder> =
    BasePagingSource { page, _ ->
        viewModel.state.run {
            viewModel.getRejectedOrdersUC(page, startDateForRejectedOrders.orEmpty(), endDateForRejectedOrders.orEmpty())
        }
    }

internal fun rejectedOrdersCollector(viewModel: PlaceHomeScreenVM) = FlowCollector<PagingData<PlaceRejectedOrder>> {
    viewModel._paginatedRejectedOrders.value = it
    viewModel.setState { copy(isGetRejectedOrders = false) }
}

internal fun clearRejectedOrdersDateFilterState(): PlaceHomeReducer =
    { copy(isDateEnableForRejectedOrders = false, startDateForRejectedOrders = null, endDateForRejectedOrders = null) }

internal fun showRejectedOrdersDateFilterState(): PlaceHomeReducer = { copy(showDateRangeBottomSheetForRejectedOrders = true) }

internal fun dismissRejectedOrdersDateRangeState(): PlaceHomeReducer = { copy(showDateRangeBottomSheetForRejectedOrders = false) }

internal fun saveRejectedOrdersDateRangeState(
    event: PlaceHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForRejectedOrders
): PlaceHomeReducer = {
    copy(
        showDateRangeBottomSheetForRejectedOrders = false, isDateEnableForRejectedOrders = true,
        startDateForRejectedOrders = formatDateInMillisToStringDate(event.startDate),
        endDateForRejectedOrders = formatDateInMillisToStringDate(event.endDate)
    )
}

// Effects, version, session and logout

internal fun callUserEffect(event: PlaceHomeScreenUiEvent.OnClickCallUser): () -> UiEffect = CallUserEffect(event)

internal fun whatsAppUserEffect(event: PlaceHomeScreenUiEvent.OnClickWhatsAppUser): () -> UiEffect = OpenWhatsAppEffect(event)

internal fun forceUpdateEffect(): () -> UiEffect = GoToGooglePlayEffect

/** The version check answers true when this version must be updated. */
internal fun checkVersionSuccessState(response: UseCaseResult.Success<Boolean>): PlaceHomeReducer =
    { copy(showForceUpdateDialog = response.data) }

internal fun sessionActivationErrorHandler(): (String) -> Unit = CheckSessionActivationLogger

internal fun logoutCounterStartState(): PlaceHomeReducer = { copy(showLogoutDialog = true, logoutCounter = LOGOUT_COUNTER_SECONDS) }

internal fun logoutCounterTickState(viewModel: PlaceHomeScreenVM): PlaceHomeReducer =
    DecrementLogoutCounterReducer(viewModel)

internal fun dismissLogoutDialogState(): PlaceHomeReducer = DismissLogoutDialogReducer

internal suspend fun logoutRequest(viewModel: PlaceHomeScreenVM): UseCaseResult<Unit> = PlaceLogoutRequest(viewModel).run()

internal fun logoutSuccessHandler(viewModel: PlaceHomeScreenVM): (Unit) -> Unit = LogoutDoneHandler(viewModel)

internal fun logoutErrorHandler(viewModel: PlaceHomeScreenVM): (String) -> Unit = LogoutErrorHandler(viewModel)
