/*
 * Reducer that replaces the special field with a new FormField holding the event's value. Any
 * other FormField properties, such as an error flag, take their constructor defaults and do not
 * carry over.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.presentation.compose.ui.shared.FormField

internal class DorverelSpecialChangedState(private val event: OfferFormScreenEvent.OnDorverelSpecialChange) :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState = currentState.copy(
        dorverelSpecial = FormField(value = event.dorverelSpecial)
    )
}
