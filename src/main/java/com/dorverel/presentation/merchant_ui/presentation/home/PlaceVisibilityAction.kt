/*
 * A no-argument function object that, when invoked, passes the stored place's id to the visibility
 * callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import com.dorverel.data.mappers.merchant_mappers.MerchantPlacesModelUiState

class PlaceVisibilityAction(private val onVisibilityChanged: (Long) -> Unit, private val place: MerchantPlacesModelUiState) : () -> Unit {
    override fun invoke() {
        onVisibilityChanged(place.id)
    }
}
