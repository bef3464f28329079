/*
 * Binds a visibility callback to one place as a no-argument function, so invoking it passes only
 * that place's id.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.data.mappers.merchant_mappers.MerchantPlacesModelUiState

private class PlaceVisibilityAction(
    val onVisibilityChanged: (Long) -> Unit,
    val place: MerchantPlacesModelUiState
) : () -> Unit {
    override fun invoke() = onVisibilityChanged(place.id)
}
