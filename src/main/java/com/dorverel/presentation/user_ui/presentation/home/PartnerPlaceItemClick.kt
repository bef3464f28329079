package com.dorverel.presentation.user_ui.presentation.home

/**
 * The returned lambda forwards the tapped position, not the place itself.
 */
private fun PartnerPlaceItemClick(
    onEvent: (UserHomeEvent) -> Unit
) = { index: Int ->
    onEvent(UserHomeEvent.OnClickPartnerPlacesItem(index = index))
}
