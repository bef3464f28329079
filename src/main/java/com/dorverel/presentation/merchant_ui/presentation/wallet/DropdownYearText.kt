/*
 * Composable label for one year entry in a dropdown. It shows the integer year as plain decimal
 * text in black at 16sp.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

private class DropdownYearText(private val year: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UiText(text = year.toString(), color = Color.Black, size = 16.sp)
    }
}
