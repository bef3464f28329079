/*
 * Chooses the screen body from the orientation and from whether the invoice-number step is
 * showing: the keypad screen when it is not, the invoice entry screen when it is. The
 * constructor's callbacks are passed to whichever layout is chosen, while the invoice screens
 * receive only the state and the event sink.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import android.content.res.Configuration

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

internal class ExchangeCouponBalanceScreenContentBody(
    private val configuration: Configuration,
    private val uiState: ExchangeCouponBalanceUiState,
    private val couponType: String,
    private val onClickBack: () -> Unit,
    private val onNumberClicked: (String) -> Unit,
    private val onClickConfirm: () -> Unit,
    private val onEvent: (ExchangeCouponBalanceUiEvent) -> Unit,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any orientation other than landscape, including square or undefined, falls to the
        // portrait branch.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!uiState.showInvoiceNumber) {
                LandscapeScreenUi(
                    couponType = couponType,
                    uiState = uiState,
                    onClickBack = onClickBack,
                    onNumberClicked = onNumberClicked,
                    onClickConfirm = onClickConfirm
                )
            } else {
                EnterInvoiceLandscape(
                    uiState = uiState,
                    onEvent = onEvent
                )
                // During invoice entry, system back sends OnClickBackOnInvoice; the handler is
                // composed only in this branch, so it stops intercepting back once
                // showInvoiceNumber turns false.
                BackHandler { onEvent(ExchangeCouponBalanceUiEvent.OnClickBackOnInvoice) }
            }
        } else {
            if (!uiState.showInvoiceNumber) {
                PortraitScreenUi(
                    couponType = couponType,
                    uiState = uiState,
                    onClickBack = onClickBack,
                    onNumberClicked = onNumberClicked,
                    onClickConfirm = onClickConfirm
                )
            } else {
                EnterInvoicePortrait(
                    uiState = uiState,
                    onEvent = onEvent
                )
                BackHandler { onEvent(ExchangeCouponBalanceUiEvent.OnClickBackOnInvoice) }
            }
        }
    }
}
