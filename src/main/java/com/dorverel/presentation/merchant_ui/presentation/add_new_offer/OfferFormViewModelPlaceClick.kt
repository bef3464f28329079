package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Toggles the clicked place in the selection and then re-validates the field. */
internal suspend fun OfferFormViewModel.handlePlaceClick(
    event: OfferFormScreenEvent.OnPlaceClick
) {

    // Membership is read once before either update, so each click toggles. Each change is followed
    // by its own validation step.
    if (state.places.value.contains(event.placeId)) {
        // remove place
        setState(OfferFormViewModelOnPlaceClickRemove(this, event))
        setState(OfferFormViewModelOnPlaceClickValidateRemove(this))
    } else {
        // add place
        setState(OfferFormViewModelOnPlaceClickAdd(this, event))
        setState(OfferFormViewModelOnPlaceClickValidateAdd(this))
    }
}
