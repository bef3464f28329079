/*
 * Builds the merchant notification screen in Jetpack Compose. A navigation route hosts the screen,
 * which gets its view model from Hilt, ties it to the current lifecycle, collects its paged
 * notifications and turns back taps and pull-to-refresh into UI events sent through processEvent.
 * Navigate-up effects emitted by the view model come back through EffectHandler and become
 * navigation calls. The content puts a Scaffold inside a swipe-to-refresh container, and the list
 * picks shimmer placeholders, an error view or real rows from the paging load states. Each row
 * shows the sender image, name, message and a relative time, with a background tint set by read
 * state.
 */
package com.dorverel.presentation.merchant_ui.presentation.notifications

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.domain.model.notification.NotificationModel
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.EffectHandler
import com.dorverel.util.navigateUpSafely
import com.dorverel.base.CommonUiEffect
import com.dorverel.util.Language
import com.dorverel.util.calculateTimeDifference

/**
 * Registers the route of
 * MerchantNavigationScreen.MerchantNotificationsScreen: the controller will navigate to
 * NotificationScreen composable screen whenever it is navigated to route.
 */
fun NavGraphBuilder.notificationScreenRoute() {
    // The destination is bound to the MerchantNotificationsScreen route string, so navigating to
    // that route renders NotificationScreen with its default Hilt view model.
    composable(
        route = MerchantNavigationScreen.MerchantNotificationsScreen.route
    ) {
        NotificationScreen()
    }
}

/**
 * Implementation of notification screen
 */
@Composable
internal fun NotificationScreen(vm: NotificationScreenVM = hiltViewModel()) {
    val owner = LocalLifecycleOwner.current
    // The view model receives the lifecycle of the composition's current owner through its
    // ObserveLifecycleEvents extension, so lifecycle events reach it while this screen is shown.
    vm.ObserveLifecycleEvents(owner.lifecycle)
    // The paged flow becomes LazyPagingItems, whose load states and indexed access drive what
    // NotificationList draws and when further pages are requested.
    val paginatedNotifications = vm.paginatedNotifications.collectAsLazyPagingItems()
    // Only CommonUiEffect.NavigateUp is acted on, by navigating up with the effect's route; every
    // other effect type is ignored here.
    EffectHandler(effects = vm.effectFlow, handleEffect = { effect, navController ->
        if (effect is CommonUiEffect.NavigateUp) navController.navigateUpSafely(effect.route)
    })
    NotificationScreenContent(
        items = paginatedNotifications,
        onClickBack = { vm.processEvent(NotificationScreenUiEvent.OnClickBack) },
        onRefreshScreen = { vm.processEvent(NotificationScreenUiEvent.OnRefreshScreen) },
        onClickGo = { }
    )
}

/**
 * Exhibit notification screen content
 * @param items It represents the list of notifications
 * @param onClickBack It is used to get backward
 * @param onRefreshScreen It is used to refresh the UI
 */
@Composable
private fun NotificationScreenContent(
    items: LazyPagingItems<NotificationModel>,
    onClickBack: () -> Unit,
    onRefreshScreen: () -> Unit,
    onClickGo: (NotificationModel) -> Unit
) {
    // A swipe gesture on this container calls onRefreshScreen, which sends OnRefreshScreen to the
    // view model; the Scaffold inside supplies the padding that the body receives.
    RefresherScreen(onSwiped = onRefreshScreen, indicatorColor = primary) {
        Scaffold(
            topBar = {
                notificationScreenTopBar(onClickBack = onClickBack)
            },
            containerColor = Color(0xFFF9F9F9),
            content = { padding ->
                notificationScreenBody(
                    items = items,
                    paddingValues = padding,
                    onClickGo = onClickGo
                )
            }
        )
    }
}

/**
 * Exhibit the notification screen content
 * @param items It represents the list of notifications
 */
@Composable
internal fun NotificationList(
    items: LazyPagingItems<NotificationModel>,
    onClickGo: (NotificationModel) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The refresh state governs the first page. Loading shows eleven shimmer rows (one single
        // item plus ten more), Error shows one error item, and any other state shows the header
        // followed by one slot per item.
        when (items.loadState.refresh) {
            is LoadState.Loading -> {
                // Loading
                item { notificationShimmerLoading() }
                items(10) { notificationShimmerLoading() }
            }

            is LoadState.Error -> {
                // Error
                item { NotificationErrorUi() }
            }

            else -> {
                item { NotificationListHeader(items) }
                // itemCount can include slots whose data is not loaded yet. Reading items[index]
                // also tells paging which positions are in view so it can fetch more, and a null
                // entry renders nothing.
                items(
                    count = items.itemCount,
                    itemContent = { index ->
                        items[index]?.let {
                            NotificationItem(
                                model = it,
                                onClickGo = onClickGo
                            )
                        }
                    }
                )
            }
        }

        // The append state is checked separately from refresh, so ten shimmer rows are added below
        // the existing rows while the next page loads. An append error or completed append adds
        // nothing.
        when (items.loadState.append) {
            is LoadState.Loading -> {
                // Loading next page
                items(10) { notificationShimmerLoading() }
            }

            else -> {}
        }
    }
}

/**
 * Notification item view
 */
@Composable
internal fun NotificationItem(
    model: NotificationModel,
    onClickGo: (NotificationModel) -> Unit
) {
    // Each notification is a card with 5dp rounded corners, a 4dp shadow and a 1dp border in the
    // primary color.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(5.dp),
        shadowElevation = 4.dp,
        border = BorderStroke(1.dp, primary)
    ) {
        // Read state is a string compare: only exactly "1" gets the light grey background, while
        // any other value, such as "0" or an empty string, gets the 10%-alpha blue tint.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = if (model.isRead == "1")
                        Color(0xFFF9F9F9) else
                        Color(0xFF053468).copy(alpha = 0.1f),
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The sender image is clipped to a 52dp circle, and the text column beside it starts
            // 16dp further in through each text's start padding.
            ImageNetwork(
                modifier = Modifier
                    .size(52.dp)
                    .clip(CircleShape),
                url = model.senderImage
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                UiText(
                    modifier = Modifier.padding(start = 16.dp),
                    text = model.senderName,
                    color = primary,
                    fontSize = 16.sp,
                    fontWeight = 500,
                    lineHeight = 25.sp
                )
                UiText(
                    modifier = Modifier.padding(start = 16.dp),
                    text = model.message,
                    color = Color.Gray,
                    fontSize = 14.sp,
                    fontWeight = 400,
                    lineHeight = 25.sp
                )
                // This 4dp spacer adds to the column's own 4dp spacing, so the time row sits 12dp
                // below the message text.
                Spacer(modifier = Modifier.height(4.dp))
                // With SpaceBetween and a single child, the time text sits at the start of this
                // row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The language passed to calculateTimeDifference follows layout direction:
                    // left-to-right uses Language.US, and any other direction uses Language.AR.
                    UiText(
                        modifier = Modifier.padding(start = 16.dp),
                        text = calculateTimeDifference(
                            originalDateString = model.insertDate,
                            language = if (LocalLayoutDirection.current == LayoutDirection.Ltr)
                                Language.US else Language.AR
                        ),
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
