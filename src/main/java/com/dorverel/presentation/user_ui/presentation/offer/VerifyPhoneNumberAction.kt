/*
 * No-argument action that sends VerifyPhoneNumber to the view model when invoked.
 */
package com.dorverel.presentation.user_ui.presentation.offer

internal class VerifyPhoneNumberAction(private val offerDetailsViewModel: OfferDetailsViewModel) : Function0<Unit> {
  override fun invoke() = offerDetailsViewModel.onEvent(OfferDetailsEvents.VerifyPhoneNumber)
}
