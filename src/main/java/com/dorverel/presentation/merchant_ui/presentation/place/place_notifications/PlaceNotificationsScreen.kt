/*
 * Shows a merchant's place notifications as a paged, pull-to-refresh list.
 * PlaceNotificationsScreen gets the view model, turns its paging flow into LazyPagingItems, sends
 * its navigate-up effects to the nav controller, and passes state, items and the event callback to
 * a stateless content composable. User actions go back to the view model only as
 * PlaceNotificationsEvent values. NotificationsList picks shimmer placeholders, an empty view or
 * real rows from the paging load state, and NotificationItem draws one row with a relative time.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_notifications

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.dorverel.R
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.domain.model.place_notifications.PlaceNotification
import com.dorverel.base.CommonUiEffect
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.shared.NotificationShimmerItem
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.EffectHandler
import com.dorverel.util.navigateUpSafely
import com.dorverel.util.Language
import com.dorverel.util.calculateTimeDifferenceInPlaceNotification

import java.util.Date

/**
 * Entry point wired to Hilt. PlaceNotificationsScreenContent is kept apart from it, so the content
 * can be driven by any state, paging items and event sink without a view model.
 */
@Composable
fun PlaceNotificationsScreen(
    vm: PlaceNotificationsVM = hiltViewModel()
) {
    // Ties the view model's lifecycle handling to the lifecycle of the current owner, so it
    // follows this screen's lifecycle events.
    vm.ObserveLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
    val state = vm.state
    // Collected once here, so the content and the list share one LazyPagingItems, and reading
    // items from it is what drives page loads.
    val notifications = vm.paginatedNotifications.collectAsLazyPagingItems()

    // Only NavigateUp effects are handled, going up to the route the effect carries. Any other
    // effect is ignored here.
    EffectHandler(vm.effectFlow) { effect, navController ->
        if (effect is CommonUiEffect.NavigateUp) navController.navigateUpSafely(effect.route)
    }
    PlaceNotificationsScreenContent(
        state = state,
        notifications = notifications,
        onEvent = vm::processEvent
    )
}


/**
 * Stateless layout. The refresher wraps the whole scaffold, so a pull anywhere on the screen sends
 * OnRefreshScreen, while the top bar's back action sends OnClickBack.
 */
@Composable
fun PlaceNotificationsScreenContent(
    state: PlaceNotificationsState,
    notifications: LazyPagingItems<PlaceNotification>,
    onEvent: (PlaceNotificationsEvent) -> Unit
) {
    RefresherScreen(
        onSwiped = { onEvent(PlaceNotificationsEvent.OnRefreshScreen) },
        indicatorColor = primary
    ) {
        // The scaffold's inner padding (values) is passed to the body so its content is laid out
        // clear of the top bar.
        Scaffold(
            topBar = { PlaceNotificationsScreenTopBar { onEvent(PlaceNotificationsEvent.OnClickBack) } },
            containerColor = Color(0xDFFF9F9F9)
        ) { values ->
            PlaceNotificationsScreenBody(state, notifications, values)
        }
    }

}

/**
 * Chooses the list content from the refresh load state, then adds trailing placeholders while a
 * further page is appending.
 */
@Composable
fun NotificationsList(
    state: PlaceNotificationsState,
    notifications: LazyPagingItems<PlaceNotification>
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Example: on first open refresh is Loading, which gives a header row and 10 shimmer rows.
        // Once it is NotLoading, the real rows replace them. If it fails, a single Empty view is
        // shown instead.
        when (notifications.loadState.refresh) {
            is LoadState.Loading -> {
                item {
                    SimpleTextWithLoading(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start
                    )
                }
                // A fixed count of placeholders, independent of how many items a page holds.
                items(10) { NotificationShimmerItem() }
            }

            is LoadState.Error -> {
                item {
                    Empty(Modifier.fillMaxSize(), true)
                }
            }

            else -> {
                item { Spacer(modifier = Modifier.height(8.dp)) }
                // Indexing notifications[index] lets Paging see which positions are shown and
                // fetch the next page near the end. A null result (an item not yet loaded) draws
                // nothing for that slot.
                items(notifications.itemCount) { index ->
                    val notification = notifications[index]
                    notification?.let {
                        NotificationItem(
                            notification,
                            state.currentDate
                        )
                    }
                }
            }
        }

        // Checked apart from the refresh branch, so these shimmers are added below the existing
        // rows while the next page loads.
        if (notifications.loadState.append is LoadState.Loading) {
            items(10) { NotificationShimmerItem() }
        }
    }
}

/**
 * Read state compares isRead with the string "1" exactly. Any other value, including an empty
 * string, gets the tinted background.
 */
@Composable
private fun NotificationItem(notification: PlaceNotification, date: Date) {
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(5.dp),
        border = BorderStroke(1.dp, primary),
        shadowElevation = 4.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                // Unread notifications get a tinted background
                .background(
                    if (notification.isRead == "1") Color(0xDFFF9F9F9)
                    else Color(0xDFF053468).copy(alpha = 0.1f),
                    RoundedCornerShape(5.dp)
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.app_logo),
                contentDescription = "Lumora image",
                modifier = Modifier
                    .size(52.dp)
                    .clip(CircleShape)
            )
            // The text column fills the rest of the row beside the 52 dp image, and each text gets
            // its own start padding instead of a spacer.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(4.dp),

                ) {
                UiText(
                    text = notification.title,
                    modifier = Modifier.padding(start = 16.dp),
                    color = primary,
                    fontSize = 16.sp,
                    fontWeight = 500,
                    lineHeight = 25.sp
                )
                UiText(
                    text = notification.message,
                    modifier = Modifier.padding(start = 16.dp),
                    color = Color.Gray,
                    fontSize = 14.sp,
                    fontWeight = 400,
                    lineHeight = 25.sp
                )
                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The language for the relative time is chosen from layout direction alone: a
                    // left-to-right layout uses Language.US and any right-to-left layout uses
                    // Language.AR.
                    UiText(
                        text = calculateTimeDifferenceInPlaceNotification(
                            notification.createdAt,
                            date,
                            if (LocalLayoutDirection.current == LayoutDirection.Ltr) Language.US else Language.AR
                        ),
                        modifier = Modifier.padding(start = 16.dp),
                        color = Color.Gray,
                        fontSize = 12.sp,
                        fontWeight = 400,
                        lineHeight = 25.sp
                    )
                }
            }
        }

    }

}
