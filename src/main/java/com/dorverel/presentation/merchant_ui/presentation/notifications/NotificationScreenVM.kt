/*
 * Backs the merchant notifications screen: it exposes a paged stream of notifications through a
 * state flow and marks notifications read when the screen stops. Lifecycle start and the refresh
 * event both route into one loader. That loader cancels any earlier collection before starting a
 * new pager of 30-item pages. The back event navigates up from the notifications route. onEvent
 * does nothing, because events go through the processors registered in setupEventProcessors.
 */
package com.dorverel.presentation.merchant_ui.presentation.notifications

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorverel.base.BasePagingSource
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.notification.NotificationModel
import com.dorverel.domain.usecase.merchant_uc.notification.GetMerchantNotificationsUC
import com.dorverel.domain.usecase.merchant_uc.notification.ReadNotificationsUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationScreenVM @Inject constructor(
    private val getMerchantNotificationsUC: GetMerchantNotificationsUC,
    private val readNotificationsUC: ReadNotificationsUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<NotificationScreenUiEvent, NotificationUiState>(savedStateHandle) {

    /**
     * Starts as empty paging data so the UI has something to collect before the first load, and
     * each pager emission replaces it wholesale.
     */
    private val _paginatedNotifications =
        MutableStateFlow<PagingData<NotificationModel>>(PagingData.from(emptyList()))
    val paginatedNotifications: StateFlow<PagingData<NotificationModel>> = _paginatedNotifications

    /**
     * Holds the current collection job so that a later load can cancel it.
     */
    private var notificationsJob: Job? = null

    override fun initialState() = NotificationUiState()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Loading on start happens only when this state flag is set; NotificationUiState defaults
        // it to true.
        if (state.shouldCallGetMerchantNotifications) {
            getMerchantNotifications()
        }
    }

    override fun setupEventProcessors() {
        onClickBack()
        onRefreshScreen()
    }

    override fun onEvent(event: NotificationScreenUiEvent) = Unit

    private fun onClickBack() {
        registerEventProcessor(NotificationScreenUiEvent.OnClickBack::class.java) {
            navigateUp(MerchantNavigationScreen.MerchantNotificationsScreen.route)
        }
    }

    private fun onRefreshScreen() {
        registerEventProcessor(NotificationScreenUiEvent.OnRefreshScreen::class.java) {
            getMerchantNotifications()
        }
    }

    private fun getMerchantNotifications() {
        setState {
            copy(
                isLoading = false,
                isError = false,
                error = null,
            )
        }
        // Cancelling first keeps a single collector, so an older pager cannot keep writing into
        // the exposed flow after a refresh.
        notificationsJob?.cancel()
        notificationsJob = viewModelScope.launch {
            // cachedIn(this) scopes the page cache to this launched job, so the cache is dropped
            // when the job is cancelled.
            val flow = Pager(
                PagingConfig(pageSize = 30),
            ) {
                BasePagingSource { page, _ ->
                    getMerchantNotificationsUC.invoke(page)
                }
            }.flow.cachedIn(this)

            // Runs until the next load or viewModelScope cancels it; each emission replaces the exposed paging
            // data.
            flow.collect { data ->
                _paginatedNotifications.value = data
            }
        }
    }

    private fun readNotifications() {
        handleUseCaseResult(
            useCase = { readNotificationsUC.invoke() },
            onSuccess = {
                "readNotifications done".toLogD()
            },
            onError = {
                "readNotifications error: $it".toLogE()
            }
        )
    }

    /**
     * Leaving the screen triggers readNotifications; its outcome is only logged, so a failure
     * changes no UI state.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        readNotifications()
    }
}
