/*
 * Sealed set of one-off events for the notifications screen: navigating to an offer or a place,
 * going back, and refreshing.
 */
package com.dorverel.presentation.user_ui.presentation.notifications

import com.dorverel.base.UiEvent

sealed class UserNotificationsUiEvents : UiEvent() {
    /**
     * Each navigation event carries the source notification's id as well as the target id.
     */
    data class ShouldNavToOfferDetails(val offerId: Int, val notificationId: Int): UserNotificationsUiEvents()
    data class ShouldNavToPlaceDetails(val placeId: Int, val notificationId: Int): UserNotificationsUiEvents()
    data object OnBackClick: UserNotificationsUiEvents()
    data object RefreshScreen: UserNotificationsUiEvents()
}
