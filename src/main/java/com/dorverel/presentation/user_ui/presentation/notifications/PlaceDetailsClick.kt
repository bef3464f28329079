/*
 * Wraps a notification as a no-argument click handler that, when invoked, sends a
 * ShouldNavToPlaceDetails event carrying the notification's placeId and id to the supplied
 * callback.
 */
package com.dorverel.presentation.user_ui.presentation.notifications

import com.dorverel.domain.model.user.notifications.Notification

internal class PlaceDetailsClick(
    private val onEvent: (UserNotificationsUiEvents) -> Unit,
    private val notification: Notification,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            UserNotificationsUiEvents.ShouldNavToPlaceDetails(
                placeId = notification.placeId,
                notificationId = notification.id
            )
        )
    }
}
