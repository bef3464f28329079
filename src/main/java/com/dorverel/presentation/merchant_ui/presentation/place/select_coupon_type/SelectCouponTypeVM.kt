/*
 * Drives a merchant screen for picking a coupon type. It reads the merchant id from saved state
 * and loads that merchant's details when the lifecycle reaches onStart, on retry and on refresh,
 * folding each result into the UI state. UI events go to the processors registered in
 * setupEventProcessors. Choosing a card opens the scan screen for that coupon type. An
 * unauthorized result logs the place out, stops the notification service and emits LogoutDone.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.app.Actions
import com.dorverel.app.NotificationAlertService
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.employee_uc.auth.PlaceLogoutUC
import com.dorverel.domain.usecase.employee_uc.select_coupon_type.GetMerchantDetailsUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SelectCouponTypeVM @Inject constructor(val getMerchantDetailsUC: GetMerchantDetailsUC, val placeLogoutUC: PlaceLogoutUC, private val context: Application, savedStateHandle: SavedStateHandle) : BaseViewModel<SelectCouponTypeUiEvent, SelectCouponTypeUiState>(savedStateHandle) {
    /**
     * Read once at construction. When it is null, no load runs and back is the only event that
     * still acts.
     */
    private val merchantId: Long? = savedStateHandle.get<Long>("merchant_id")

    override fun initialState(): SelectCouponTypeUiState {
        return SelectCouponTypeUiState()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every onStart, so coming back to this screen fetches the details again.
        merchantId?.let { getMerchantDetails(merchantId = it) }
    }

    override fun setupEventProcessors() {
        onClickBack()
        onRetryAction()
        onClickCard()
        onRefreshScreen()
    }

    private fun onClickBack() {
        registerEventProcessor<SelectCouponTypeUiEvent.OnClickBack> {
            navigateUp(MerchantNavigationScreen.SelectCouponTypeScreen.routeByArguments())
        }
    }

    private fun onRetryAction() {
        registerEventProcessor<SelectCouponTypeUiEvent.OnRetryAction> {
            merchantId?.let { getMerchantDetails(merchantId = it) }
        }
    }

    private fun onClickCard() {
        registerEventProcessor<SelectCouponTypeUiEvent.OnClickCard> { event ->
            merchantId?.let {
                // The coupon type travels as its enum constant name, paired with the merchant id
                // from saved state.
                navigate(MerchantNavigationScreen.MerchantPlaceScanCouponScreen.routeByCouponTypeAndMerchantId(couponType = event.couponType.name, merchantId = merchantId))
            }
        }
    }

    private fun onRefreshScreen() {
        registerEventProcessor<SelectCouponTypeUiEvent.OnRefreshScreen> {
            merchantId?.let {
                getMerchantDetails(merchantId = it, isRefresh = true)
            }
        }
    }

    private fun getMerchantDetails(merchantId: Long, isRefresh: Boolean = false) {
        viewModelScope.launch {
            // Clears the success and error flags before each call. A plain reload keeps
            // isDetailsLoaded and the old merchantDetails while loading, and only a refresh also
            // sets isDetailsLoaded to false.
            this@SelectCouponTypeVM.setState {
                copy(isLoading = true, isSuccess = false, isError = false, error = null)
            }
            if (isRefresh) {
                this@SelectCouponTypeVM.setState {
                    copy(isDetailsLoaded = false)
                }
            }
            // Success stores the body and marks details loaded. An unauthorized result goes to
            // logout instead of onError.
            handleUseCaseResult(useCase = { getMerchantDetailsUC.invoke(merchantId = merchantId) }, onSuccess = { body ->
                this@SelectCouponTypeVM.setState {
                    copy(isLoading = false, isSuccess = true, isError = false, error = null, isDetailsLoaded = true, merchantDetails = body)
                }
            }, onError = { error ->
                // only report the error when the state is not already flagged
                if (!state.isSuccess) {
                    this@SelectCouponTypeVM.setState {
                        copy(isLoading = false, isError = true, error = error, isDetailsLoaded = false)
                    }
                }
            }, onUnauthorized = { logout() })
        }
    }

    fun logout() {
        viewModelScope.launch {
            // The notification service is stopped before LogoutDone is emitted, and only when the
            // logout call succeeds.
            handleUseCaseResult(useCase = { placeLogoutUC.invoke() }, onSuccess = { result ->
                stopNotificationAlert()
                setEffect { SelectCouponTypeEffect.LogoutDone }
            }, onError = {

            })
        }
    }

    fun stopNotificationAlert() {
        try {
            // The END action is set on the intent passed to stopService. Any exception from
            // building the intent or stopping the service is logged, not rethrown.
            val stopIntent = Intent(context, NotificationAlertService::class.java).apply {
                action = Actions.END.toString()
            }
            context.stopService(stopIntent)
        } catch (e: Exception) {
            e.toLogE()
        }
    }

    override fun onEvent(event: SelectCouponTypeUiEvent) {
    }
}
