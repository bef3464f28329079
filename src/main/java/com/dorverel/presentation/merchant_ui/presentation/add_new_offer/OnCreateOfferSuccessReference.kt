/*
 * Adapts the view model's success handler into a plain (OfferModel) -> Unit callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.offer.OfferModel

/** Forwards a created offer to [OfferFormViewModel.onCreateOfferSuccess]. */
internal class OnCreateOfferSuccessReference(
    private val viewModel: OfferFormViewModel
) : (OfferModel) -> Unit {
    /**
     * Holding this callback keeps the view model reachable.
     */
    override fun invoke(offer: OfferModel) {
        viewModel.onCreateOfferSuccess(offer)
    }
}
