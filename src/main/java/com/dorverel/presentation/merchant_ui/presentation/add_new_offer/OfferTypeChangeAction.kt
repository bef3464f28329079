/*
 * Clears the item selection when the offer type really changes, then applies the type change and
 * its validation to the view model's state.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal class OfferTypeChangeAction(
    private val event: OfferFormScreenEvent.OnOfferTypeChange,
    private val model: OfferFormViewModel
) {
    operator suspend fun invoke() {
        // Selected items belong to the previous offer type
        if (event.offerType != model.state.offerType.value) {
            model.unSelectAllItems()
        }
        // Must follow the comparison above, which reads the old offer type from model.state;
        // validation comes after so it checks the updated fields.
        model.setState(OfferTypeChangeState(event))
        model.setState(OfferTypeValidationState)
    }

}
