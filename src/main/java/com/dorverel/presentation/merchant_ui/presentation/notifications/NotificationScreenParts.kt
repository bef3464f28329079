/*
 * Pieces of the notifications screen built around a paged list: a top bar whose title and icon
 * bodies come from singleton composables, a padded body hosting NotificationList, a shimmer item,
 * an error view and a list header. Items arrive as LazyPagingItems, so counts reflect only what
 * has loaded so far.
 */
package com.dorverel.presentation.merchant_ui.presentation.notifications

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.notification.NotificationModel
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.shared.NotificationShimmerItem

/** Title and back arrow of the notifications screen (ComposableSingletonsNotificationScreenKt2/3 hold their bodies). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun notificationScreenTopBar(onClickBack: () -> Unit) {
    // Title and icon are passed as prebuilt composable lambdas; clicking the icon calls
    // onClickBack.
    CenterAlignedTopAppBar(
        title = ComposableSingletonsNotificationScreenKt2.content,
        navigationIcon = { IconButton(onClick = onClickBack, content = ComposableSingletonsNotificationScreenKt3.content) }
    )
}

@Composable
internal fun notificationScreenBody(
    items: LazyPagingItems<NotificationModel>,
    paddingValues: PaddingValues,
    onClickGo: (NotificationModel) -> Unit
) {
    // paddingValues is applied on this Box, so NotificationList does not need it.
    Box(modifier = Modifier.padding(paddingValues)) {
        NotificationList(items = items, onClickGo = onClickGo)
    }
}

@Composable
internal fun notificationShimmerLoading() = NotificationShimmerItem()

/**
 * The error view makes the same Empty call as the empty header below.
 */
@Composable
internal fun NotificationErrorUi() = Empty(modifier = Modifier.fillMaxSize(), state = true)

/** Empty state when no notification loaded, else a 2dp gap above the list. */
@Composable
internal fun NotificationListHeader(items: LazyPagingItems<NotificationModel>) {
    // itemCount counts loaded items only, so it is 0 both before the first page arrives and when
    // there are no notifications; the empty view shows in both cases.
    if (items.itemCount == 0) Empty(modifier = Modifier.fillMaxSize(), state = true)
    else Spacer(modifier = Modifier.height(2.dp))
}
