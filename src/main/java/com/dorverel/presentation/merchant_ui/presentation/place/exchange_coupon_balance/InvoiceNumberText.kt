/*
 * Composable callable that shows the invoice number from the UI state as large gray text in the
 * semibold font.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

internal class InvoiceNumberText(
    private val uiState: ExchangeCouponBalanceUiState
) {
    @Composable
    operator fun invoke(composer: Composer, change: Int) {
        // An empty invoice number is shown as "0" so the field never renders blank; for example,
        // "" displays as 0, while "25" displays unchanged.
        val text = uiState.invoiceNumber.value.ifEmpty { "0" }
        UiText(
            text = text,
            color = Color.Gray,
            fontSize = 40.sp,
            fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
        )
    }
}
