/*
 * Composable rendering the state's bill balance as large gray text in a bundled semi-bold font.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

internal class ExchangeCouponBalanceBillBalanceText(
    private val uiState: ExchangeCouponBalanceUiState,
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The FontFamily is rebuilt from the resource on each call rather than stored, and the 40
        // sp size is fixed.
        UiText(
            uiText = uiState.billBalance,
            textColor = Color.Gray,
            fontSize = 40.sp,
            fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
        )
    }
}
