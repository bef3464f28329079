/*
 * Renders the year dropdown's entries, one per year at a fixed height, each labeled by
 * YearLabelText and wired to a YearItemClick that reports the year and closes the menu.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class YearDropdownContent(
  private val currentYear: Int,
  private val toYear: Int,
  private val onEvent: (UserWalletUIEvent) -> Unit,
  private val isExpanded: MutableState<Boolean>,
  private val dirty: Int,
) : @Composable (ColumnScope.() -> Unit) {
  @Composable
  override fun invoke(dropdown: ColumnScope) {
    // Years are listed newest first, down to toYear.
    for (year in currentYear downTo toYear) {
      DropdownMenuItem(
        text = { YearLabelText(year)() },
        onClick = remember(onEvent, year, isExpanded) { YearItemClick(onEvent, year, isExpanded) },
        modifier = Modifier.height(40.dp)
      )
    }
  }
}
