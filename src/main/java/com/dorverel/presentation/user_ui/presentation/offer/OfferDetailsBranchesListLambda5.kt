/*
 * Named Function1 wrapper around an OfferDetailsEvents handler; invoke adds no logic beyond
 * delegating the event unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.offer

internal class OfferDetailsBranchesListLambda5(private val onEvent: (OfferDetailsEvents) -> Unit) : Function1<OfferDetailsEvents, Unit> {
  override operator fun invoke(event: OfferDetailsEvents) = onEvent(event)
}
