/*
 * Confirm-delete click handler: it first reports the offer's id through onDeleteOffer, then hides
 * the confirmation by clearing the shared flag.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import androidx.compose.runtime.MutableState

import com.dorverel.domain.model.offer.OfferModel

internal class OfferCardDeleteAction(
    private val onDeleteOffer: (Long) -> Unit,
    private val offer: OfferModel,
    private val showDeleteConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onDeleteOffer(offer.id)
        showDeleteConfirmation.value = false
    }
}
