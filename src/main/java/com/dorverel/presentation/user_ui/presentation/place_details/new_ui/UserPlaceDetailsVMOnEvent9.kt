/*
 * Reducer that flips expandOffers, so repeated calls alternate between expanded and collapsed.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object UserPlaceDetailsVMOnEvent9 :
    (PlaceDetailsState) -> PlaceDetailsState by({
        it.copy(expandOffers = !it.expandOffers)
    })
