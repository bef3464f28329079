/*
 * Renders the Delete button of an offer card's confirmation; a click sends the offer's id to
 * onDeleteOffer and then closes the confirmation through OfferCardDeleteAction.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorverel.domain.model.offer.OfferModel

internal class OfferCardDeleteButtonContent(
    private val onDeleteOffer: (Long) -> Unit,
    private val offer: OfferModel,
    private val showDeleteConfirmation: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // A new OfferCardDeleteAction is built on each composition of this invoke, so it always
        // captures the callback, offer and flag this instance holds.
        Button(
            onClick = OfferCardDeleteAction(
                onDeleteOffer = onDeleteOffer,
                offer = offer,
                showDeleteConfirmation = showDeleteConfirmation
            ),
            modifier = Modifier.padding(horizontal = 4.dp),
            content = { Text(text = "Delete") }
        )
    }
}
