/*
 * Callback that takes a place id and forwards it unchanged inside OnClickCopyPlaceId to the view
 * model, so callers only need to supply the id.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class CopyPlaceIdAction(
    private val placeHomeVM: PlaceHomeScreenVM
) : (Long) -> Unit {
    override fun invoke(placeId: Long) {
        placeHomeVM.processEvent(
            PlaceHomeScreenUiEvent.OnClickCopyPlaceId(
                placeId = placeId
            )
        )
    }
}
