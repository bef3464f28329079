/*
 * Adapts a stored OfferDetailsEvents callback to Function1, so calling this object simply
 * delegates the event to it.
 */
package com.dorverel.presentation.user_ui.presentation.offer

internal class OfferDetailsBranchesListLambda3(private val onEvent: (OfferDetailsEvents) -> Unit) : Function1<OfferDetailsEvents, Unit> {
  override operator fun invoke(event: OfferDetailsEvents) = onEvent(event)
}
