/*
 * Runs the home screen of a merchant place. Place data, the current orders list, status updates,
 * previous and rejected order paging, session and version checks, and logout all feed one UI state
 * through setState. Events from the UI reach handlers registered per event class in
 * setupEventProcessors. Accept and reject start a local countdown that can be undone before the
 * server call is made, and server results then remove, revert or advance the order. Per-order
 * timers live in maps keyed by order id, so starting one for an order cancels the one already
 * running. The init block starts listeners once, and onStart repeats the session, place data and
 * version checks each time the owner starts.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import android.app.Application
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorverel.R
import com.dorverel.app.Actions
import com.dorverel.app.NotificationAlertService
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.data.mappers.merchant_mappers.toMerchantPlacesModelUiState
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel
import com.dorverel.domain.model.orders.PlaceCurrentOrder
import com.dorverel.domain.model.orders.PlaceRejectedOrder
import com.dorverel.domain.model.place.PlacePreviousOrderNew
import com.dorverel.domain.model.place.PreviousOrderType
import com.dorverel.domain.usecase.check_version.CheckVersionUC
import com.dorverel.domain.usecase.employee_uc.auth.IsSessionActiveUC
import com.dorverel.domain.usecase.employee_uc.auth.PlaceLogoutUC
import com.dorverel.domain.usecase.employee_uc.home.GetCurrentOrdersUC
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrderFirebaseUC
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceCurrentOrdersCountUC
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceDateUC
import com.dorverel.domain.usecase.employee_uc.home.GetPlaceReceivingOrdersStatusUC
import com.dorverel.domain.usecase.employee_uc.home.GetPreviousOrdersUC
import com.dorverel.domain.usecase.employee_uc.home.GetRejectedOrdersUC
import com.dorverel.domain.usecase.employee_uc.home.UpdateOrderStatusUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.copyTextToClipboard
import com.dorverel.util.getAndroidId
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the use cases and the Application context. The base class owns the state, effects,
 * navigation and the dispatch of events by class. Helper functions such as visibilityChangedWork
 * or currentOrdersSuccess receive this instance, which is why several members are internal rather
 * than private.
 */
