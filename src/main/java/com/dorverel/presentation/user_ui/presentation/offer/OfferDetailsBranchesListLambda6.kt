/*
 * Stores an OfferDetailsEvents callback and implements Function1 by passing every received event
 * on to it unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.offer

internal class OfferDetailsBranchesListLambda6(private val onEvent: (OfferDetailsEvents) -> Unit) : Function1<OfferDetailsEvents, Unit> {
  override operator fun invoke(event: OfferDetailsEvents) = onEvent(event)
}
