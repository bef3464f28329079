/*
 * Renders the shared Empty composable as one lazy list item that fills the list's viewport, with
 * its state true exactly when the paged notification list currently holds zero items.
 */
package com.dorverel.presentation.user_ui.presentation.notifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.user.notifications.Notification
import com.dorverel.presentation.compose.ui.shared.Empty

internal class EmptyNotificationsContent(
    private val items: LazyPagingItems<Notification>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Empty(
            state = items.itemCount < 1,
            modifier = with(itemScope) { Modifier.fillParentMaxSize() },
        )

    }
}
