/*
 * Click callback that sends OnRedeemButtonClicked to the event handler it was given.
 */
package com.dorverel.presentation.user_ui.presentation.offer

internal class ConditionsNewRedeemClick(private val onEvent: (OfferDetailsEvents) -> Unit): Function0<Unit> {
  override fun invoke() = onEvent(OfferDetailsEvents.OnRedeemButtonClicked)
}
