/*
 * Draws the bill balance from the given UI state as gray 40sp text in the bundled semi-bold font,
 * as a composable lambda object that reads the state only when invoked.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

class BillBalanceText(
    private val state: DeliveryDetailsUiState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UiText(
            text = state.billBalance,
            contentColor = Color.Gray,
            fontSize = 40.sp,
            fontFamily = FontFamily(Font(R.font.bahij_semi_bold)),
        )
    }
}
