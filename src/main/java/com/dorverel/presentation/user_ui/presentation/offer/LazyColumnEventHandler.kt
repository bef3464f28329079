/*
 * Passes each event it receives directly to the view model's onEvent, with no filtering.
 */
package com.dorverel.presentation.user_ui.presentation.offer

internal class LazyColumnEventHandler(private val offerDetailsViewModel: OfferDetailsViewModel) : Function1<OfferDetailsEvents, Unit> {
  override fun invoke(event: OfferDetailsEvents) = offerDetailsViewModel.onEvent(event)
}
