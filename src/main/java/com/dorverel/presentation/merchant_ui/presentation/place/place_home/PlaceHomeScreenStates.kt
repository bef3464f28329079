/*
 * Names each step of PlaceHomeScreenVM as a small function. Most return a PlaceHomeReducer, a
 * function from one UI state to the next, which the view model applies through setState. The rest
 * return callbacks, flow collectors, paging sources, effects or suspend work. Nearly all bodies
 * hand off to an object that holds the logic, so this list wires the view model to its steps. A
 * few reducers are composed here: mapOrder replaces one current order by id, orderStateLocaleState
 * chains two reducers, and changeCurrentOrderStatusState reports changed orders through refs after
 * the update.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.dorverel.base.UiEffect
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.firebase_order.FirebaseOrder
import com.dorverel.data.mappers.merchant_mappers.MerchantPlacesModelUiState
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel
import com.dorverel.domain.model.orders.PlaceCurrentOrder
import com.dorverel.domain.model.orders.PlaceRejectedOrder
import com.dorverel.domain.model.place.PlacePreviousOrderNew
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** State reducers, callbacks and timed work of [PlaceHomeScreenVM]. */
internal typealias PlaceHomeReducer = PlaceHomeScreenUIState.() -> PlaceHomeScreenUIState

/**
 * Rebuilds the list, replacing every order whose id matches with the result of update. With no
 * match the list is copied unchanged, so a tick for an order already removed changes nothing.
 */
private fun PlaceHomeScreenUIState.mapOrder(
    orderId: Int,
    update: (PlaceCurrentOrder) -> PlaceCurrentOrder
) = copy(currentOrders = currentOrders.map { if (it.id == orderId) update(it) else it })

/**
 * Whole-screen loading and error reducers; only the error one takes a message.
 */
internal fun loadingState(): PlaceHomeReducer = LoadingStateUpdate

internal fun errorState(error: String): PlaceHomeReducer = ErrorReducer(error)

/** A refresh keeps the content on screen; only an old error is dropped. */
internal fun refreshPlaceDataState(): PlaceHomeReducer = { copy(isError = false, error = null) }

internal fun placeDataSuccessState(
    placesModel: List<MerchantPlacesModelUiState>,
    data: MerchantWithPlacesModel,
    selectedTab: PlaceHomeTabs
): PlaceHomeReducer = PlaceDataSuccessReducer(placesModel, data, selectedTab)

/**
 * These callbacks bind the view model and return Unit, so a place data result is applied to the
 * view model instead of being returned.
 */
internal fun placeDataSuccessHandler(viewModel: PlaceHomeScreenVM): (MerchantWithPlacesModel) -> Unit =
    PlaceDataSuccessCallback(viewModel)

internal fun placeDataErrorHandler(viewModel: PlaceHomeScreenVM): (String) -> Unit = PlaceDataErrorCallback(viewModel)

internal fun tabSelectedState(event: PlaceHomeScreenUiEvent.OnClickTab): PlaceHomeReducer = ClickTabReducer(event)

/**
 * Marked suspend, yet all it does is apply one reducer through setState.
 */
internal suspend fun visibilityChangedWork(viewModel: PlaceHomeScreenVM, event: PlaceHomeScreenUiEvent.OnVisibilityChanged) =
    viewModel.setState(VisibilityChangedReducer(event))

/**
 * Hands the event straight to the view model's handleShowPasswordChange; no reducer is built here.
 */
internal suspend fun placeShowPasswordChangeWork(
    viewModel: PlaceHomeScreenVM,
    event: PlaceHomeScreenUiEvent.OnPlaceShowPasswordChange
) = viewModel.handleShowPasswordChange(event)

// Current orders

internal fun currentOrdersLoadingState(): PlaceHomeReducer = GetCurrentOrdersLoadingState

/**
 * Current-order errors have their own reducer, separate from errorState; the screen shows
 * currentOrderError as a row inside the list.
 */
internal fun currentOrdersErrorState(error: String): PlaceHomeReducer = GetCurrentOrdersErrorState(error)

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
): PlaceHomeReducer = CurrentOrdersSuccessReducer(orders, ordersListForReadyCounter, ordersListAcceptedWithin5Minutes, viewModel)

/**
 * Receives the loaded orders; the screen shows its empty row only from
 * showEmptyMessageInCurrentOrders.
 */
internal fun emptyCurrentOrderListState(orders: List<PlaceCurrentOrder>): PlaceHomeReducer =
    HandleEmptyCurrentOrderListUpdate(orders)

/**
 * A per-order loading flag, addressed by order id, rather than the screen-wide isLoading.
 */
internal fun loadingCurrentOrderState(orderId: Int, isLoading: Boolean): PlaceHomeReducer =
    SetLoadingToCurrentOrderReducer(orderId, isLoading)

/**
 * The status is set first and loading is cleared on that result, so one new state carries both.
 * For order 7 loading with a new status, the next state holds the new status and loading false.
 */
