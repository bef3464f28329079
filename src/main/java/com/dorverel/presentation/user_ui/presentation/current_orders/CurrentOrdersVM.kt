/*
 * Drives the current-orders screen: on creation it checks whether the user is a guest and, if not,
 * loads the current orders into state. For each loaded order that has a firebase UUID, it opens
 * one live listener that patches that order's status or removes the order from state. Back,
 * order-click and refresh events are registered as processors, and refresh re-runs the whole guest
 * check and load. The firebaseOrderJobs map is shared across refreshes so each UUID gets at most
 * one listener, and a separate loop stamps the current time into state every second.
 */
package com.dorverel.presentation.user_ui.presentation.current_orders

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.R
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.cart.current_order.CurrentOrderResponse
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.order.CurrentOrderUC
import com.dorverel.domain.usecase.user_uc.order.GetUserCurrentOrderFirebaseUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CurrentOrdersVM @Inject constructor(
    private val currentOrderUC: CurrentOrderUC,
    private val getUserCurrentOrderFirebaseUC: GetUserCurrentOrderFirebaseUC,
    private val isUserGuestUC: IsUserGuestUC,
    internal val context: Application,
    savaStateHandle: SavedStateHandle
) : BaseViewModel<CurrentOrdersEvent, CurrentOrdersState>(savaStateHandle) {
    override fun initialState(): CurrentOrdersState = CurrentOrdersState()

    override fun onEvent(event: CurrentOrdersEvent) = processEvent(event)

    // One listener job per firebase order uuid
    private var firebaseOrderJobs = mutableMapOf<String, Job>()

    /**
     * The guest check starts loading and the fetch, while the clock loop runs on its own
     * regardless of the guest or fetch outcome.
     */
    init {
        isUserGuestValidator()
        startCurrentDateTimeCounter()
    }

    override fun setupEventProcessors() {
        onClickBack()
        onClickOrder()
        onRefreshScreen()
    }

    private fun onClickBack() = registerEventProcessor(CurrentOrdersEvent.OnBackButtonClick::class.java) {
        // Leaves the screen by navigating up from the CurrentOrders route.
        navigateUp(MainUserNavigation.CurrentOrders.route)
    }

    private fun onClickOrder() = registerEventProcessor(CurrentOrdersEvent.OnClickOrder::class.java) {
        // The order id is appended as a path segment, so orderId 42 gives "<OrdersDetails
        // route>/42".
        navigate("${MainUserNavigation.OrdersDetails.route}/${it.orderId}")
    }

    private fun onRefreshScreen() = registerEventProcessor(CurrentOrdersEvent.OnRefreshScreen::class.java) {
        // Refresh repeats the guest check and the fetch, but listeners already open for known
        // UUIDs are not restarted because of the guard in getUserCurrentOrderFirebase.
        isUserGuestValidator()
    }

    private fun isUserGuestValidator() {
        // Clears any earlier error before each check, so a stale message does not remain while the
        // new result is loading.
        setState { copy(isLoading = true, isError = false, error = null) }
        handleUseCaseResult(
            { isUserGuestUC() },
            onSuccess = { isUserGuest ->
                setState {
                    copy(
                        isGuest = isUserGuest
                    )
                }
                if (isUserGuest) {
                    // A guest gets a localized error and never reaches getCurrentOrders, so no
                    // orders are loaded and no listeners are opened.
                    viewModelScope.launch {
                        withContext(Dispatchers.Main) {
                            setState {
                                copy(
                                    isLoading = false,
                                    isError = true,
                                    error = context.getString(R.string.you_must_have_an_account_to_enjoy_the_app_feature)
                                )
                            }
                        }
                    }
                } else {
                    // For a registered user, isLoading stays true until the fetch result clears
                    // it.
                    getCurrentOrders()
                }
            },
            onError = { error ->
                setState {
                    copy(
                        isLoading = false,
                        isError = true,
                        error = error
                    )
                }
            }
        )
    }

    private fun getCurrentOrders() {
        handleUseCaseResult(
            { currentOrderUC.currentOrder() },
            onSuccess = {
                onGetCurrentOrdersSuccess(it)
            },
            onError = { error ->
                setState {
                    copy(
                        isLoading = false,
                        isError = true,
                        error = error
                    )
                }
            }
        )
    }

    /**
     * A null response is stored as an empty CurrentOrderResponse, so after a successful fetch
     * orderResponse is non-null.
     */
    internal fun onGetCurrentOrdersSuccess(orders: CurrentOrderResponse?) {
        setState {
            copy(
                isLoading = false,
                isError = false,
                orderResponse = orders ?: CurrentOrderResponse(),
                error = null
            )
        }
        viewModelScope.launch {
            // Only orders carrying a firebaseUUID get a live listener, and orders without one keep
            // their fetched status.
            orders?.currentOrder?.forEach {
                if (it.firebaseUUID != null) {
                    getUserCurrentOrderFirebase(it.firebaseUUID)
                }
            }
        }
    }

    internal fun getUserCurrentOrderFirebase(uuid: String) {
        // A UUID that already has a job returns at once, so repeated refreshes do not stack
        // duplicate listeners on the same order.
        if (firebaseOrderJobs.containsKey(uuid)) return
        firebaseOrderJobs[uuid] = viewModelScope.launch {
            getUserCurrentOrderFirebaseUC(
                uuid = uuid,
                onOrderChanged = { order ->
                    val oldOrder =
                        state.orderResponse?.currentOrder?.find { it.firebaseUUID == uuid }
                    if (order != null && oldOrder?.status != order.status) {
                        setState {
                            val orderResponse = this.orderResponse?.let {
                                it.copy(
                                    currentOrder = it.currentOrder.map { oldOrderItem ->
                                        if (oldOrderItem.firebaseUUID == uuid) {
                                            // preparingAt and timeToReady are kept only while the
                                            // status is "preparing". Any other status, for example
                                            // "ready", sets both to null.
                                            oldOrderItem.copy(
                                                status = order.status,
                                                preparingAt = if (order.status == "preparing") order.preparing_at else null,
                                                timeToReady = if (order.status == "preparing") order.time_to_ready else null
                                            )
                                        } else {
                                            oldOrderItem
                                        }
                                    }
                                )
                            }
                            // When orderResponse is null, the existing null value is kept rather
                            // than being replaced.
                            copy(
                                orderResponse = orderResponse ?: this.orderResponse,
                            )
                        }
                    }
                },
                onOrderNotFound = {
                    // Drop the order whose firebase entry is gone
                    setState {
                        // Filters out only the order with this UUID and leaves the other orders
                        // untouched.
                        val orderResponse = this.orderResponse?.let {
                            it.copy(
                                currentOrder = it.currentOrder.filter { oldOrderItem ->
                                    oldOrderItem.firebaseUUID != uuid
                                }
                            )
                        }
                        copy(
                            orderResponse = orderResponse ?: this.orderResponse,
                        )
                    }
                }
            )
        }
    }

    // Refreshes the current date-time in the state every second
    private fun startCurrentDateTimeCounter() {
        viewModelScope.launch {
            // The loop ends only when viewModelScope is cancelled.
            while (true) {
                delay(1000)
                // Each tick replaces currentDate, so the state changes once per second even when
                // no order data changes.
                setState {
                    copy(
                        currentDate = Date(),
                    )
                }
            }
        }
    }
}
