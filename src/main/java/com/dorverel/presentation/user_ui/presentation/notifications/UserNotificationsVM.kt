/*
 * Drives a notifications screen. On creation it sends a "Notifications Viewed" analytics event,
 * starts paging notifications into a StateFlow, and begins a loop that refreshes the state's
 * current time. onEvent maps UI events to one of three actions: navigating up, logging a click
 * event and then emitting a navigation effect, or restarting paging. On lifecycle stop it calls
 * the read-notification use case. Every coroutine here is launched in viewModelScope, so all of
 * them end when the ViewModel is cleared.
 */
package com.dorverel.presentation.user_ui.presentation.notifications

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorverel.base.BasePagingSource
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.notifications.Notification
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.notifications.GetNotificationsUC
import com.dorverel.domain.usecase.user_uc.notifications.ReadNotificationUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.currentDate
import com.dorverel.util.customLog
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UserNotificationsVM @Inject constructor(
    private val readNotificationUC: ReadNotificationUC,
    private val getNotificationsUC: GetNotificationsUC,
    private val userEventsUC: UserEventsUC,
    savedStateHandle: SavedStateHandle,
) :
    BaseViewModel<UserNotificationsUiEvents, UserNotificationsUiState>(savedStateHandle) {
    /**
     * Starts as empty PagingData so collectors have a value before the first page loads. Only
     * getNotifications writes to it.
     */
    private val _paginatedNotifications: MutableStateFlow<PagingData<Notification>> =
        MutableStateFlow(PagingData.from(listOf()))
    val paginatedNotifications: StateFlow<PagingData<Notification>> = _paginatedNotifications

    /**
     * Holds the running paging collection so the next getNotifications call can cancel it first.
     * It is null until init makes the first call.
     */
    private var notificationsJob: Job? = null

    /**
     * Each of these three calls launches its own coroutine or returns at once, so none of them
     * waits for the others to finish.
     */
    init {
        createOpenNotificationEvent()
        getNotifications()
        updateCurrentTime()
    }

    override fun initialState(): UserNotificationsUiState {
        return UserNotificationsUiState()
    }

    override fun onEvent(event: UserNotificationsUiEvents) {
        when (event) {
            UserNotificationsUiEvents.OnBackClick -> {
                navigateUp(MainUserNavigation.Notifications.route)
            }

            is UserNotificationsUiEvents.ShouldNavToOfferDetails -> {
                // The notification id only goes into the click event. The navigation effect
                // carries just the offer or place id.
                navigateToOfferDetails(event.offerId, event.notificationId)
            }

            is UserNotificationsUiEvents.ShouldNavToPlaceDetails -> {
                navigateToPlaceDetails(event.placeId, event.notificationId)
            }

            UserNotificationsUiEvents.RefreshScreen -> {
                getNotifications()
            }
        }
    }

    /**
     * Each call cancels the previous collection, then builds a new Pager and collects it; RefreshScreen
     * calls this again rather than invalidating the existing source.
     */
    fun getNotifications() {
        notificationsJob?.cancel()
        notificationsJob = viewModelScope.launch {
            // cachedIn(this) ties the cached pages to this launched coroutine, so cancelling
            // notificationsJob also drops the cache. Each page request passes only the page number
            // to the use case and ignores the second lambda argument. The page size of 30 is not
            // forwarded to it.
            Pager(
                config = PagingConfig(
                    pageSize = 30),
                pagingSourceFactory = {
                    BasePagingSource { page, _ ->
                        getNotificationsUC.invoke(page)
                    }
                }).flow.cachedIn(this).collect {
                _paginatedNotifications.value = it
            }
        }
    }

    /**
     * The result is only logged. Neither success nor error changes the UI state.
     */
    private fun readNotification() {
        viewModelScope.launch {
            val data = readNotificationUC.invoke()
            when (data) {
                is UseCaseResult.Success -> {
                    toLogD("readNotification Success")
                }

                is UseCaseResult.Error -> {
                    toLogE("readNotification Error: " + data.message)
                }
            }
        }
    }

    private fun navigateToOfferDetails(offerId: Int, notificationId: Int) {
        createOpenSpecificNotificationEvent(notificationId.toString())
        setEffect {
            UserNotificationsUiEffects.NavToOfferDetails(offerId)
        }
    }

    private fun navigateToPlaceDetails(placeId: Int, notificationId: Int) {
        createOpenSpecificNotificationEvent(notificationId.toString())
        setEffect {
            UserNotificationsUiEffects.NavToPlaceDetails(placeId)
        }
    }

    // Refreshes the state's time every five seconds so relative times stay current
    private fun updateCurrentTime() {
        viewModelScope.launch {
            // Each pass waits 5000 ms, copies LocalDateTime.now() into the state, then calls
            // itself. That call launches a fresh coroutine and returns at once, so the loop does
            // not deepen the stack. It runs until viewModelScope is cancelled.
            delay(5000)
            setState {
                copy(
                    currentDate = LocalDateTime.now()
                )
            }
            updateCurrentTime()
        }
    }

    private fun createOpenNotificationEvent() {
        val eventValues = HashMap<String, Any>()
        // The event name and the map key are the same string. The value is whatever currentDate()
        // returns.
        eventValues["Notifications Viewed"] = currentDate()
        sendNotificationEvents("Notifications Viewed", eventValues)
    }

    private fun sendNotificationEvents(eventName: String, eventValues: HashMap<String, Any>) {
        viewModelScope.launch {
            // The log line runs only after the use-case call returns. If that call throws, nothing
            // is logged.
            userEventsUC.invoke(eventName, eventValues)
            eventValues.customLog(eventName)
        }
    }

    private fun createOpenSpecificNotificationEvent(id: String) {
        val eventValues = HashMap<String, Any>()
        // The id arrives as a string because notificationId is converted with toString before this
        // call.
        eventValues["Notification id"] = id
        eventValues["Date & Time"] = currentDate()
        sendOpenNotificationEvents("Notification Clicked", eventValues)
    }

    private fun sendOpenNotificationEvents(eventName: String, eventValues: HashMap<String, Any>) {
        viewModelScope.launch {
            userEventsUC.invoke(eventName, eventValues)
            eventValues.customLog(eventName)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Each stop launches a new read call, so repeated stops send the request repeatedly.
        readNotification()
    }
}
