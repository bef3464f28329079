/*
 * Drives the place notifications screen by exposing a paged stream of notifications, refreshing a
 * date in state every ten seconds, and marking notifications read when the observed lifecycle
 * stops. The paging load and the timer both start in init. A refresh event cancels the running
 * paging job and launches a new one, so one collector at a time writes to the exposed flow. A back
 * event navigates up from this screen's route.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_notifications

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import com.dorverel.base.BasePagingSource
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.place_notifications.PlaceNotification
import com.dorverel.domain.usecase.employee_uc.notifications.GetPlaceNotificationsUC
import com.dorverel.domain.usecase.employee_uc.notifications.ReadPlaceNotificationsUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PlaceNotificationsVM @Inject constructor(
    private val getPlaceNotificationsUC: GetPlaceNotificationsUC,
    private val readPlaceNotificationsUC: ReadPlaceNotificationsUC,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PlaceNotificationsEvent, PlaceNotificationsState>(savedStateHandle) {

    /**
     * Starts with empty paging data, so observers have a value before the first page arrives.
     */
    private val _paginatedNotifications: MutableStateFlow<PagingData<PlaceNotification>> =
        MutableStateFlow(PagingData.from(listOf()))
    val paginatedNotifications: StateFlow<PagingData<PlaceNotification>> = _paginatedNotifications

    /**
     * Keeps the running paging collector so that getNotifications can cancel it before starting
     * another.
     */
    private var notificationsJob: Job? = null

    init {
        getNotifications()
        startCurrentDateTimeCounter()
    }

    override fun initialState() = PlaceNotificationsState()

    /**
     * Registers handlers for the refresh and back events, because onEvent itself is empty.
     */
    override fun setupEventProcessors() {
        onRefreshScreen()
        onClickBack()
    }

    override fun onEvent(event: PlaceNotificationsEvent) {}

    private fun onRefreshScreen() {
        registerEventProcessor(PlaceNotificationsEvent.OnRefreshScreen::class.java) {
            getNotifications()
        }
    }

    private fun onClickBack() {
        registerEventProcessor(PlaceNotificationsEvent.OnClickBack::class.java) {
            navigateUp(MerchantNavigationScreen.PlaceNotificationsScreen.route)
        }
    }

    private fun getNotifications() {
        // Cancelling first stops the old Pager's collector, which would otherwise keep overwriting
        // the flow alongside the new one.
        notificationsJob?.cancel()
        notificationsJob = viewModelScope.launch {
            // Each call replaces the previous Pager and collector; the factory builds a fresh source
            // whenever paging invalidates.
            val pager = Pager(
                config = PagingConfig(pageSize = 30),
                pagingSourceFactory = {
                    BasePagingSource(block = { page, _ ->
                        getPlaceNotificationsUC.invoke(page)
                    })
                }
            )
            // cachedIn keeps loaded pages while this collector runs, so a new collector of the
            // flow gets them without fetching them again.
            pager.flow.cachedIn(this).collect {
                // Each emission replaces the previous PagingData, so observers of
                // paginatedNotifications see the latest one.
                _paginatedNotifications.value = it
            }
        }
    }

    private fun readPlaceNotifications() {
        // The three lambdas are the use case call, the success handler and the error handler, and
        // both outcomes are only logged.
        handleUseCaseResult(
            { readPlaceNotificationsUC.invoke() },
            { "readPlaceNotifications: done".toLogD() },
            { error ->
                "readPlaceNotifications error: $error".toLogE()
            },
        )
    }

    // Refreshes the current date in the state every 10 seconds
    private fun startCurrentDateTimeCounter() {
        viewModelScope.launch {
            // The loop ends only when viewModelScope is cancelled, because delay throws on
            // cancellation.
            while (true) {
                delay(10000)
                setState {
                    copy(currentDate = Date())
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Runs after the base class handling, marking notifications read each time the observed
        // lifecycle stops.
        readPlaceNotifications()
    }
}