internal fun orderStateLocaleState(orderId: Int, status: CurrentOrderState): PlaceHomeReducer =
    { SetLoadingToCurrentOrderReducer(orderId, false)(UpdateOrderStateLocaleReducer(orderId, status)(this)) }

/**
 * Removing an order and lowering the place's order count are two separate reducers, and both must
 * be applied to keep them in step.
 */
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
    val ready = Ref.ObjectRef<PlaceCurrentOrder>()
    val confirmed = Ref.ObjectRef<PlaceCurrentOrder>()
    ChangeCurrentOrderStatusUpdate(orderId, status, ready, confirmed)(this).also {
        // ChangeCurrentOrderStatusUpdate fills each ref only in its own case. A ref left empty
        // reads null and its callback is skipped, and each ref is checked on its own. The
        // callbacks run inside the reducer, after the new state is built.
        ready.element?.let(orderListForReady)
        confirmed.element?.let(orderListAcceptedWithin5Minutes)
    }
}

internal fun retreatStartState(order: PlaceCurrentOrder): PlaceHomeReducer = ChangeOrderStateToRetreatUpdate(order)

/**
 * A tick carries the whole updated order and replaces the order with the same id.
 */
internal fun retreatTickState(tickedOrder: PlaceCurrentOrder): PlaceHomeReducer = { mapOrder(tickedOrder.id) { tickedOrder } }

internal fun rejectRetreatStartState(order: PlaceCurrentOrder): PlaceHomeReducer = ChangeOrderStateToRetreatForRejectUpdate(order)

/**
 * Reject ticks are applied exactly like retreat ticks; only their start reducers differ.
 */
internal fun rejectRetreatTickState(tickedOrder: PlaceCurrentOrder): PlaceHomeReducer = retreatTickState(tickedOrder)

/**
 * The expand toggle takes the view model along with the order id.
 */
internal fun expandedCurrentOrderItemState(orderId: Int, viewModel: PlaceHomeScreenVM): PlaceHomeReducer =
    ChangeExpandedStateUpdate(orderId, viewModel)

/**
 * Takes the order id as a String plus the paid amount, unlike the Int ids used by the other order
 * reducers.
 */
internal fun paymentStatusPaidState(orderId: String, amount: Double): PlaceHomeReducer = PaidStatusUpdater(orderId, amount)

internal fun currentDateTimeTickState(): PlaceHomeReducer = StartCurrentDateTimeReducer

/**
 * Supplies the current list on each call, built from the view model.
 */
internal fun observeCurrentOrdersBlock(viewModel: PlaceHomeScreenVM): () -> List<PlaceCurrentOrder> =
    CurrentOrdersProvider(viewModel)

/** The list is read from state where it is shown; the collector only keeps the flow running. */
internal fun currentOrdersCollector(): FlowCollector<List<PlaceCurrentOrder>> = CurrentOrdersCollector

internal fun placeCurrentOrdersCountCallback(viewModel: PlaceHomeScreenVM): (Int) -> Unit =
    PlaceCurrentOrdersCountHandler(viewModel)

internal fun placeReceivingOrdersStatusCallback(viewModel: PlaceHomeScreenVM): (Boolean) -> Unit =
    PlaceReceivingOrdersStatusHandler(viewModel)

/**
 * Runs at once instead of returning a reducer or callback.
 */
internal fun handleNotPaidOrderListWork(orders: List<PlaceCurrentOrder>, viewModel: PlaceHomeScreenVM) =
    HandleNotPaidOrderListTask(orders, viewModel).run()

/**
 * The paid listener is bound to one uuid and the view model; the stop action does nothing.
 */
internal fun firebaseOrderListener(viewModel: PlaceHomeScreenVM, uuid: String): (FirebaseOrder) -> Unit =
    FirebaseOrderPaidListener(viewModel, uuid)

internal fun firebaseOrderStopListener(): () -> Unit = NoOpFirebaseAction

/** Waits until the ready order passed its time-out, then marks it. */
internal suspend fun readyOrderCounterWork(order: PlaceCurrentOrder, viewModel: PlaceHomeScreenVM) =
    StartCounterForReadyCurrentOrdersJob(order, viewModel)()

/** Waits [tick] minutes after confirmation, then colours the card. */
internal suspend fun updateColorWork(order: PlaceCurrentOrder, tick: Int, viewModel: PlaceHomeScreenVM) =
    UpdateColorIf5MinutesPassedJob(order, tick, viewModel)()

/** After [timeToReady] minutes from confirmation an order still confirmed is moved to preparing with 15 minutes. */
internal suspend fun autoUpdateOrderStatusWork(order: PlaceCurrentOrder, timeToReady: Int, viewModel: PlaceHomeScreenVM) =
    AutoUpdateOrderStatusAction(order, timeToReady, viewModel).run()

// Previous and rejected orders

