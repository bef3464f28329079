/*
 * Shows the invoice number from the UI state as large gray text in a semibold font.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

private class InvoiceNumberText(
    private val uiState: ExchangeCouponBalanceUiState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UiText(
            text = uiState.invoiceNumber.value.takeIf { it.isNotEmpty() } ?: "0",
            textColor = Color.Gray,
            textSize = 40.sp,
            fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
        )
    }
}
