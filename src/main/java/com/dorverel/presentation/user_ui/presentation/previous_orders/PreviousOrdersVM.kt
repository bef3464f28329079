/*
 * Backs the previous-orders screen: it pages the signed-in user's past orders into a state flow
 * and handles taps to open an order, go back, refresh or reorder. On construction
 * `getPreviousOrders` starts a pager whose snapshots are written to `_previousOrder`, which the UI
 * reads through `previousOrder`. Events are routed through processors registered in
 * `setupEventProcessors`. Reorder sets `showScreenLoading`, calls the reorder use case, then
 * either opens the cart or shows a snackbar. `previousOrdersJob` keeps at most one pager collector
 * alive across refreshes.
 */
package com.dorverel.presentation.user_ui.presentation.previous_orders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorverel.base.BasePagingSource
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.cart.previous_order.PreviousOrder
import com.dorverel.domain.usecase.user_uc.order.PreviousOrderUC
import com.dorverel.domain.usecase.user_uc.order.ReorderUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.isUserGuest

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PreviousOrdersVM @Inject constructor(
    private val previousOrderUC: PreviousOrderUC,
    private val reorderUC: ReorderUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<PreviousOrdersEvent, PreviousOrdersState>(savedStateHandle) {

    /**
     * Starts as an empty snapshot, so the UI has a valid list before the first page arrives.
     */
    private val _previousOrder = MutableStateFlow<PagingData<PreviousOrder>>(PagingData.from(emptyList()))
    val previousOrder: StateFlow<PagingData<PreviousOrder>> = _previousOrder

    /**
     * Null until the first load; replaced on every refresh so the older collector can be
     * cancelled.
     */
    private var previousOrdersJob: Job? = null

    /**
     * Loading begins on construction, before any refresh event arrives.
     */
    init {
        getPreviousOrders()
    }

    override fun initialState(): PreviousOrdersState {
        return PreviousOrdersState()
    }

    /**
     * Registers one processor per handled event class.
     */
    override fun setupEventProcessors() {
        onCLickOrder()
        onClickBack()
        onRefreshScreen()
        reorder()
    }

    override fun onEvent(event: PreviousOrdersEvent) {

    }

    /**
     * The details route appends the order id, so order id 42 gives OrdersDetails.route + "/42".
     */
    private fun onCLickOrder() {
        registerEventProcessor(PreviousOrdersEvent.OnCLickOrder::class.java) { event ->
            navigate(route = MainUserNavigation.OrdersDetails.route + "/" + event.orderId)
        }
    }

    private fun onClickBack() {
        registerEventProcessor(PreviousOrdersEvent.OnClickBack::class.java) {
            navigateUp(route = MainUserNavigation.PreviousOrders.route)
        }
    }

    /**
     * Goes through `getPreviousOrders`, which cancels the earlier job before starting a new pager.
     */
    private fun onRefreshScreen() {
        registerEventProcessor(PreviousOrdersEvent.OnRefreshScreen::class.java) {
            getPreviousOrders()
        }
    }

    private fun reorder() {
        registerEventProcessor(PreviousOrdersEvent.Reorder::class.java) { event ->
            reorderOrder(event.previousOrder)
        }
    }

    private fun reorderOrder(previousOrder: PreviousOrder) {
        // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared. The
        // loading flag is set before the call so the screen shows a loader while it runs.
        viewModelScope.launch() {
            setState {
                copy(
                    showScreenLoading = true
                )
            }

            val res = reorderUC.invoke(
                previousOrder.id,
                previousOrder.placeId,
                previousOrder.merchantId,
                previousOrder.place.merchantName,
                previousOrder.place.merchantName,
                previousOrder.place.merchantName,
                previousOrder.place.latitude,
                previousOrder.place.longitude,
            )

            // Both branches clear showScreenLoading before navigating or showing the message, so the
            // loader never outlives the request.
            when (res) {
                is UseCaseResult.Success -> {
                    setState {
                        copy(showScreenLoading = false)
                    }
                    // The cart route carries placeId and then merchantId, so place 7 and merchant
                    // 3 give Cart.route + "/7/3".
                    navigate(
                        MainUserNavigation.Cart.route + "/" + previousOrder.placeId + "/" + previousOrder.merchantId
                    )
                }

                is UseCaseResult.Error -> {
                    setState {
                        copy(showScreenLoading = false)
                    }
                    showSnackBar(res.message)
                }
            }
        }
    }

    private fun getPreviousOrders() {
        // The cancel must come before the reassignment, or the old collector would keep writing
        // stale snapshots.
        previousOrdersJob?.cancel()
        previousOrdersJob = viewModelScope.launch {
            // The guest check runs each time a load starts, not once at construction.
            if (!isUserGuest()) {
                // Pages hold 30 orders each. Guests never start a pager, so their list stays at
                // the initial empty data. Each refresh cancels the previous pager and collector.
                Pager(PagingConfig(30)) {
                    // The loader requests by page number only and ignores pageSize. A null
                    // use-case result or a null currentOrder is handed to BasePagingSource as
                    // null.
                    BasePagingSource { page, pageSize ->
                        previousOrderUC.previousOrder(page)?.currentOrder
                    }
                }.flow.cachedIn(this).collect{
                    // This collect does not return until the next refresh; each emission
                    // replaces the whole paging snapshot.
                    _previousOrder.value = it
                }
            }
        }
    }
}
