/*
 * Puts the event's image URI into the image field as a new form field, passing false as its second
 * argument and replacing the previous field outright.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.presentation.compose.ui.shared.FormField

internal class ImageUpdateState(private val event: OfferFormScreenEvent.OnImageUpdate) :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(offerFormUiState: OfferFromUiState): OfferFromUiState {
        return offerFormUiState.copy(
            imageUrl = FormField(
                event.imageUri,
                false
            )
        )
    }
}
