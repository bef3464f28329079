/*
 * Handles a click on one year entry by sending a ChangeYearFilter event with the year as text,
 * then closing the menu.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.runtime.MutableState

internal class YearItemClick(
    private val onEvent: (UserWalletUIEvent) -> Unit,
    private val year: Int,
    private val isExpanded: MutableState<Boolean>,
  ) : () -> Unit {
  override fun invoke() {
    onEvent(UserWalletUIEvent.ChangeYearFilter(year.toString()))
    isExpanded.value = false
  }
}
