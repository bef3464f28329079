/*
 * A composable that shows the state's bill balance as large gray text at 40sp, using a semi-bold
 * font loaded from app resources.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

@Composable
private fun LandscapeScreenBillBalanceText(
    state: DeliveryDetailsUiState
) {
    UiText(
        uiText = state.billBalance,
        color = Color.Gray,
        textSize = 40.sp,
        fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
    )
}
