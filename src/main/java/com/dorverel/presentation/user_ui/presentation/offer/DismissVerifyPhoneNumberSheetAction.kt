/*
 * No-argument action that asks the view model to dismiss the verify-phone-number sheet.
 */
package com.dorverel.presentation.user_ui.presentation.offer

internal class DismissVerifyPhoneNumberSheetAction(private val offerDetailsViewModel: OfferDetailsViewModel) : Function0<Unit> {
  override fun invoke() = offerDetailsViewModel.onEvent(OfferDetailsEvents.DismissVerifyPhoneNumberSheet)
}
