/*
 * Turns a scanned coupon QR code into a redemption request for a merchant place, choosing the
 * request by the coupon type passed in as a navigation argument. A scan event stores the raw value
 * in the UI state and sends an analytics event. It then hands off to one of four handlers that
 * share one pattern: validate the coupon, show an error or set loading, call a use case with the
 * code's first six characters, and on success navigate to a result or balance screen while popping
 * back to the place home screen. Failures from the scanner and from the use cases all land in the
 * same error fields of the state.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan

import android.content.Context
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.data.dtos.place_employee.exchange_offer_qrcode.ExchangeOfferCodeRequestBody
import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.UseGiftUC
import com.dorverel.domain.usecase.employee_uc.scan_coupon.ExchangeQrcodeUC
import com.dorverel.domain.usecase.employee_uc.scan_coupon.WalletQrCodeUC
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.currentDate
import com.dorverel.util.customLog
import com.dorverel.util.descriptionBasedOnOfferType
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class ScanCouponScreenVM @Inject constructor(
    private val exchangeQrcodeUC: ExchangeQrcodeUC,
    private val walletQrCodeUC: WalletQrCodeUC,
    private val useGiftUC: UseGiftUC,
    private val userEventsUC: UserEventsUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ScanCouponScreenUiEvent, ScanCouponScreenUiState>(savedStateHandle) {

    /**
     * Read once at construction; checkNotNull throws IllegalStateException if the route carried no
     * coupon_type. The scan dispatch below uses this field, not state.couponType.
     */
    private val couponType: String = checkNotNull(savedStateHandle.get<String>("coupon_type"))
    /**
     * Same rule for merchant_id; navigation and the analytics Store ID read the copy held in the
     * state, which onStart fills from this field.
     */
    private val merchantId: Long = checkNotNull(savedStateHandle.get<Long>("merchant_id"))


    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // The arguments are copied into the state only when the state's coupon type is already
        // non-empty or its merchant id, narrowed to Int, equals -1; in any other case the state
        // keeps the values it already holds.
        if (state.couponType.isNotEmpty() || state.merchantId.toInt() == -1) {
            setState { copy(couponType = this@ScanCouponScreenVM.couponType, merchantId = this@ScanCouponScreenVM.merchantId) }
        }

    }

    override fun initialState(): ScanCouponScreenUiState {
        return ScanCouponScreenUiState()
    }

    override fun setupEventProcessors() {
        onClickBack()
        onClickNavigateToWriteCoupon()
        onScanCode()
        onScanError()
    }

    /**
     * Left empty: this screen's four event types are handled by the processors registered in
     * setupEventProcessors.
     */
    override fun onEvent(event: ScanCouponScreenUiEvent) {

    }

    private fun onClickBack() {
        registerEventProcessor(ScanCouponScreenUiEvent.OnClickBack::class.java) {
            navigateUp(MerchantNavigationScreen.MerchantPlaceScanCouponScreen.routeByArguments())
        }
    }

    private fun onClickNavigateToWriteCoupon() {
        registerEventProcessor(ScanCouponScreenUiEvent.OnClickNavigateToWriteCoupon::class.java) {
            // Clears the loading and error flags before leaving, so a failed scan's message is no
            // longer set in the state once the manual entry screen takes over.
            setState {
                copy(
                    isLoading = false,
                    isError = false,
                    error = null,
                    isInputError = false
                )
            }
            navigate(
                MerchantNavigationScreen.MerchantPlaceWriteCouponScreen.routeByCouponTypeAndMerchantId(
                    couponType = state.couponType,
                    merchantId = state.merchantId

                )
            )

        }
    }

    private fun onScanCode() {
        registerEventProcessor(ScanCouponScreenUiEvent.OnScanCode::class.java) { scanCouponScreen ->
            setState {
                copy(
                    coupon = coupon.copy(
                        value = scanCouponScreen.coupon
                    )
                )
            }
            // Runs after the value is stored, because the analytics event reads state.coupon.value
            // as its Cost entry.
            createQRScanEvent()
            // Dispatches on the argument field, so a type matching none of the four strings sends
            // only the analytics event and makes no request. Only the discount path needs the
            // Context, to build its result text.
            when (couponType) {
                "DISCOUNTS" -> {
                    exchangeOfferDiscountCode(context = scanCouponScreen.context)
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

    private fun onScanError() {
        registerEventProcessor(ScanCouponScreenUiEvent.OnScanError::class.java) {
            // A scanner failure shows the event's own message and flags the input as erroneous,
            // without sending any request.
            setState {
                copy(
                    isLoading = false,
                    isError = true,
                    isInputError = true,
                    error = it.errorMessage,
                )
            }
        }
    }

    private fun validate() {
        // Writes the coupon's own validity check into its isError flag so the input can show it;
        // callers then read the same check again through isValidCoupon.
        setState {
            copy(
                coupon = coupon.copy(
                    isError = !coupon.isValid()
                )
            )
        }
    }

    /**
     * Reads the check on the current state, after validate has updated it.
     */
    private fun isValidCoupon() = state.coupon.isValid()

    private fun exchangeCashbackCode() {
        // Each handler validates first: an invalid coupon sets the fixed Invalid coupon error and
        // returns before any request. Otherwise loading is shown and earlier errors are cleared.
        validate()
        if (!isValidCoupon()) {
            setState {
                copy(
                    isLoading = false,
                    isError = true,
                    error = "Invalid coupon",
                    isInputError = true,
                )
            }
            return
        }
        setState {
            copy(
                isLoading = true,
                isError = false,
                error = null,
                isInputError = false,
            )
        }
        // Exchanges the code with type cashback. On success the balance screen gets the user,
        // discount and log id from the response, and the back stack is popped to the place home
        // screen while home itself stays.
        handleUseCaseResult(
            useCase = {

                // Only the first six characters of the scanned value form the code
                val code = state.coupon.value.substring(0, 6)
                exchangeQrcodeUC.invoke(
                    body = ExchangeOfferCodeRequestBody(
                        code = code,
                        type = "cashback"
                    )
                )
            },
            onSuccess = { exchangeQrcodeModel ->
                navigate(
                    MerchantNavigationScreen.ExchangeCouponBalanceScreen.routeByMerchantIdAndUserIdAndDiscountAndCouponType(
                        merchantId = state.merchantId,
                        userId = exchangeQrcodeModel.userId,
                        discount = exchangeQrcodeModel.offer.discount,
                        couponType = state.couponType,
                        logId = exchangeQrcodeModel.logId
                    ),
                    popUpTo = MerchantNavigationScreen.MerchantPlaceHomeScreen.route,
                    inclusive = false
                )
            },
            onError = { error ->
                setState {
                    // A failed request shows the use case's error text and flags the input; no
                    // navigation happens, so the scanner stays open.
                    copy(
                        isLoading = false,
                        isError = true,
                        error = error,
                        isInputError = true,
                    )
                }
            }
        )
    }

    /**
     * Redeems a discount coupon through the same exchange use case as cashback, but with type sale
     * and a result screen instead of a balance screen.
     */
    private fun exchangeOfferDiscountCode(context: Context) {
        validate()
        if (!isValidCoupon()) {
            setState {
                copy(
                    isLoading = false,
                    isError = true,
                    error = "Invalid coupon",
                    isInputError = true,
                )
            }
            return
        }
        setState {
            copy(
                isLoading = true,
                isError = false,
                error = null,
                isInputError = false,
            )
        }
        // For example, a scanned value ABC123X is sent as ABC123. The result text is built from
        // the returned offer using the passed Context, and becomes message not found when that
        // text is empty.
        handleUseCaseResult(
            useCase = {
                val code = state.coupon.value.substring(0, 6)
                exchangeQrcodeUC.invoke(
                    body = ExchangeOfferCodeRequestBody(
                        code = code,
                        type = "sale"
                    )
                )

            },
            onSuccess = { exchangeQr ->
                navigate(
                    MerchantNavigationScreen.ExchangeCouponResultScreen.routeByMessageAndCouponType(
                        message = descriptionBasedOnOfferType(exchangeQr.offer, context).ifEmpty {
                            "message not found"
                        },
                        couponType = state.couponType
                    ),
                    popUpTo = MerchantNavigationScreen.MerchantPlaceHomeScreen.route,
                    inclusive = false
                )
            },
            onError = { error ->
                setState {
                    copy(
                        isLoading = false,
                        isError = true,
                        error = error,
                        isInputError = true,
                    )
                }
            }
        )
    }

    private fun walletQrCode() {
        validate()
        if (!isValidCoupon()) {
            setState {
                copy(
                    isLoading = false,
                    isError = true,
                    error = "Invalid coupon",
                    isInputError = true,
                )
            }
            return
        }
        setState {
            copy(
                isLoading = true,
                isError = false,
                error = null,
                isInputError = false,
            )
        }
        // Sends the bare code to the wallet use case. Unlike cashback, the balance screen takes
        // its discount from the current state rather than the response and gets a log id of 0, and
        // inclusive = true pops the place home screen off the stack as well.
        handleUseCaseResult(
            useCase = {
                val code = state.coupon.value.substring(0, 6)
                walletQrCodeUC(code = code)
            },
            onSuccess = {
                navigate(
                    MerchantNavigationScreen.ExchangeCouponBalanceScreen.routeByMerchantIdAndUserIdAndDiscountAndCouponType(
                        merchantId = state.merchantId,
                        userId = it.userId,
                        discount = state.discount,
                        couponType = state.couponType,
                        logId = 0
                    ),
                    popUpTo = MerchantNavigationScreen.MerchantPlaceHomeScreen.route,
                    inclusive =  true
                )
            },
            onError = { error ->
                setState {
                    copy(
                        isLoading = false,
                        isError = true,
                        error = error,
                        isInputError = true,
                    )
                }
            }
        )
    }

    private fun useGift() {
        validate()
        if (!isValidCoupon()) {
            setState {
                copy(
                    isLoading = false,
                    isError = true,
                    error = "Invalid coupon",
                    isInputError = true,
                )
            }
            return
        }
        setState {
            copy(
                isLoading = true,
                isError = false,
                error = null,
                isInputError = false,
            )
        }
        // Sends the code to the gift use case. The result screen shows the response's success
        // message, or message not found when it is empty.
        handleUseCaseResult(
            useCase = {
                val code = state.coupon.value.substring(0, 6)
                useGiftUC(code = code)
            },
            onSuccess = {
                navigate(
                    MerchantNavigationScreen.ExchangeCouponResultScreen.routeByMessageAndCouponType(
                        message = it.successMessage.ifEmpty { "message not found" },
                        couponType = state.couponType
                    ),
                    popUpTo = MerchantNavigationScreen.MerchantPlaceHomeScreen.route,
                    inclusive = false
                )
            },
            onError = { error ->
                setState {
                    copy(
                        isLoading = false,
                        isError = true,
                        error = error,
                        isInputError = true,
                    )
                }
            }
        )
    }

    private fun createQRScanEvent() {
        // Takes the first system locale; if none is returned, the nullable value becomes the text
        // null through toString.
        val locale: Locale? =
            ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
        val eventValue = hashMapOf<String, Any>()
        // Store ID is the merchant id held in the state, sent as text.
        eventValue["Store ID"] = "${state.merchantId}"
        eventValue["Date & Time"] = currentDate()
        eventValue["Type"] = state.couponType
        eventValue["Language"] = locale.toString()
        // Cost carries the raw scanned value, not an amount.
        eventValue["Cost"] = state.coupon.value
        sendQRCodeEvents(
            eventName = "QR Scan - play emp",
            eventValues = eventValue
        )
    }

    private fun sendQRCodeEvents(eventName: String, eventValues: HashMap<String, Any>) {
        // Launched in viewModelScope, so the scan flow does not wait for the event to be sent, and
        // the coroutine is cancelled if the view model is cleared. The map is logged under the
        // event name only after the use case call returns.
        viewModelScope.launch {
            userEventsUC.invoke(eventName, eventValues)
            eventValues.customLog(tag = eventName)
        }
    }
}
