/*
 * Holds an OfferDetailsEvents callback and exposes it as a Function1 whose invoke forwards every
 * event unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.offer

internal class OfferDetailsBranchesListLambda2(private val onEvent: (OfferDetailsEvents) -> Unit) : Function1<OfferDetailsEvents, Unit> {
  override operator fun invoke(event: OfferDetailsEvents) = onEvent(event)
}
