/*
 * Builds a callback with no arguments that sends the see-more event for partner places.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal fun SeeMorePartnerPlaces(
    onEvent: (UserHomeEvent) -> Unit
) = {
    onEvent(UserHomeEvent.OnClickSeeMorePartnerPlaces)
}
