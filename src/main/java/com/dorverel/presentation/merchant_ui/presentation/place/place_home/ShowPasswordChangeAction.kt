/*
 * Routes a show-password event to setState with a matching ShowPasswordChangeReducer.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal fun PlaceHomeScreenVM.handleShowPasswordChange(event: PlaceHomeScreenUiEvent.OnPlaceShowPasswordChange) {
    setState(ShowPasswordChangeReducer(event))
}
