package com.dorverel.presentation.user_ui.presentation.home

/**
 * The returned lambda forwards the place id that the item hands it.
 */
internal fun PartnerPlaceItemClick(
    onEvent: (UserHomeEvent) -> Unit
) = { placeId: Int ->
    onEvent(UserHomeEvent.OnClickPartnerPlacesItem(placeId = placeId))
}
