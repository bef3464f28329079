/*
 * Binds a navigation callback to one place as a no-argument function, so invoking it passes that
 * place's id and title.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.data.mappers.merchant_mappers.MerchantPlacesModelUiState

private class PlaceNavigationAction(
    val navToPlaceStatisticScreen: (Long, String) -> Unit,
    val place: MerchantPlacesModelUiState,
) : () -> Unit {
    override fun invoke() = navToPlaceStatisticScreen(place.id, place.title)
}
