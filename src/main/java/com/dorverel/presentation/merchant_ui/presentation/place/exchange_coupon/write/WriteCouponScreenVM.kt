/*
 * Turns a coupon code typed by a merchant employee into a redemption request, with the request
 * chosen by the coupon type passed in navigation arguments. Typed text goes into state through the
 * coupon-change event. The exchange click checks the code, sets the loading state and runs one of
 * three use cases. On success it navigates to a result or balance screen. On failure it stores the
 * error message and shows the error dialog.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.data.dtos.place_employee.exchange_offer_qrcode.ExchangeOfferCodeRequestBody
import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.UseGiftUC
import com.dorverel.domain.usecase.employee_uc.scan_coupon.ExchangeQrcodeUC
import com.dorverel.domain.usecase.employee_uc.scan_coupon.WalletQrCodeUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.descriptionBasedOnOfferType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WriteCouponScreenVM @Inject constructor(
    private val walletQrCodeUC: WalletQrCodeUC,
    private val exchangeQrcodeUC:ExchangeQrcodeUC,
    private val useGiftUC: UseGiftUC,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<WriteCouponScreenUiEvent, WriteCouponScreenUiState>(savedStateHandle) {

    /**
     * checkNotNull throws IllegalStateException while the view model is being built if the
     * "coupon_type" argument is missing. merchant_id is read as a Number, so both an Int and a
     * Long argument convert to Long.
     */
    private val couponType = checkNotNull(savedStateHandle.get<String>("coupon_type"))
    private val merchantId = checkNotNull(savedStateHandle.get<Number>("merchant_id"))
        .toLong()

    override fun onEvent(event: WriteCouponScreenUiEvent) {

    }

    /**
     * Copies the navigation arguments into state only when the state's coupon type is already
     * non-empty or its merchant id, truncated to Int, equals -1. Otherwise the state keeps the
     * values it already holds.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (state.couponType.isNotEmpty() || state.merchantId.toInt() == -1) {
            setState {
                copy(
                    couponType = this@WriteCouponScreenVM.couponType,
                    merchantId = this@WriteCouponScreenVM.merchantId,
                )
            }
        }

    }

    override fun initialState(): WriteCouponScreenUiState {
        return WriteCouponScreenUiState()
    }

    /**
     * Each helper registers one processor keyed by its event class, so every supported event gets
     * exactly one handler.
     */
    override fun setupEventProcessors() {
        onClickBack()
        onCouponChange()
        onClickExchange()
        onClickWriteCoupon()
    }

    private fun onClickBack() {
        // Navigates up using this screen's route built by routeByArguments.
        registerEventProcessor(WriteCouponScreenUiEvent.OnClickBack::class.java) { event ->
            navigateUp(MerchantNavigationScreen.MerchantPlaceWriteCouponScreen.routeByArguments())
        }
    }

    private fun onCouponChange() {
        // Copies the existing coupon value with the new text, keeping its other fields, such as
        // the error flag, unchanged.
        registerEventProcessor(WriteCouponScreenUiEvent.OnCouponChange::class.java) { event ->
            setState { copy(coupon = coupon.copy(event.coupon)) }
        }
    }

    private fun onClickExchange() {
        registerEventProcessor(WriteCouponScreenUiEvent.OnClickExchange::class.java) { event ->
            when (couponType) {
                "DISCOUNTS" -> {
                    exchangeOfferDiscountCode(event.context)
                }

                "GIFTS" -> {
                    useGift()
                }

                "CASHBACK" -> {
                    exchangeCashbackCode()
                }
                "WITHDRAW_THE_AMOUNT" -> {
                    walletQrCode()
                }
            }
        }
    }

    private fun onClickWriteCoupon() {
        // Clears loading and error state and hides the error dialog, returning the screen to plain
        // input.
        registerEventProcessor(WriteCouponScreenUiEvent.OnClickWriteCoupon::class.java) {
            setState {
                copy(isLoading = false, isError = false, error = null, showErrorResultDialog = false)
            }
        }
    }


    private fun validate() {
        // Sets the field-level error flag to the opposite of isValid, so the input shows its error
        // before any request is sent.
        setState { copy(coupon = coupon.copy(isError = !coupon.isValid())) }
    }

    /**
     * Reads validity again from the current state rather than using the flag that validate just
     * set.
     */
    private fun isValidCoupon() = state.coupon.isValid()

    /**
     * Cashback flow: validate, show an error dialog if invalid, otherwise set loading and send the
     * code with type "cashback".
     */
    private fun exchangeCashbackCode() {
        validate()
        if (!isValidCoupon()) {
            setState { copy(isLoading = false, isError = true, error = "Invalid coupon",showErrorResultDialog = true) }
            return
        }
        setState { copy(isLoading = true, isError = false, error = null, showErrorResultDialog = false) }
        handleUseCaseResult(
            useCase = {
                val coupon = state.coupon.value.substring(0,6)
                exchangeQrcodeUC(
                    ExchangeOfferCodeRequestBody(
                        code = coupon,
                        type = "cashback",
                    )
                )
            },
            onSuccess = { data ->
                navigate(
                    route = MerchantNavigationScreen.ExchangeCouponBalanceScreen.routeByMerchantIdAndUserIdAndDiscountAndCouponType(
                        merchantId = state.merchantId,
                        userId = data.userId,
                        discount = data.offer.discount,
                        couponType = state.couponType,
                        logId = data.logId
                    ),
                    popUpTo = MerchantNavigationScreen.MerchantPlaceHomeScreen.route,
                    inclusive = false
                )
            },
            onError = { errorMessage ->
                setState { copy(isLoading = false, isError = true, error = errorMessage,showErrorResultDialog = true) }
            }
        )
    }

    /**
     * Discount flow: same checks as cashback, but the code is sent with type "sale". The context
     * is needed to build the offer description shown on the result screen.
     */
    private fun exchangeOfferDiscountCode(context: Context) {
        validate()
        if (!isValidCoupon()) {
            setState { copy(isLoading = false, isError = true, error = "Invalid coupon",showErrorResultDialog = true) }
            return
        }
        setState { copy(isLoading = true, isError = false, error = null, showErrorResultDialog = false) }
        handleUseCaseResult(
            useCase = {
                val coupon = state.coupon.value.substring(0,6)
                exchangeQrcodeUC(
                    ExchangeOfferCodeRequestBody(
                        code = coupon,
                        type = "sale",
                    )
                )
            },
            onSuccess = { data ->
                navigate(
                    route = MerchantNavigationScreen.ExchangeCouponResultScreen.routeByMessageAndCouponType(
                        message = descriptionBasedOnOfferType(data.offer, context)
                            .ifEmpty { null } ?: "message not found",
                        couponType = state.couponType
                    ),
                    popUpTo = MerchantNavigationScreen.MerchantPlaceHomeScreen.route,
                    inclusive = false
                )
            },
            onError = { errorMessage ->
                setState { copy(isLoading = false, isError = true, error = errorMessage,showErrorResultDialog = true) }
            }
        )
    }

    /**
     * Unlike the other flows, an invalid code here returns without setting the dialog error state.
     * Only the field flag from validate shows the problem.
     */
    private fun walletQrCode() {
        validate()
        if (!isValidCoupon()) {
            return
        }
        setState { copy(isLoading = true, isError = false, error = null, showErrorResultDialog = false) }
        handleUseCaseResult(
            useCase = {
                val coupon = state.coupon.value.substring(0,6)
                walletQrCodeUC(code = coupon)
            },
            onSuccess = { data ->
                navigate(
                    route = MerchantNavigationScreen.ExchangeCouponBalanceScreen.routeByMerchantIdAndUserIdAndDiscountAndCouponType(
                        merchantId = state.merchantId,
                        userId = data.userId,
                        discount = state.discount,
                        couponType = state.couponType,
                        logId = 0
                    ),
                    popUpTo = MerchantNavigationScreen.MerchantPlaceHomeScreen.route,
                    inclusive = true
                )
            },
            onError = { errorMessage ->
                setState { copy(isLoading = false, isError = true, error = errorMessage,showErrorResultDialog = true) }
            }
        )
    }

    /**
     * Gift flow: after validation it calls the gift use case with the six-character code and shows
     * the success message on the result screen. An empty message falls back to "message not
     * found".
     */
    private fun useGift(){
        validate()
        if (!isValidCoupon()) {
            setState { copy(isLoading = false, isError = true, error = "Invalid coupon",showErrorResultDialog = true) }
            return
        }
        setState { copy(isLoading = true, isError = false, error = null, showErrorResultDialog = false) }
        handleUseCaseResult(
            useCase = {
                val coupon = state.coupon.value.substring(0,6)
                useGiftUC(code = coupon)
            },
            onSuccess = { data ->
                navigate(
                    route = MerchantNavigationScreen.ExchangeCouponResultScreen.routeByMessageAndCouponType(
                        message = data.successMessage.ifEmpty { null } ?: "message not found",
                        couponType = state.couponType
                    ),
                    popUpTo = MerchantNavigationScreen.MerchantPlaceHomeScreen.route,
                    inclusive = false
                )
            },
            onError = { errorMessage ->
                setState { copy(isLoading = false, isError = true, error = errorMessage,showErrorResultDialog = true) }
            }
        )
    }


}
