/*
 * Drives a merchant screen where an amount is typed on a custom number pad and a coupon is then
 * exchanged for either cashback or a withdrawal. Navigation arguments are read once from
 * SavedStateHandle and fix the coupon type, percentage, user, merchant and log reference for the
 * whole screen. Each UI event class is bound to a private handler in setupEventProcessors, and
 * each handler changes the immutable state through setState copies. For the CASHBACK type,
 * confirming a valid amount opens a second number pad for an invoice number, and confirming that
 * pad calls the cashback use case; any other type calls the withdraw use case straight away. Both
 * use cases go to the result screen on success, or put the error in state and show a snackbar on
 * failure.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.dorverel.R
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.model.coupon.ExchangeCouponSuccessModel
import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.ExchangeCashbackUC
import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.ExchangeWithdrawUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExchangeCouponBalanceVM @Inject constructor(
    private val exchangeWithdrawUC: ExchangeWithdrawUC,
    private val exchangeCashbackUC: ExchangeCashbackUC,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ExchangeCouponBalanceUiEvent, ExchangeCouponBalanceUiState>(savedStateHandle) {

    /**
     * Each argument is required: checkNotNull throws IllegalStateException while the ViewModel is
     * being built if the route did not supply the key, so a missing argument fails when the screen
     * is created rather than at confirm time.
     */
    private val couponType: String =
        checkNotNull(savedStateHandle["coupon_type"])
    private val percentage: Int =
        checkNotNull(savedStateHandle["percentage"])
    private val userId: Int =
        checkNotNull(savedStateHandle["user_id"])
    private val merchantId: Long =
        checkNotNull(savedStateHandle["merchant_id"])
    /**
     * Sent as referenceId to the cashback use case only.
     */
    private val logId: Int =
        checkNotNull(savedStateHandle["logId"])

    override fun initialState(): ExchangeCouponBalanceUiState {
        return ExchangeCouponBalanceUiState()
    }

    /**
     * Each event class used by this screen gets its processor here; onEvent below is a no-op, so
     * all handling lives in these registrations.
     */
    override fun setupEventProcessors() {
        onClickNumberPad()
        onClickConfirm()
        onClickBack()
        onClickBackOnInvoice()
        onClickNumberPadOnInvoice()
        onClickConfirmOnInvoice()
    }

    override fun onEvent(event: ExchangeCouponBalanceUiEvent) = Unit

    /**
     * Builds the balance as a digit string of at most seven characters with no leading zero. '0'
     * and '00' are ignored while the field is empty. '00' appends both zeros below six characters
     * but only one zero at six, so 12345 + 00 gives 1234500 and 123456 + 00 gives 1234560. Any
     * other key is appended while the length is under seven.
     */
    private fun onClickNumberPad() =
        registerEventProcessor(ExchangeCouponBalanceUiEvent.OnClickNumberPad::class.java) { event ->
            // "-1" is the delete key
            if (event.value == "-1") {
                setState {
                    copy(
                        balance = balance.copy(
                            value = balance.value.dropLast(1).ifEmpty { "" }
                        )
                    )
                }
            } else if (state.balance.value.length < 7) {
                if (event.value == "00") {
                    if (state.balance.value.isNotEmpty()) {
                        if (state.balance.value.length < 6) {
                            setState { copy(balance = balance.copy(value = balance.value + event.value)) }
                        } else {
                            setState { copy(balance = balance.copy(value = balance.value + "0")) }
                        }
                    }
                } else if (event.value == "0") {
                    if (state.balance.value.isNotEmpty()) {
                        setState { copy(balance = balance.copy(value = balance.value + event.value)) }
                    }
                } else {
                    setState { copy(balance = balance.copy(value = balance.value + event.value)) }
                }
            }
        }

    /**
     * The CASHBACK check is an exact, case-sensitive match. Cashback needs an invoice number
     * first, so this path only validates and opens the invoice pad; every other coupon type
     * validates and exchanges immediately inside exchangeWithdraw.
     */
    private fun onClickConfirm() =
        registerEventProcessor(ExchangeCouponBalanceUiEvent.OnClickConfirm::class.java) { event ->
            if (couponType == "CASHBACK") {
                cashbackValidator(context = event.context)
            } else {
                exchangeWithdraw(
                    context = event.context,
                    merchantId = merchantId,
                    userId = userId,
                    couponType = couponType,
                )
            }
        }

    private fun onClickBack() =
        registerEventProcessor(ExchangeCouponBalanceUiEvent.OnClickBack::class.java) {
            navigateUp(MerchantNavigationScreen.ExchangeCouponBalanceScreen.routeByArguments())
        }

    private fun onClickBackOnInvoice() =
        registerEventProcessor(ExchangeCouponBalanceUiEvent.OnClickBackOnInvoice::class.java) {
            // Returns to the balance pad without clearing the typed invoice number, so it is still
            // there if the invoice pad is opened again.
            setState { copy(showInvoiceNumber = false) }
        }

    /**
     * Uses the same input rules as the balance pad, with a four-character cap. '00' appends both
     * zeros up to length two and one zero at length three, so 12 + 00 gives 1200 and 123 + 00
     * gives 1230. Zeros are ignored while the field is empty.
     */
    private fun onClickNumberPadOnInvoice() =
        registerEventProcessor(ExchangeCouponBalanceUiEvent.OnClickNumberPadOnInvoice::class.java) { event ->
            // "-1" is the delete key
            if (event.value == "-1") {
                setState {
                    copy(
                        invoiceNumber = invoiceNumber.copy(
                            value = invoiceNumber.value.dropLast(1).ifEmpty { "" }
                        )
                    )
                }
            } else if (state.invoiceNumber.value.length < 4) {
                if (event.value == "0" || event.value == "00") {
                    if (state.invoiceNumber.value.isNotEmpty()) {
                        if (event.value == "00") {
                            if (state.invoiceNumber.value.length <= 2) {
                                setState { copy(invoiceNumber = invoiceNumber.copy(value = invoiceNumber.value + event.value)) }
                            } else {
                                setState { copy(invoiceNumber = invoiceNumber.copy(value = invoiceNumber.value + "0")) }
                            }
                        } else {
                            setState { copy(invoiceNumber = invoiceNumber.copy(value = invoiceNumber.value + event.value)) }
                        }
                    }
                } else {
                    setState { copy(invoiceNumber = invoiceNumber.copy(value = invoiceNumber.value + event.value)) }
                }
            }
        }

    private fun onClickConfirmOnInvoice() =
        registerEventProcessor(ExchangeCouponBalanceUiEvent.OnClickConfirmOnInvoice::class.java) {
            // An empty field gives null from toIntOrNull, which exchangeCashback forwards as no
            // invoice number.
            exchangeCashback(
                merchantId = merchantId,
                userId = userId,
                percentage = percentage,
                couponType = couponType,
                invoiceNumber = state.invoiceNumber.value.toIntOrNull()
            )
        }

    /**
     * Writes the balance's validity into its isError flag so the field can show the error. It runs
     * before isValid is checked, so the flag agrees with the result that decides whether to
     * continue.
     */
    private fun validate() {
        setState {
            state.copy(
                balance = state.balance.copy(
                    isError = !state.balance.isValid()
                )
            )
        }
    }

    private fun isValid(): Boolean {
        return state.balance.isValid()
    }

    /**
     * First step of the cashback flow. An invalid balance keeps the balance pad open and shows a
     * snackbar; otherwise the invoice pad is shown, and no request is sent yet.
     */
    private fun cashbackValidator(context: Context) {
        validate()
        if (isValid().not()) {
            val message = context.getString(R.string.invalid_balance)
            showSnackBar(message)
            return
        }
        setState {
            copy(showInvoiceNumber = true)
        }
    }

    /**
     * Second step of the cashback flow, run from the invoice pad; the balance was validated when
     * that pad was opened.
     */
    private fun exchangeCashback(
        merchantId: Long,
        userId: Int,
        percentage: Int,
        couponType: String,
        invoiceNumber: Int?
    ) {
        // Clears any earlier error and marks loading before the request. Only the error path turns
        // loading back off, because success navigates away.
        setState { state.copy(isLoading = true, isError = false, error = null) }
        // The amount comes from state.billBalance, and text that does not parse as a number is
        // sent as 0.0. A missing, zero or negative invoice number is sent as null.
        handleUseCaseResult(useCase = {
            exchangeCashbackUC.invoke(
                amount = state.billBalance.toDoubleOrNull() ?: 0.0,
                merchantId = merchantId,
                userId = userId,
                percentage = percentage,
                invoiceNumber = if (invoiceNumber != null && invoiceNumber > 0) invoiceNumber else null,
                referenceId = logId
            )
        }, onSuccess = { successModel: ExchangeCouponSuccessModel ->
            navigate(
                MerchantNavigationScreen.ExchangeCouponResultScreen.routeByMessageAndCouponType(
                    message = successModel.successMessage.takeIf { it.isNotEmpty() }
                        ?: "message not found", couponType = couponType
                ), MerchantNavigationScreen.MerchantPlaceHomeScreen.route, false
            )
        }, onError = { errorMessage: String ->
            setState {
                // Records the message in state for the screen and also shows it as a snackbar.
                state.copy(
                    isLoading = false, isError = true, error = errorMessage
                )
            }
            showSnackBar(message = errorMessage)
        })
    }

    /**
     * Withdraw flow in a single step. It repeats the balance validation used for cashback, then
     * calls the withdraw use case with only the amount, merchant and user, leaving out the
     * percentage, invoice number and reference id. Success and failure are handled as in
     * exchangeCashback, with an empty success message replaced by fixed fallback text.
     */
    private fun exchangeWithdraw(
        context: Context, merchantId: Long, userId: Int, couponType: String
    ) {
        validate()
        if (isValid().not()) {
            val message = context.getString(R.string.invalid_balance)
            showSnackBar(message)
            return
        }
        setState {
            state.copy(isLoading = true, isError = false, error = null)
        }
        handleUseCaseResult(useCase = {
            exchangeWithdrawUC.invoke(
                amount = state.billBalance.toDoubleOrNull() ?: 0.0,
                merchantId = merchantId,
                userId = userId
            )
        }, onSuccess = { successModel: ExchangeCouponSuccessModel ->
            navigate(
                MerchantNavigationScreen.ExchangeCouponResultScreen.routeByMessageAndCouponType(
                    message = successModel.successMessage.takeIf { it.isNotEmpty() }
                        ?: "message not found", couponType = couponType
                ), MerchantNavigationScreen.MerchantPlaceHomeScreen.route, false
            )
        }, onError = { errorMessage: String ->
            setState {
                state.copy(
                    isLoading = false, isError = true, error = errorMessage
                )
            }
            showSnackBar(message = errorMessage)
        })
    }

}
