/*
 * Defines the two actions the place notifications screen can send: refresh it or go back.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_notifications

import com.dorverel.base.UiEvent

sealed class PlaceNotificationsEvent :UiEvent() {
    data object OnRefreshScreen : PlaceNotificationsEvent()
    data object OnClickBack : PlaceNotificationsEvent()
}
