/*
 * Saves loaded places into state, then reloads delivery runners for the place selected in the
 * runners filter row.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.domain.model.place.PlaceIdAndTitleModel

fun DeliverySettingsViewModel.applyPlacesFilter(places: List<PlaceIdAndTitleModel>) {
    setState(PlacesLoadedUpdate(places))
    // This reads state after setState, so it sees the first place chosen by PlacesLoadedUpdate; an
    // empty list leaves it null and skips the fetch.
    if (state.selectedPlaceForDeliveryRunnersFilterRow != null) {
        getDeliveryRunners(state.selectedPlaceForDeliveryRunnersFilterRow!!.id.toInt())
    }
}
