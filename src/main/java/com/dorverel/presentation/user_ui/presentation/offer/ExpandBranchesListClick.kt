/*
 * Click callback that sends ExpandBranchesList to the supplied event handler.
 */
package com.dorverel.presentation.user_ui.presentation.offer

internal class ExpandBranchesListClick(private val onEvent: (OfferDetailsEvents) -> Unit): Function0<Unit> {
  override fun invoke() = onEvent(OfferDetailsEvents.ExpandBranchesList)
}
