/*
 * Draws the year filter button's contents: the chosen year, or the current year when none is
 * chosen, in black text followed by a dropdown arrow icon.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.dorverel.presentation.merchant_ui.presentation.wallet.UiText

private class YearFilterRowContent(private val state: UserWalletUiState, private val currentYear: Int) :
  @Composable (RowScope.() -> Unit) {
  @Composable
  override fun invoke(dropdownButton: RowScope) {
    // chosenYear is held as a string, so the Int fallback is converted to match; a null choice
    // shows currentYear.
    UiText(
      Modifier.wrapContentSize(), state.chosenYear ?: currentYear.toString(), Color.Black, 16.sp
    )
    Icon(Icons.Default.ArrowDropDown, contentDescription = "Open Menu", tint = Color.Black)
  }
}
