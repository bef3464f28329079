/*
 * Shows the bill balance from the UI state in the shared UiText composable, as large grey text in
 * the bahij semi-bold font resource.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * يعرض رصيد الفاتورة.
 * الكود الأصلي في مسار:
 * presentation/merchant_ui/presentation/place/exchange_coupon_balance/ExchangeCouponBalanceScreen.kt
 */
@Composable
internal fun BillBalanceText(
    uiState: ExchangeCouponBalanceUiState
) {
    // billBalance goes to UiText unchanged; no formatting is applied here.
    UiText(
        text = uiState.billBalance,
        color = Color.Gray,
        fontSize = 40.sp,
        fontFamily = FontFamily(
            Font(
                R.font.bahij_semi_bold
            )
        )
    )
}
