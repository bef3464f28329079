/*
 * Forwards every offer-details event from the branches list, unchanged, to the view model's
 * onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.offer

internal class BranchesEventHandler(private val offerDetailsViewModel: OfferDetailsViewModel) : Function1<OfferDetailsEvents, Unit> {
  override fun invoke(event: OfferDetailsEvents) = offerDetailsViewModel.onEvent(event)
}
