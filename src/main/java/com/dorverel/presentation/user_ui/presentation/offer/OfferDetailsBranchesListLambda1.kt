/*
 * Wraps an event callback in a named Function1 object; invoking it passes each OfferDetailsEvents
 * value straight to that callback.
 */
package com.dorverel.presentation.user_ui.presentation.offer

internal class OfferDetailsBranchesListLambda1(private val onEvent: (OfferDetailsEvents) -> Unit) : Function1<OfferDetailsEvents, Unit> {
  override operator fun invoke(event: OfferDetailsEvents) = onEvent(event)
}
