/*
 * Callable object that sends the notification-icon click event to onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.home

class OnClickNotificationIconHandler(private val onEvent: (UserHomeEvent) -> Unit): () -> Unit {
    override fun invoke() {
        onEvent(UserHomeEvent.OnClickNotificationIcon)
    }
}