@HiltViewModel
class PlaceHomeScreenVM @Inject constructor(
    private val getPlaceDataUC: GetPlaceDateUC,
    internal val placeLogoutUC: PlaceLogoutUC,
    internal val getPreviousOrdersUC: GetPreviousOrdersUC,
    private val getCurrentOrdersUC: GetCurrentOrdersUC,
    private val updateOrderStatusUC: UpdateOrderStatusUC,
    private val getPlaceCurrentOrdersCountUC: GetPlaceCurrentOrdersCountUC,
    private val getPlaceCurrentOrderFirebaseUC: GetPlaceCurrentOrderFirebaseUC,
    private val isSessionActiveUC: IsSessionActiveUC,
    internal val getRejectedOrdersUC: GetRejectedOrdersUC,
    private val checkVersionUC: CheckVersionUC,
    private val getPlaceReceivingOrdersStatusUC: GetPlaceReceivingOrdersStatusUC,
    private val context: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PlaceHomeScreenUiEvent, PlaceHomeScreenUIState>(savedStateHandle = savedStateHandle) {
    /**
     * Holds one countdown or local status-change job per order id. changeCurrentOrderStatus
     * cancels the entry for its order before starting, so a Retreat click during the accept or
     * reject countdown stops that countdown before it reaches updateOrderStatus.
     */
    private val jobForRetreat = mutableMapOf<Int, Job>()
    /**
     * Allows at most one server status request per order id; a second request for the same order
     * cancels the one in flight.
     */
    private val jobForUpdateOrderStatus = mutableMapOf<Int, Job>()
    /**
     * Holds the ready-order counters per order id. updateOrderStatus cancels an entry once a
     * Rejected, Delivered or NotDelivered update succeeds and the order leaves the list.
     */
    private val jobForCurrentReadyOrders = mutableMapOf<Int, Job>()
    /**
     * Maps an order id to the expanded flag of its card. The countdown loops copy this flag into
     * every tick so that a card opened or closed during the countdown keeps that state.
     */
    internal val currentExpandedOrders = mutableMapOf<Int, Boolean>()
    /**
     * Keyed by order UUID rather than numeric id; listenToPlaceCurrentOrderFirebase checks it so
     * that each UUID gets a single listener.
     */
    private val firebaseOrderJobs = mutableMapOf<String, Job>()

    /**
     * Each single job below is cancelled by its own launcher before a new one is assigned, so only
     * the latest request of each kind keeps running.
     */
    private var getPreviousOrdersJob: Job? = null
    private var getRejectedOrdersJob: Job? = null
    private var checkVersionJob: Job? = null
    private var logoutCounterJob: Job? = null
    private var getPlaceReceivingOrdersStatusJob: Job? = null

    /**
     * Hold the per-order timers started by autoUpdateOrderStatus and updateColorIf5minutesPassed,
     * again cancelled and replaced per order id.
     */
    private val updateOrderJob = mutableMapOf<Int, Job>()
    private val updateColorJob = mutableMapOf<Int, Job>()


    /**
     * Starts as an empty PagingData so the list has something to show before any load. It is
     * exposed as internal var so collectors outside this class can push new pages into it.
     */
    internal var _paginatedPreviousOrders =
        MutableStateFlow<PagingData<PlacePreviousOrderNew>>(value = PagingData.from(emptyList()))
    val paginatedPreviousOrders: StateFlow<PagingData<PlacePreviousOrderNew>> = _paginatedPreviousOrders


    /**
     * Mirrors the previous-orders flow for rejected orders and starts empty in the same way.
     */
    internal var _paginatedRejectedOrders =
        MutableStateFlow<PagingData<PlaceRejectedOrder>>(value = PagingData.from(emptyList()))
    val paginatedRejectedOrders: StateFlow<PagingData<PlaceRejectedOrder>> = _paginatedRejectedOrders

    /**
     * These calls run once per ViewModel. They start the alert service and the current-order
     * observers, load the current orders and their count, start the 10-second clock and the
     * receiving-orders status listener.
     */
    init {
        startSoundService()
        observeCurrentOrders()
        getCurrentOrders()
        getPlaceCurrentOrdersCount()
        startCurrentDateTimeCounter()
        getPlaceReceivingOrdersStatus()
    }

    /**
     * startService can throw on newer Android versions when the app is in the background, so a
     * failure falls back to startForegroundService. If that also fails, the error is only logged
     * and the screen carries on without the alert service.
     */
    private fun startSoundService() {
        try {
            val intent = Intent(context, NotificationAlertService::class.java)
            context.startService(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent(context, NotificationAlertService::class.java)
                context.startForegroundService(intent)
            } catch (e: Exception) {
                e.toLogE()
            }
        }
    }

    /**
     * Runs on every start of the lifecycle owner, not just the first, so returning to the screen
     * re-checks the session, reloads place data and re-checks for a forced update.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        checkSessionActivation()
        getPlaceData()
        checkVersionForForceUpdate()
    }

    override fun initialState(): PlaceHomeScreenUIState = PlaceHomeScreenUIState()

    override fun onEvent(event: PlaceHomeScreenUiEvent) {

    }

    /**
     * Each call registers one handler with the base class for a single event class. An event whose
     * class has no registered handler here is not processed by this ViewModel.
     */
    override fun setupEventProcessors() {
        onRetryAction()
        onClickExchangeCouponButton()
        onClickLogout()
        onClickNotificationsIcon()
        onClickPlaceStatisticsIcon()
        onVisibilityChanged()
        onClickCopyPlaceId()
        onPlaceShowPasswordChange()
        onRefreshScreen()
        onClickOrderItem()
        onClickOrderAction()
        onClickPreviousOrderItem()
        onClickTab()
        onClickBrowseProducts()
        onClickPreviousOrdersFilterButton()
        onClickDateFilterButton()
        onDismissDateRangeBottomSheet()
        onClickSaveAfterSelectFilterDateRange()
        onClickCallUser()
        onClickWhatsAppUser()
        onClickDateFilterButtonForRejectedOrders()
        onDismissDateRangeBottomSheetForRejectedOrders()
        onClickSaveAfterSelectFilterDateRangeForRejectedOrders()
        onClickRejectedOrderItem()
        onClickForceUpdate()
        onDismissLogoutDialog()
        onClickLogoutDialog()
    }


    /**
     * Retry reloads only the place data; current orders and the paged lists are left as they are.
     */
    private fun onRetryAction() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnRetryAction::class.java) {
            getPlaceData()
        }
    }

    private fun onClickExchangeCouponButton() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickExchangeCouponButton::class.java) {
            navigate(
                MerchantNavigationScreen.SelectCouponTypeScreen.routeByMerchantId(
                    merchantId = this.state.merchant.merchantId
                )
            )
        }
    }

    /**
     * The logout click does not log out. It starts the countdown that enables the dialog's logout
     * button, and the real logout happens on OnClickLogoutDialog.
     */
    private fun onClickLogout() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickLogout::class.java) {
            startCounterForEnableLogoutButton()
        }
    }

    private fun onClickNotificationsIcon() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickNotificationsIcon::class.java) {
            navigate(MerchantNavigationScreen.PlaceNotificationsScreen.route)
        }
    }

    private fun onClickPlaceStatisticsIcon() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickPlaceStatisticsIcon::class.java) { event ->
            navigate(
                MerchantNavigationScreen.MerchantEmployeePlaceStatisticsScreen.routeByPlaceNameAndPlaceId(
                    placeId = event.placeId,
                    placeName = event.placeName
                )
            )
        }
    }

    /**
     * The work is launched as a coroutine so the handler returns at once; visibilityChangedWork
     * gets this instance to read and change state.
     */
    private fun onVisibilityChanged() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnVisibilityChanged::class.java) { event ->
            viewModelScope.launch {
                visibilityChangedWork(viewModel = this@PlaceHomeScreenVM, event = event)
            }
        }
    }

    /**
     * The place id is copied as plain text, and the snackbar shows the id followed by the
     * localized copy message.
     */
    private fun onClickCopyPlaceId() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickCopyPlaceId::class.java) { event ->
            context.copyTextToClipboard(event.placeId.toString())
            showSnackBar(
                message = "${event.placeId} ${
                    context.getString(R.string.copy_to_clipboard)
                }"
            )
        }
    }

    private fun onPlaceShowPasswordChange() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnPlaceShowPasswordChange::class.java) { event ->
            viewModelScope.launch {
                placeShowPasswordChangeWork(viewModel = this@PlaceHomeScreenVM, event = event)
            }
        }
    }

    /**
     * Pull-to-refresh re-checks the session and reloads place data in refresh mode. It does not
     * refetch current orders, which come from the listeners started in init.
     */
    private fun onRefreshScreen() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnRefreshScreen::class.java) {
            checkSessionActivation()
            getPlaceData(isRefresh = true)
        }
    }

    private fun onClickOrderItem() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickCurrentOrderItem::class.java) { event ->
            changeExpandedStateToCurrentOrderItem(orderId = event.orderId)
        }
    }

    /**
     * Accept and Reject make no server call here; they start the undo countdown. Delivered and
     * NotDelivered keep the order's own status as newStatus, but the updater's state is what gets
     * sent. Minute sends Preparing with the chosen time, Ready sends Ready, and Retreat only
     * reverts the order to Pending locally.
     */
    private fun onClickOrderAction() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickOrderAction::class.java) { event ->
            event.orderActions.also { actions ->
                when (actions) {
                    is OrderActions.Accept -> {
                        changeOrderStateToRetreat(order = actions.mOrder)
                    }

                    is OrderActions.Delivered -> {
                        updateOrderStatus(
                            order = actions.mOrder,
                            merchantId = state.merchant.merchantId.toInt(),
                            newStatus = actions.mOrder.orderStatus,
                            firebaseUUID = actions.mOrder.firebaseUUID,
                            currentOrderStateUpdater = CurrentOrderStateUpdater.Delivered,
                        )
                    }

                    is OrderActions.Minute -> {
                        updateOrderStatus(
                            order = actions.mOrder,
                            merchantId = state.merchant.merchantId.toInt(),
                            newStatus = CurrentOrderState.Preparing,
                            firebaseUUID = actions.mOrder.firebaseUUID,
                            timeToReady = actions.time,
                        )
                    }

                    is OrderActions.Ready -> {
                        updateOrderStatus(
                            order = actions.mOrder,
                            merchantId = state.merchant.merchantId.toInt(),
                            newStatus = CurrentOrderState.Ready,
                            firebaseUUID = actions.mOrder.firebaseUUID,
                        )
                    }

                    is OrderActions.Reject -> {
                        changeOrderStateToRetreatForReject(order = actions.mOrder)
                    }

                    is OrderActions.Retreat -> {
                        // Setting Pending goes through changeCurrentOrderStatus, which cancels
                        // this order's jobForRetreat entry. That cancellation is what stops a
                        // running accept or reject countdown.
                        changeCurrentOrderStatus(
                            orderId = actions.mOrder.id,
                            status = CurrentOrderState.Pending
                        )
                    }

                    is OrderActions.NotDelivered -> {
                        updateOrderStatus(
                            order = actions.mOrder,
                            merchantId = state.merchant.merchantId.toInt(),
                            newStatus = actions.mOrder.orderStatus,
                            firebaseUUID = actions.mOrder.firebaseUUID,
                            currentOrderStateUpdater = CurrentOrderStateUpdater.NotDelivered,
                        )
                    }
                }
            }
        }
    }

    /**
     * A previous order of type Order that was rejected by the place opens the rejected-order
     * details keyed by order id, with zeros for transaction and entry. Other orders pass their own
     * ids, using 0 for a missing orderId and "0" for a missing invoice number. Types other than
     * the three handled do nothing.
     */
    private fun onClickPreviousOrderItem() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickPreviousOrderItem::class.java) { event ->
            when (event.order.type) {
                PreviousOrderType.Order -> {
                    if (event.order.orderStatus == PreviousOrderState.RejectedFromPlace) {
                        navigate(
                            MerchantNavigationScreen.PlaceOrderDetailsScreen.navigateByArguments(
                                orderType = "rejected_order",
                                transactionId = 0,
                                orderId = event.order.id,
                                entryId = 0,
                                entryAmount = 0f,
                                invoiceNumber = "0",
                                transactionDate = event.order.createdAt
                            )
                        )
                    } else {
                        navigate(
                            MerchantNavigationScreen.PlaceOrderDetailsScreen.navigateByArguments(
                                orderType = "Order",
                                transactionId = event.order.id,
                                orderId = event.order.orderId ?: 0,
                                entryId = event.order.entryId,
                                entryAmount = event.order.entryAmount.toFloat(),
                                invoiceNumber = event.order.invoiceNumber ?: "0",
                                transactionDate = event.order.createdAt
                            )
                        )
                    }
                }

                PreviousOrderType.Cashback -> {
                    navigate(
                        MerchantNavigationScreen.PlaceOrderDetailsScreen.navigateByArguments(
                            orderType = "Cashback",
                            transactionId = event.order.id,
                            orderId = event.order.orderId ?: 0,
                            entryId = event.order.entryId,
                            entryAmount = event.order.entryAmount.toFloat(),
                            invoiceNumber = event.order.invoiceNumber ?: "0",
                            transactionDate = event.order.createdAt
                        )
                    )
                }

                PreviousOrderType.Redemption -> {
                    navigate(
                        MerchantNavigationScreen.PlaceOrderDetailsScreen.navigateByArguments(
                            orderType = "Redemption",
                            transactionId = event.order.id,
                            orderId = event.order.orderId ?: 0,
                            entryId = event.order.entryId,
                            entryAmount = event.order.entryAmount.toFloat(),
                            invoiceNumber = event.order.invoiceNumber ?: "0",
                            transactionDate = event.order.createdAt
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Previous orders are fetched only when switching to that tab from a different one; tapping
     * the tab that is already selected changes nothing but the tab state.
     */
    private fun onClickTab() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickTab::class.java) { event ->
            if (event.tab == PlaceHomeTabs.PreviousOrders && this.state.selectedTab != PlaceHomeTabs.PreviousOrders) {
                getPreviousOrders()
            }
            setState(tabSelectedState(event))
        }
    }

    /**
     * Without a menu the click is ignored. Otherwise the product screen also receives whether the
     * place currently takes orders.
     */
    private fun onClickBrowseProducts() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickBrowseProducts::class.java) {
            if (state.merchant.haveMenu) {
                navigate(
                    route = MerchantNavigationScreen.ProductAvailabilityScreen.navigateByArguments(
                        merchantId = state.merchant.merchantId.toInt(),
                        canReceiveOrders = state.isPlaceReceiveOrders
                    )
                )
            }
        }
    }

    /**
     * Clicking the filter that is already selected clears it, and clicking a different one selects
     * it. In both cases the list is reloaded with the new filter.
     */
    private fun onClickPreviousOrdersFilterButton() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickPreviousOrdersFilterButton::class.java) { event ->
            if (state.selectedPreviousOrdersFilterButton == event.filterButton) {
                setState(deselectPreviousOrdersFilterState())
            } else {
                setState(selectPreviousOrdersFilterState(event))
            }
            getPreviousOrders()
        }
    }

    /**
     * The same button both clears and opens the date filter. When a range is active, the range is
     * cleared and the list reloads; when none is active, only the sheet opens, and loading waits
     * for the save event.
     */
    private fun onClickDateFilterButton() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickDateFilterButtonForPreviousOrders::class.java) {
            if (state.isDateEnableForPreviousOrders) {
                setState(clearPreviousOrdersDateFilterState())
                getPreviousOrders()
            } else {
                setState(showPreviousOrdersDateFilterState())
            }
        }
    }

    /**
     * Closing the sheet without saving does not reload the list.
     */
    private fun onDismissDateRangeBottomSheet() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnDismissDateRangeBottomSheetForPreviousOrders::class.java) {
            setState(dismissPreviousOrdersDateRangeState())
        }
    }

    /**
     * The range is stored in state first so that the fresh load below sees it.
     */
    private fun onClickSaveAfterSelectFilterDateRange() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForPreviousOrders::class.java) { event ->
            setState(savePreviousOrdersDateRangeState(event))
            getPreviousOrders()
        }
    }

    /**
     * Calling and WhatsApp are sent as one-shot effects; the screen side handles them.
     */
    private fun onClickCallUser() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickCallUser::class.java) { event ->
            setEffect(callUserEffect(event))
        }
    }

    private fun onClickWhatsAppUser() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickWhatsAppUser::class.java) { event ->
            setEffect(whatsAppUserEffect(event))
        }
    }

    /**
     * Works like the previous-orders date button, but on the rejected-orders range and list.
     */
    private fun onClickDateFilterButtonForRejectedOrders() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickDateFilterButtonForRejectedOrders::class.java) {
            if (state.isDateEnableForRejectedOrders) {
                setState(clearRejectedOrdersDateFilterState())
                getRejectedOrders()
            } else {
                setState(showRejectedOrdersDateFilterState())
            }
        }
    }

    private fun onDismissDateRangeBottomSheetForRejectedOrders() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnDismissDateRangeBottomSheetForRejectedOrders::class.java) {
            setState(dismissRejectedOrdersDateRangeState())
        }
    }

    /**
     * The range is stored before the reload, as with previous orders.
     */
    private fun onClickSaveAfterSelectFilterDateRangeForRejectedOrders() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForRejectedOrders::class.java) { event ->
            setState(saveRejectedOrdersDateRangeState(event))
            getRejectedOrders()
        }
    }

    /**
     * Rejected orders always open the details with their order id and zero transaction, entry and
     * amount.
     */
    private fun onClickRejectedOrderItem() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickRejectedOrderItem::class.java) { event ->
            navigate(
                MerchantNavigationScreen.PlaceOrderDetailsScreen.navigateByArguments(
                    orderType = "rejected_order",
                    transactionId = 0,
                    orderId = event.order.id,
                    entryId = 0,
                    entryAmount = 0f,
                    invoiceNumber = "0",
                    transactionDate = event.order.createdAt
                )
            )
        }
    }


    private fun onClickForceUpdate() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickForceUpdate::class.java) {
            setEffect(forceUpdateEffect())
        }
    }


    /**
     * Dismissing the dialog also stops the enable countdown, so reopening it starts the count
     * again from the start state.
     */
    private fun onDismissLogoutDialog() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnDismissLogoutDialog::class.java) {
            setState(dismissLogoutDialogState())
            logoutCounterJob?.cancel()
        }
    }

    private fun onClickLogoutDialog() {
        registerEventProcessor(eventClass = PlaceHomeScreenUiEvent.OnClickLogoutDialog::class.java) {
            logout()
        }
    }


    /**
     * The loading state is set first, then the old paging job is cancelled, so only one Pager
     * feeds the list. A new Pager loads 30 items at first and per page, and fetches the next page
     * when 5 items remain. cachedIn(this) ties the cache to this job, so cancelling the job drops
     * the cache.
     */
    private fun getPreviousOrders() {
        setState(previousOrdersLoadingState())
        getPreviousOrdersJob?.cancel()
        getPreviousOrdersJob = viewModelScope.launch(Dispatchers.IO) {
            Pager(
                config = PagingConfig(pageSize = 30, prefetchDistance = 5, initialLoadSize = 30),
                pagingSourceFactory = {
                    previousOrdersPagingSource(viewModel = this@PlaceHomeScreenVM)
                }
            ).flow
                .cachedIn(this)
                .collect(previousOrdersCollector(viewModel = this@PlaceHomeScreenVM))
        }
    }


    /**
     * Same paging setup as previous orders, with the rejected-orders source and collector and its
     * own job.
     */
    private fun getRejectedOrders() {
        setState(rejectedOrdersLoadingState())
        getRejectedOrdersJob?.cancel()
        getRejectedOrdersJob = viewModelScope.launch(Dispatchers.IO) {
            Pager(
                config = PagingConfig(pageSize = 30, prefetchDistance = 5, initialLoadSize = 30),
                pagingSourceFactory = {
                    rejectedOrdersPagingSource(viewModel = this@PlaceHomeScreenVM)
                }
            ).flow
                .cachedIn(this)
                .collect(rejectedOrdersCollector(viewModel = this@PlaceHomeScreenVM))
        }
    }


    /**
     * Shows the loading state, then runs the use case. Success is handed to currentOrdersSuccess,
     * and an error replaces the list state with the error.
     */
    internal fun getCurrentOrders() {
        setState(currentOrdersLoadingState())
        handleUseCaseResult(
            useCase = { getCurrentOrdersUC() },
            onSuccess = currentOrdersSuccess(viewModel = this@PlaceHomeScreenVM),
            onError = { error ->
                setState(currentOrdersErrorState(error = error))
            }
        )
    }


    /**
     * The two lists start empty and are filled by currentOrdersSuccessState while it builds the
     * new state. The loops below read them only after setState, so timers start only for orders
     * that state picked out.
     */
    internal fun onGetPlaceCurrentOrdersSuccess(orders: List<PlaceCurrentOrder>) {
        viewModelScope.launch {
            val orderListForReady = mutableListOf<PlaceCurrentOrder>()
            val orderListAcceptedWithin5Minutes = mutableListOf<PlaceCurrentOrder>()

            setState(
                currentOrdersSuccessState(
                    orders = orders,
                    ordersListForReadyCounter = orderListForReady,
                    ordersListAcceptedWithin5Minutes = orderListAcceptedWithin5Minutes,
                    viewModel = this@PlaceHomeScreenVM
                )
            )
            // The empty-list check runs on the orders as received, in its own coroutine.
            handleEmptyCurrentOrderList(orders = orders)

            orderListForReady.forEach { order ->
                startCounterForReadyCurrentOrders(order = order)
            }
            // For each order picked out, the colour timer and the auto status update start
            // together, each replacing any earlier timer for the same order id.
            orderListAcceptedWithin5Minutes.forEach { order ->
                updateColorIf5minutesPassed(order = order)
                autoUpdateOrderStatus(order = order)
            }
            // Payment status is matched against the exact string "not_paid"; any other value
            // counts as paid here.
            val notPaidOrders = orders.filter { order -> order.statusPayment == "not_paid" }
            handleNotPaidOrderList(orders = notPaidOrders)
        }
    }

    /**
     * Sends the STOP action to the alert service and uses the same startService then
     * startForegroundService fallback as startSoundService.
     */
    private fun stopPlayer() {
        try {
            val intent = Intent(context, NotificationAlertService::class.java)
            intent.action = Actions.STOP.toString()
            context.startService(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent(context, NotificationAlertService::class.java)
                intent.action = Actions.STOP.toString()
                context.startForegroundService(intent)
            } catch (e: Exception) {
                e.toLogE()
            }
        }
    }

    /**
     * Runs in its own coroutine and takes the list as a parameter, so callers pass whichever list
     * they just changed.
     */
    private fun handleEmptyCurrentOrderList(orders: List<PlaceCurrentOrder>) {
        viewModelScope.launch {
            setState(emptyCurrentOrderListState(orders = orders))
        }
    }

    private fun handleNotPaidOrderList(orders: List<PlaceCurrentOrder>) {
        viewModelScope.launch {
            handleNotPaidOrderListWork(orders = orders, viewModel = this@PlaceHomeScreenVM)
        }
    }

    /**
     * The UUID check makes repeated calls no-ops. Entries are not removed here, so once a UUID has
     * a job in the map, later calls with it return at once.
     */
    internal fun listenToPlaceCurrentOrderFirebase(uuid: String) {
        if (firebaseOrderJobs.containsKey(uuid)) return
        firebaseOrderJobs[uuid] = viewModelScope.launch {
            getPlaceCurrentOrderFirebaseUC(
                uuid = uuid,
                onOrderChanged = firebaseOrderListener(
                    viewModel = this@PlaceHomeScreenVM,
                    uuid = uuid
                ),
                onOrderNotFound = firebaseOrderStopListener(),
            )
        }
    }

    /**
     * Marks the order paid in state with the given amount, then re-runs the empty check on the
     * list as it stands after that update.
     */
    internal fun updatePaymentStatusToPaidInCurrentOrder(
        orderId: String,
        currentAmountInDouble: Double
    ) {
        viewModelScope.launch {
            setState(paymentStatusPaidState(orderId = orderId, amount = currentAmountInDouble))
            handleEmptyCurrentOrderList(orders = this@PlaceHomeScreenVM.state.currentOrders)
        }
    }

    private fun getPlaceCurrentOrdersCount() {
        viewModelScope.launch {
            getPlaceCurrentOrdersCountUC(onOrdersCountChanged = placeCurrentOrdersCountCallback(viewModel = this@PlaceHomeScreenVM))
        }
    }

    /**
     * Any running counter for this order is cancelled first, so a new ready status restarts the
     * count rather than running two.
     */
    private fun startCounterForReadyCurrentOrders(order: PlaceCurrentOrder) {
        jobForCurrentReadyOrders[order.id]?.cancel()
        jobForCurrentReadyOrders[order.id] = viewModelScope.launch {
            readyOrderCounterWork(order = order, viewModel = this@PlaceHomeScreenVM)
        }
    }

    /**
     * The status sent is the updater's state when one is given, otherwise newStatus.state. For
     * example, NotDelivered sends CurrentOrderStateUpdater.NotDelivered.state even though
     * newStatus holds the order's current status. The work runs on IO and marks the order as
     * loading until a result comes back.
     */
    private fun updateOrderStatus(
        order: PlaceCurrentOrder,
        merchantId: Int,
        newStatus: CurrentOrderState,
        firebaseUUID: String,
        timeToReady: Int? = null,
        currentOrderStateUpdater: CurrentOrderStateUpdater? = null,
    ) {
        jobForUpdateOrderStatus[order.id]?.cancel()
        jobForUpdateOrderStatus[order.id] = viewModelScope.launch(Dispatchers.IO) {
            setLoadingToCurrentOrder(orderId = order.id, isLoading = true)
            val androidId = context.getAndroidId()
            val updateOrderStatusResult = updateOrderStatusUC(
                orderId = order.id,
                merchantId = merchantId,
                status = currentOrderStateUpdater?.state ?: newStatus.state,
                firebaseUUID = firebaseUUID,
                timeToReady = timeToReady,
                deviceId = androidId,
            )
            when (updateOrderStatusResult) {
                is UseCaseResult.Success -> {
                    // No updater means a plain status step such as Confirmed, Preparing or Ready,
                    // so the order stays and only its local status changes. Each updater case
                    // removes the order and stops its ready counter.
                    when (currentOrderStateUpdater) {
                        null -> {
                            // Confirm and Ready order Status
                            setLoadingToCurrentOrder(orderId = order.id, isLoading = false)
                            // Switches to Main because changeCurrentOrderStatus replaces entries
                            // in jobForRetreat, a plain map that event handlers on the main thread
                            // also use.
                            withContext(Dispatchers.Main) {
                                changeCurrentOrderStatus(orderId = order.id, status = newStatus)
                            }
                        }

                        CurrentOrderStateUpdater.Rejected -> {
                            // Rejected order
                            removeCurrentOrderFromList(orderId = order.id)
                            jobForCurrentReadyOrders[order.id]?.cancel()
                        }

                        CurrentOrderStateUpdater.Delivered -> {
                            // Delivered order
                            removeCurrentOrderFromList(orderId = order.id)
                            jobForCurrentReadyOrders[order.id]?.cancel()
                        }

                        CurrentOrderStateUpdater.NotDelivered -> {
                            // NOT Delivered order
                            removeCurrentOrderFromList(orderId = order.id)
                            jobForCurrentReadyOrders[order.id]?.cancel()
                        }
                    }
                }

                is UseCaseResult.Error -> {
                    ("updateOrderStatus Error: ${updateOrderStatusResult.message}").toLogE()
                    // A 401 result logs the place out, and the rest of the error handling is
                    // skipped.
                    if (updateOrderStatusResult.code == 401) {
                        logout()
                        return@launch
                    }
                    // Failed Preparing, Ready, Delivered or NotDelivered updates only clear the
                    // loading flag and keep the order as it was. A failed accept (Confirmed) or
                    // reject (Rejected updater) shows a snackbar and puts the order back to
                    // Pending, so it can be accepted or rejected again.
                    if (newStatus != CurrentOrderState.Confirmed && currentOrderStateUpdater != CurrentOrderStateUpdater.Rejected) {
                        setLoadingToCurrentOrder(orderId = order.id, isLoading = false)
                    } else {
                        showSnackBar(message = "Something went wrong please try again later")
                        updateOrderStateLocaleAndSetLoadingFalse(
                            orderId = order.id,
                            status = if (newStatus == CurrentOrderState.Confirmed) CurrentOrderState.Pending else CurrentOrderState.Pending
                        )
                    }
                }
            }
        }
    }

    /**
     * Applies orderStateLocaleState for this order and status; the status changes only in local
     * state, with no server call.
     */
    private fun updateOrderStateLocaleAndSetLoadingFalse(
        orderId: Int,
        status: CurrentOrderState,
    ) {
        setState(
            orderStateLocaleState(
                orderId = orderId,
                status = status,
            )
        )
    }

    /**
     * The order is removed and cleanup runs, then the empty check. The alert keeps sounding while
     * any paid order is still Pending or Retreat. For example, with one paid Pending order and one
     * not_paid Pending order left, the early return keeps the alert on; with only the not_paid one
     * left, stopPlayer runs.
     */
    private fun removeCurrentOrderFromList(orderId: Int) {
        viewModelScope.launch {
            setState(removeCurrentOrderState(orderId = orderId))
            setState(removeCurrentOrderCleanupState())
            handleEmptyCurrentOrderList(orders = this@PlaceHomeScreenVM.state.currentOrders)
            if (this@PlaceHomeScreenVM.state.currentOrders.isNotEmpty()) {
                this@PlaceHomeScreenVM.state.currentOrders.forEach { order ->
                    if (order.statusPayment != "not_paid" &&
                        (order.orderStatus == CurrentOrderState.Pending || order.orderStatus == CurrentOrderState.Retreat)
                    ) {
                        return@launch
                    }
                }
            }
            stopPlayer()
        }
    }

    private fun setLoadingToCurrentOrder(orderId: Int, isLoading: Boolean) {
        setState(
            loadingCurrentOrderState(orderId = orderId, isLoading = isLoading)
        )
    }

    /**
     * @param status is the new state of the order,
     * applied locally for UI purpose
     */
    private fun changeCurrentOrderStatus(
        orderId: Int,
        status: CurrentOrderState
    ) {
        // Cancelling this entry first is what gives Retreat its undo effect, since it also stops
        // an accept or reject countdown for the same order.
        jobForRetreat[orderId]?.cancel()
        jobForRetreat[orderId] = viewModelScope.launch {
            var readyOrder: PlaceCurrentOrder? = null
            var acceptedOrder: PlaceCurrentOrder? = null
            // The callbacks record at most one order each, which the state builder passes back
            // when the new status needs the ready counter or the accept timers.
            setState(
                changeCurrentOrderStatusState(
                    orderId = orderId,
                    status = status,
                    orderListForReady = { readyOrder = it },
                    orderListAcceptedWithin5Minutes = { acceptedOrder = it },
                )
            )
            readyOrder?.let { startCounterForReadyCurrentOrders(order = it) }
            acceptedOrder?.let {
                updateColorIf5minutesPassed(order = it)
                autoUpdateOrderStatus(order = it)
            }
            // The same rule as in removeCurrentOrderFromList: return while any paid order is
            // Pending or Retreat, otherwise stop the alert.
            if (this@PlaceHomeScreenVM.state.currentOrders.isNotEmpty()) {
                this@PlaceHomeScreenVM.state.currentOrders.forEach { order ->
                    if (order.statusPayment != "not_paid" &&
                        (order.orderStatus == CurrentOrderState.Pending || order.orderStatus == CurrentOrderState.Retreat)
                    ) {
                        return@launch
                    }
                }
            }
            stopPlayer()
        }
    }

    /**
     * Accept first shows the order in Retreat, counts down the visible retreatTime 4, 3, 2, 1 at
     * one-second steps, and then sends Confirmed. If Retreat cancels this job during a delay, the
     * update is never sent.
     */
    private fun changeOrderStateToRetreat(order: PlaceCurrentOrder) {
        jobForRetreat[order.id]?.cancel()
        jobForRetreat[order.id] = viewModelScope.launch {
            setState(retreatStartState(order = order))
            var countdownOrder = order.copy(orderStatus = CurrentOrderState.Retreat, retreatTime = 5)
            if (countdownOrder.retreatTime > 1) {
                delay(1000L)
                do {
                    countdownOrder = countdownOrder.copy(
                        retreatTime = countdownOrder.retreatTime - 1,
                        expanded = this@PlaceHomeScreenVM.currentExpandedOrders[order.id]
                            ?: false
                    )
                    setState(retreatTickState(tickedOrder = countdownOrder))
                    if (countdownOrder.retreatTime > 1) delay(1000L)
                } while (countdownOrder.retreatTime > 1)
            }
            // The order passed here still holds Retreat as its status, so the Confirmed value to
            // send comes from newStatus. A failure then falls into the revert-to-Pending branch of
            // updateOrderStatus.
            updateOrderStatus(
                order = countdownOrder,
                merchantId = this@PlaceHomeScreenVM.state.merchant.merchantId.toInt(),
                newStatus = CurrentOrderState.Confirmed,
                firebaseUUID = countdownOrder.firebaseUUID
            )
        }
    }

    private fun changeOrderStateToRetreatForReject(order: PlaceCurrentOrder) {
        jobForRetreat[order.id]?.cancel()
        jobForRetreat[order.id] = viewModelScope.launch {
            setState(rejectRetreatStartState(order = order))
            // This is the same 4-second undo window as accept. When it ends, the status sent to
            // the server comes from CurrentOrderStateUpdater.Rejected, not from the Retreat status
            // held in countdownOrder.
            var countdownOrder = order.copy(orderStatus = CurrentOrderState.Retreat, retreatTime = 5)
            if (countdownOrder.retreatTime > 1) {
                delay(1000L)
                do {
                    countdownOrder = countdownOrder.copy(
                        retreatTime = countdownOrder.retreatTime - 1,
                        expanded = this@PlaceHomeScreenVM.currentExpandedOrders[order.id]
                            ?: false
                    )
                    setState(rejectRetreatTickState(tickedOrder = countdownOrder))
                    if (countdownOrder.retreatTime > 1) delay(1000L)
                } while (countdownOrder.retreatTime > 1)
            }
            // newStatus here is Retreat, but because the updater is Rejected, a failed request
            // still takes the snackbar and revert-to-Pending branch in updateOrderStatus.
            updateOrderStatus(
                order = countdownOrder,
                merchantId = this@PlaceHomeScreenVM.state.merchant.merchantId.toInt(),
                newStatus = countdownOrder.orderStatus,
                firebaseUUID = countdownOrder.firebaseUUID,
                currentOrderStateUpdater = CurrentOrderStateUpdater.Rejected,
            )
        }
    }

    private fun changeExpandedStateToPreviousOrderItem(orderId: Int) {

    }

    /**
     * Toggles the card through expandedCurrentOrderItemState, which gets this instance and so can
     * read currentExpandedOrders.
     */
    private fun changeExpandedStateToCurrentOrderItem(orderId: Int) {
        viewModelScope.launch {
            setState(
                expandedCurrentOrderItemState(orderId = orderId, viewModel = this@PlaceHomeScreenVM)
            )
        }
    }

    /**
     * Shows loading before the request; a refresh also applies the refresh state so the pull
     * indicator shows.
     */
    private fun getPlaceData(isRefresh: Boolean = false) {
        loading()
        if (isRefresh) setState(refreshPlaceDataState())
        handleUseCaseResult(
            useCase = {
                getPlaceDataUC()
            },
            onSuccess = placeDataSuccessHandler(viewModel = this@PlaceHomeScreenVM),
            onError = placeDataErrorHandler(viewModel = this@PlaceHomeScreenVM)
        )
    }

    /**
     * When the places list equals the one already in state, the mapped UI model is reused instead
     * of being rebuilt from the context.
     */
    internal fun onGetPlaceDataSuccess(data: MerchantWithPlacesModel) {
        val newPlacesModel =
            if (data.places == this@PlaceHomeScreenVM.state.merchant.places)
                this@PlaceHomeScreenVM.state.placesModel
            else data.places.toMerchantPlacesModelUiState(context = context)
        // When isGetPlaceDataFirstTime is true, the current tab is kept. Otherwise the tab is
        // chosen from the data: Orders when the place has a menu, else PreviousOrders, whose list
        // is loaded here because switching tabs through state alone does not load it.
        val nextSelectedTab = if (this@PlaceHomeScreenVM.state.isGetPlaceDataFirstTime)
            this@PlaceHomeScreenVM.state.selectedTab
        else {
            if (!data.haveMenu) getPreviousOrders()
            if (data.haveMenu) PlaceHomeTabs.Orders else PlaceHomeTabs.PreviousOrders
        }
        setState(
            placeDataSuccessState(
                placesModel = newPlacesModel,
                data = data,
                selectedTab = nextSelectedTab
            )
        )
    }

    /**
     * Shows loading, then hands the request and both results to the logout helpers; the dialog's
     * confirm, a 401 result and a lost session all end here.
     */
    private fun logout() {
        viewModelScope.launch {
            loading()
            handleUseCaseResult(
                useCase = { logoutRequest(viewModel = this@PlaceHomeScreenVM) },
                onSuccess = logoutSuccessHandler(viewModel = this@PlaceHomeScreenVM),
                onError = logoutErrorHandler(viewModel = this@PlaceHomeScreenVM),
            )
        }
    }


    /**
     * Bumps the displayed time every 10 seconds with no end condition; it stops only when
     * viewModelScope is cancelled.
     */
    private fun startCurrentDateTimeCounter() {
        viewModelScope.launch {
            while (true) {
                delay(10_000L)
                setState(currentDateTimeTickState())
            }
        }
    }

    /**
     * The device id is read once and sent with the check. A reply of false logs out, while request
     * errors go to sessionActivationErrorHandler and do not log out from here.
     */
    private fun checkSessionActivation() {
        val androidId = context.getAndroidId()
        handleUseCaseResult(
            useCase = { isSessionActiveUC( deviceId = androidId ) },
            onSuccess = { isSessionExist ->
                if (isSessionExist.not()) { logout() }
            },
            onError = sessionActivationErrorHandler(),
        )
    }

    /**
     * snapshotFlow re-runs the block whenever the Compose state it reads changes, and
     * distinctUntilChanged drops results equal to the previous one, so the collector only sees
     * real changes.
     */
    private fun observeCurrentOrders() {
        viewModelScope.launch {
            snapshotFlow(block = observeCurrentOrdersBlock(viewModel = this@PlaceHomeScreenVM))
                .distinctUntilChanged()
                .collect(currentOrdersCollector())
        }
    }


    private fun sound() {
        try {
            val defaultRingtoneUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            val ringtone =
                RingtoneManager.getRingtone(context, defaultRingtoneUri);
            ringtone.play();
        } catch (e: Exception) {
            e.toLogE();
        }
    }

    private fun playCustomNotificationSound() {
        try {
            val mediaPlayer = MediaPlayer.create(context, R.raw.dorverel_place_sound)
            mediaPlayer.start()
            mediaPlayer.setOnCompletionListener { it.release() } // Auto release when done
        } catch (e: Exception) {
            e.toLogE()
        }
    }


    /**
     * An error replaces the screen only while nothing has loaded successfully; after a success,
     * later failures leave the shown content in place.
     */
    internal fun onError(error: String) {
        if (this.state.isSuccess.not()) {
            setState(errorState(error = error))
        }
    }

    private fun loading() {
        setState(loadingState())
    }


    /**
     * Stops the alert service outright rather than sending it STOP as stopPlayer does; any
     * exception is only logged.
     */
    internal fun stopNotificationAlert() {
        try {
            val intent = Intent(context, NotificationAlertService::class.java)
            intent.action = Actions.END.toString()
            context.stopService(intent)
        } catch (e: Exception) {
            e.toLogE()
        }
    }


    /**
     * A time of 0 falls back to 15; any other time gets 5 added. For example, 10 gives 15 and 20
     * gives 25. Any earlier auto-update job for the order is cancelled first.
     */
    private fun autoUpdateOrderStatus(order: PlaceCurrentOrder) {
        val timeToReady = if (order.merchantOrderTimeToReady == 0) 15
        else order.merchantOrderTimeToReady + 5
        updateOrderJob[order.id]?.cancel()
        updateOrderJob[order.id] = viewModelScope.launch {
            autoUpdateOrderStatusWork(
                order = order,
                timeToReady = timeToReady,
                viewModel = this@PlaceHomeScreenVM
            )
        }
    }


    /**
     * A time of 0 falls back to 15, and any other time is used as it is, so 20 stays 20. The
     * colour job for the order is replaced in the same way.
     */
    private fun updateColorIf5minutesPassed(order: PlaceCurrentOrder) {
        val tick = if (order.merchantOrderTimeToReady == 0) 15 else {
            order.merchantOrderTimeToReady
        }
        updateColorJob[order.id]?.cancel()
        updateColorJob[order.id] = viewModelScope.launch {
            updateColorWork(order = order, tick = tick, viewModel = this@PlaceHomeScreenVM)
        }
    }


    /**
     * Runs on IO and cancels an earlier check, since onStart can call it again. Success stores the
     * version result in state, and errors are only logged, so the screen stays usable.
     */
    private fun checkVersionForForceUpdate() {
        checkVersionJob?.cancel()
        checkVersionJob = viewModelScope.launch(Dispatchers.IO) {
            val response = checkVersionUC.invoke()
            when (response) {
                is UseCaseResult.Success -> {
                    setState(
                        checkVersionSuccessState(response = response)
                    )
                }

                is UseCaseResult.Error -> {
                    ("checkVersion place home - $response").toLogE()
                }
            }
        }
    }


    /**
     * The loop reads logoutCounter from the latest state on each pass, so it ends once
     * logoutCounterTickState brings it to 0. Dismissing the dialog cancels the job, and clicking
     * logout again restarts it from the start state.
     */
    private fun startCounterForEnableLogoutButton() {
        logoutCounterJob?.cancel()
        logoutCounterJob = viewModelScope.launch(Dispatchers.IO) {
            setState(logoutCounterStartState())
            while (this@PlaceHomeScreenVM.state.logoutCounter > 0) {
                delay(1000L)
                setState(logoutCounterTickState(viewModel = this@PlaceHomeScreenVM))
            }
        }
    }


    /**
     * Replaces any earlier status listener; the callback gets this instance to write the receiving
     * status into state.
     */
    private fun getPlaceReceivingOrdersStatus() {
        getPlaceReceivingOrdersStatusJob?.cancel()
        getPlaceReceivingOrdersStatusJob = viewModelScope.launch(Dispatchers.IO) {
            getPlaceReceivingOrdersStatusUC(
                onStatusChanged = placeReceivingOrdersStatusCallback(viewModel = this@PlaceHomeScreenVM),
            )
        }
    }


    /**
     * The maps are emptied and the single jobs cancelled. The jobs in the maps were all launched
     * in viewModelScope, which the framework cancels when the ViewModel is cleared.
     */
    private fun clearAllJobs() {
        jobForRetreat.clear()
        jobForUpdateOrderStatus.clear()
        jobForCurrentReadyOrders.clear()
        currentExpandedOrders.clear()
        firebaseOrderJobs.clear()
        updateOrderJob.clear()
        updateColorJob.clear()
        getPreviousOrdersJob?.cancel()
        getRejectedOrdersJob?.cancel()
        checkVersionJob?.cancel()
        logoutCounterJob?.cancel()
        getPlaceReceivingOrdersStatusJob?.cancel()
    }


    /**
     * Runs when the ViewModel is cleared, after the base class's own cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        clearAllJobs()
    }

}
