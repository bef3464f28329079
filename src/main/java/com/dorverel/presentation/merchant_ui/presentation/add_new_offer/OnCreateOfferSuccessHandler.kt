/*
 * Adapts the view model's onCreateOfferAndImageSuccess into a one-argument Unit function by
 * delegating Function1 to a lambda.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal class OnCreateOfferSuccessHandler(
    private val viewModel: OfferFormViewModel
) : Function1<Unit, Unit> by ({ viewModel.onCreateOfferAndImageSuccess(it) }) {

}
