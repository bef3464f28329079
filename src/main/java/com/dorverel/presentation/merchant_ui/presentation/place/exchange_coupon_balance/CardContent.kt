/*
 * Builds the invoice keypad card, with a number grid above a confirm button. Digit taps and the
 * confirm tap go to the caller's onEvent as ExchangeCouponBalanceUiEvent values. The only state it
 * reads is uiState.isLoading, which controls whether the button is enabled.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

@Composable
internal fun ColumnScope.CardContent(
    uiState: ExchangeCouponBalanceUiState,
    onEvent: (ExchangeCouponBalanceUiEvent) -> Unit
) {
    // The card content is always laid out left to right, whatever the locale
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        val modifier = Modifier
            .fillMaxSize()
            .padding(top = CUSTOM_MARGIN)

        ConstraintLayout(modifier = modifier) {
            val (numberPad, confirmButton) = createRefs()

            // The pad is linked from the parent top to the button's top and uses fillToConstraints
            // on both axes, so it takes all the space left after the button is measured at its own
            // size.
            Column(modifier = Modifier
                .constrainAs(numberPad) {
                    top.linkTo(parent.top)
                    bottom.linkTo(confirmButton.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            ) {
                // Each tap builds a new OnClickNumberPadOnInvoice event carrying the tapped
                // number.
                GridWithNumbers { number ->
                    onEvent(ExchangeCouponBalanceUiEvent.OnClickNumberPadOnInvoice(number))
                }
            }

            // The enabled argument is the negation of isLoading, so confirm taps have no effect
            // while uiState.isLoading is true.
            ConfirmButton(
                Modifier
                    .constrainAs(confirmButton) {
                        top.linkTo(numberPad.bottom)
                        bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(parent)
                    }
                    .padding(MEDIUM_MARGIN),
                Color.White,
                Color(0xFF6F7274),
                !uiState.isLoading,
                stringResource(R.string.confirm)
            ) {
                onEvent(ExchangeCouponBalanceUiEvent.OnClickConfirmOnInvoice)
            }
        }
    }
}
