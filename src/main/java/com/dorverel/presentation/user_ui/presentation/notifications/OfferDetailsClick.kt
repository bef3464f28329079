/*
 * Wraps a notification as a no-argument click handler that, when invoked, sends a
 * ShouldNavToOfferDetails event carrying the notification's offerId and id to the supplied
 * callback.
 */
package com.dorverel.presentation.user_ui.presentation.notifications

import com.dorverel.domain.model.user.notifications.Notification

internal class OfferDetailsClick(
    private val onEvent: (UserNotificationsUiEvents) -> Unit,
    private val notification: Notification,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            UserNotificationsUiEvents.ShouldNavToOfferDetails(
                offerId = notification.offerId,
                notificationId = notification.id
            )
        )
    }
}
