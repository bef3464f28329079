/*
 * Renders the notification at one index of a paged list as a NotificationNewItem with the screen
 * state and event callback, and renders nothing while that slot is a placeholder.
 */
package com.dorverel.presentation.user_ui.presentation.notifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.user.notifications.Notification

internal class NotificationItemContent(
    private val items: LazyPagingItems<Notification>,
    private val state: UserNotificationsUiState,
    private val onEvent: (UserNotificationsUiEvents) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing also tells Paging this position was accessed, which can trigger loading more
        // pages.
        val notification: Notification? = items[index]
        if (notification == null) return
        NotificationNewItem(
            state = state,
            notification = notification,
            onEvent = onEvent,
        )
    }
}
