package com.dorverel.presentation.user_ui.presentation.cart

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.viewModelScope
import com.dorverel.R
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.notification.PushLocalNotificationUC
import com.dorverel.domain.usecase.user_uc.cart.RemovePlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.order.GetOrderPaymentStatusUC
import com.dorverel.domain.usecase.user_uc.order.PayOrderUC
import com.dorverel.domain.usecase.user_uc.place_details.BranchBusyUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.currentDate
import com.dorverel.util.customLog
import java.util.Locale
import kotlinx.coroutines.launch

class CartViewModel(
    private val removePlaceMenuDetailsCartUC: RemovePlaceMenuDetailsCartUC,
    private val pushLocalNotificationUC: PushLocalNotificationUC,
    private val payOrderUC: PayOrderUC,
    private val getOrderPaymentStatusUC: GetOrderPaymentStatusUC,
    private val userEventsUC: UserEventsUC,
    private val branchBusyUC: BranchBusyUC,
) : BaseViewModel<CartEvent, CartState>() {

    private val placeId: Int

    private fun creditCardValidator() {
        if (!isCreditCardDataValid()) return

        // These casts run only after validation passes and expect each field value to be a String.
        val creditCardName = state.creditCardHolderName.value as String
        val creditCardNumber = state.creditCardNumber.value as String
        val creditCardCVV = state.creditCardCVV.value as String
        val creditCardExpiryDate = state.creditCardExpiryDate.value as String

        saveCreditCardData(
            name = creditCardName,
            number = creditCardNumber,
            expiryDate = creditCardExpiryDate,
            cvv = creditCardCVV
        )
    }

    private fun isCreditCardDataValid(): Boolean {
        // The reset state is applied first, so the four isValid flags below are read from the
        // state after the reset.
        setState(state.creditCardValidationReset)
        val isCreditCardHolderNameValid = state.creditCardHolderName.isValid
        val isCreditCardNumberValid = state.creditCardNumber.isValid
        val isCreditCardExpiryDateValid = state.creditCardExpiryDate.isValid
        val isCreditCardCVVIsValid = state.creditCardCVV.isValid
        // All four flags are read before combining, so each one is evaluated even when an earlier
        // one is false.
        return isCreditCardHolderNameValid &&
                isCreditCardNumberValid &&
                isCreditCardExpiryDateValid &&
                isCreditCardCVVIsValid
    }

    private fun getPayOrderLink(orderId: Int) {
        handleUseCaseResult(
            onUseCaseCall = { payOrderUC(orderId) },
            onSuccess = { paymentUrl ->
                setState(state.payOrderLinkState(paymentUrl))
            },
            onFailure = {
                viewModelScope.launch { payOrderLinkFailure() }
            }
        )
    }

    private fun getOrderPaymentStatus(orderId: Int) {
        handleUseCaseResult(
            onUseCaseCall = { getOrderPaymentStatusUC(orderId) },
            onSuccess = { orderStatus ->
                when (orderStatus) {
                    // On PAID the cart for placeId is removed, then the notification and the
                    // "Payment Completed" event are sent, and navigation comes last.
                    OrderPaymentStatus.PAID -> {
                        removePlaceMenuDetailsCartUC(placeId)
                        pushLocalNotification()
                        createPaymentCompletedEvent()
                        navigate(
                            destinationRoute = MainUserNavigation.CurrentOrders.route,
                            currentRoute = MainUserNavigation.Home.route,
                            withClearBackStack = false
                        )
                    }
                    else -> {
                        // Any status other than PAID, including NOT_PAID, PROCESSING and FAILED,
                        // goes to orderStatusRetry here; only the back-click check handles each
                        // status separately.
                        viewModelScope.launch { orderStatusRetry() }
                    }
                }
            },
            onFailure = {
                viewModelScope.launch { orderPaymentStatusFailure() }
            }
        )
    }

    private fun checkOrderStatusPaymentWhenClickBack(orderId: Int) {
        // clickBackCheckStarted is set before the request; onFailure is empty, so a failed call
        // leaves this state in place.
        setState(state.clickBackCheckStarted)
        handleUseCaseResult(
            onUseCaseCall = { getOrderPaymentStatusUC(orderId) },
            onSuccess = { orderStatus ->
                when (orderStatus) {
                    // Same PAID sequence as in getOrderPaymentStatus, so both paths leave the cart
                    // and the events in the same condition.
                    OrderPaymentStatus.PAID -> {
                        removePlaceMenuDetailsCartUC(placeId)
                        pushLocalNotification()
                        createPaymentCompletedEvent()
                        navigate(
                            destinationRoute = MainUserNavigation.CurrentOrders.route,
                            currentRoute = MainUserNavigation.Home.route,
                            withClearBackStack = false
                        )
                    }
                    OrderPaymentStatus.NOT_PAID -> {
                        setState(state.notPaidState)
                    }
                    OrderPaymentStatus.PROCESSING -> {
                        setState(state.processingState)
                        showSnackBar(R.string.payment_is_being_verified_please_wait)
                    }
                    // FAILED is handled in a coroutine; any status not listed leaves the state
                    // unchanged.
                    OrderPaymentStatus.FAILED -> {
                        viewModelScope.launch { clickBackFailure() }
                    }
                    else -> {}
                }
            },
            onFailure = {}
        )
    }

    private fun pushLocalNotification() {
        viewModelScope.launch {
            // The text is built from the state at the moment the coroutine runs.
            pushLocalNotificationUC(
                localNotificationText = "في انتظار الموافقة علي طلبك الخاص بـ " +
                        state.menuDetailsItems.merchantName + " - " + state.menuDetailsItems.placeTitle,
                localNotificationTitle = "تم تنفيذ الطلب بنجاح"
            )
        }
    }

    private fun createPaymentStartedEvent() {
        val event: HashMap<String, Any> = HashMap()
        // Here the payment type is matched as text ("0", "1"), while createPaymentCompletedEvent
        // matches Int values; any other value, such as 2, is reported as "Zoonak wallet".
        val paymentTypeString = state.getPaymentType.toString()

        // This is the first system locale, not the app's; if it is null, toString() records
        // "null".
        val unboxedBestLocale: Locale? =
            ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]

        event["Store name"] = state.menuDetailsItems.merchantName
        event["Store ID"] = state.menuDetailsItems.placeId
        // The timestamp is taken when the event is built, not when it is sent.
        event["Date & Time"] = currentDate()
        event["Language"] = unboxedBestLocale.toString()
        event["Cost"] = state.finalOrderPrice
        event["Payment method"] = when (paymentTypeString) {
            "0" -> "online payment"
            "1" -> "payment on delivery"
            else -> "Zoonak wallet"
        }
        event["Discount"] = state.cartDiscount
        sendPaymentEvents(eventName = "Payment Started", eventValues = event)
    }

    private fun createPaymentCompletedEvent() {
        val unboxedBestLocale: Locale? =
            ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]

        val paymentType = state.getPaymentType
        val event: HashMap<String, Any> = HashMap()

        event["Store name"] = state.menuDetailsItems.merchantName
        event["Store ID"] = state.menuDetailsItems.placeId
        event["Date & Time"] = currentDate()
        event["Language"] = unboxedBestLocale.toString()
        event["Cost"] = state.finalOrderPrice
        event["Payment method"] = when (paymentType) {
            0 -> "online payment"
            1 -> "payment on delivery"
            else -> "Zoonak wallet"
        }
        event["Discount"] = state.cartDiscount
        sendPaymentEvents(eventName = "Payment Completed", eventValues = event)
    }

    private fun sendPaymentEvents(
        eventName: String,
        eventValues: HashMap<String, Any>
    ) {
        viewModelScope.launch {
            userEventsUC(
                eventName = eventName,
                eventValues = eventValues
            )
            // The log runs after userEventsUC returns, inside the same coroutine.
            customLog(logText = eventValues, tag = eventName)
        }
    }

    private fun checkIfBusy() {
        viewModelScope.launch {
            branchBusyUC(
                placeId = placeId,
                onError = { isBusy -> busyStateHandler(isBusy) }
            )
        }
    }
}
