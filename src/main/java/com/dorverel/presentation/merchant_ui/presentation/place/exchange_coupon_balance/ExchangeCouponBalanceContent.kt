/*
 * Lays out the screen body for exchanging a coupon balance: a number grid above a confirm button,
 * placed with ConstraintLayout. Digit taps and the confirm tap are passed back through the
 * caller's callbacks. The button's colour comes from couponType, and it is enabled only while
 * uiState is not loading.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/**
 * Declared on ColumnScope, so it must be called inside a Column. It holds no state of its own.
 */
@Composable
fun ColumnScope.ExchangeCouponBalanceContent(
    couponType: String,
    uiState: ExchangeCouponBalanceUiState,
    onClickConfirm: () -> Unit,
    onNumberClicked: (String) -> Unit,
) {
    val marginAboveGrid = CUSTOM_MARGIN

    // This value is applied as padding on all sides of the button, not only above it.
    val marginAboveConfirmText = MEDIUM_MARGIN

    // Forcing Ltr keeps the grid and the start/end links of the button unmirrored under
    // right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = marginAboveGrid)
        ) {
            // These two references let the grid and the button be constrained against each other.
            val (grid, confirmButton) = createRefs()

            Column(modifier = Modifier
                .constrainAs(grid) {
                    top.linkTo(parent.top)
                    // The grid and the button link to each other, which chains them vertically so
                    // the button always sits below the grid.
                    bottom.linkTo(confirmButton.top)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // onNumberClicked is handed straight to the grid, so this composable keeps no
                // entered value.
                GridWithNumbers(onNumberClicked)
            }
            // Only the exact string "CASHBACK" gives the blue fill; any other couponType,
            // including an empty string, gives grey.
            ConfirmButton(modifier = Modifier
                .constrainAs(confirmButton) {
                    top.linkTo(grid.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .padding(marginAboveConfirmText),
                contentColor = Color.White,
                containerColor = when (couponType) {
                    "CASHBACK" -> Color(0xFF1771B5)
                    else -> Color(0xFFADB1B4)
                },
                title = stringResource(R.string.confirm),
                enabled = !uiState.isLoading,
                onClick = { onClickConfirm() }
                )

        }
    }
}
