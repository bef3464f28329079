/*
 * Builds a per-place callback: the place is captured when the callback is created and sent as a
 * drop-down selection event.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

import com.dorverel.domain.model.place.PlaceIdAndTitleModel

private fun PlaceSelectAction(
    onEvent: (AddDeliveryFormEvent) -> Unit,
    place: PlaceIdAndTitleModel
): () -> Unit = {
    onEvent(AddDeliveryFormEvent.OnSelectPlaceInDropDownMenu(place))
}