internal fun previousOrdersLoadingState(): PlaceHomeReducer = PreviousOrdersStateReset

/**
 * Invokes the factory on every call, so each use gets a new PagingSource, as Paging needs a fresh
 * source after each invalidation.
 */
internal fun previousOrdersPagingSource(viewModel: PlaceHomeScreenVM): PagingSource<Int, PlacePreviousOrderNew> =
    PreviousOrdersPagingSourceFactory(viewModel)()

internal fun previousOrdersCollector(viewModel: PlaceHomeScreenVM): FlowCollector<PagingData<PlacePreviousOrderNew>> =
    PreviousOrdersFlowCollector(viewModel)

/**
 * Previous-order filter reducers: deselect takes nothing, and select takes the clicked button's
 * event.
 */
internal fun deselectPreviousOrdersFilterState(): PlaceHomeReducer = PreviousOrdersFilterUpdate

internal fun selectPreviousOrdersFilterState(event: PlaceHomeScreenUiEvent.OnClickPreviousOrdersFilterButton): PlaceHomeReducer =
    PreviousOrdersFilterButtonReducer(event)

/**
 * Clearing and showing the date filter, dismissing the sheet and saving a range each have their
 * own reducer; only saving takes the picked range.
 */
internal fun clearPreviousOrdersDateFilterState(): PlaceHomeReducer = DateFilterResetUpdate

internal fun showPreviousOrdersDateFilterState(): PlaceHomeReducer = DateFilterApplyUpdate

internal fun dismissPreviousOrdersDateRangeState(): PlaceHomeReducer = DismissDateRangeBottomSheetReducer

internal fun savePreviousOrdersDateRangeState(
    event: PlaceHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForPreviousOrders
): PlaceHomeReducer = SaveDateRangeReducer(event)

/**
 * Rejected orders mirror the previous-order group step for step, with their own paging source,
 * collector and date filter reducers.
 */
internal fun rejectedOrdersLoadingState(): PlaceHomeReducer = RejectedOrdersStateReset

internal fun rejectedOrdersPagingSource(viewModel: PlaceHomeScreenVM): PagingSource<Int, PlaceRejectedOrder> =
    RejectedOrdersPagingSourceFactory(viewModel)()

internal fun rejectedOrdersCollector(viewModel: PlaceHomeScreenVM): FlowCollector<PagingData<PlaceRejectedOrder>> =
    RejectedOrdersFlowCollector(viewModel)

internal fun clearRejectedOrdersDateFilterState(): PlaceHomeReducer = RejectedOrdersDateFilterResetUpdate

internal fun showRejectedOrdersDateFilterState(): PlaceHomeReducer = RejectedOrdersDateFilterApplyUpdate

internal fun dismissRejectedOrdersDateRangeState(): PlaceHomeReducer = DismissRejectedDateRangeBottomSheetReducer

internal fun saveRejectedOrdersDateRangeState(
    event: PlaceHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForRejectedOrders
): PlaceHomeReducer = SaveRejectedDateRangeReducer(event)

// Effects, version, session and logout

internal fun callUserEffect(event: PlaceHomeScreenUiEvent.OnClickCallUser): () -> UiEffect = CallUserEffect(event)

/**
 * Effects are returned as lambdas, so each effect is built only when the view model invokes it.
 */
internal fun whatsAppUserEffect(event: PlaceHomeScreenUiEvent.OnClickWhatsAppUser): () -> UiEffect = OpenWhatsAppEffect(event)

internal fun forceUpdateEffect(): () -> UiEffect = GoToGooglePlayEffect

/** The version check answers true when this version must be updated. */
internal fun checkVersionSuccessState(response: UseCaseResult.Success<Boolean>): PlaceHomeReducer =
    CheckVersionForForceUpdateState(response)

internal fun sessionActivationErrorHandler(): (String) -> Unit = CheckSessionActivationLogger

/**
 * The logout countdown has a start reducer and a tick reducer, and only the tick takes the view
 * model.
 */
internal fun logoutCounterStartState(): PlaceHomeReducer = ResetLogoutCounterReducer

internal fun logoutCounterTickState(viewModel: PlaceHomeScreenVM): PlaceHomeReducer =
    DecrementLogoutCounterReducer(viewModel)

internal fun dismissLogoutDialogState(): PlaceHomeReducer = DismissLogoutDialogReducer

/**
 * Runs the logout request and returns its UseCaseResult. The two handlers below match its two
 * outcomes: success takes Unit, and error takes a message.
 */
internal suspend fun logoutRequest(viewModel: PlaceHomeScreenVM): UseCaseResult<Unit> = PlaceLogoutRequest(viewModel).run()

internal fun logoutSuccessHandler(viewModel: PlaceHomeScreenVM): (Unit) -> Unit = LogoutDoneHandler(viewModel)

internal fun logoutErrorHandler(viewModel: PlaceHomeScreenVM): (String) -> Unit = LogoutErrorHandler(viewModel)
