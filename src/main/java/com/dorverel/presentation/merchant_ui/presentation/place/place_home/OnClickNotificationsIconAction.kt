/*
 * No-argument callback that sends OnClickNotificationsIcon to the event handler it was given
 * rather than to a view model.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class OnClickNotificationsIconAction(
    private val onEvent: (PlaceHomeScreenUiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(PlaceHomeScreenUiEvent.OnClickNotificationsIcon)
    }
}
