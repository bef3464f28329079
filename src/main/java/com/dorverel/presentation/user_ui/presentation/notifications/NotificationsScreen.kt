/*
 * Shows the user's notifications as a paged list under a top bar with a back button.
 * UserNotificationScreen collects the view model's paged notifications and its effect flow, and
 * sends user taps back to the view model as UserNotificationsUiEvents. The view model answers with
 * effects, and userNotificationScreenEffect turns those into the navigation callbacks.
 * NotificationList picks what to draw from the paging load states: placeholders while loading, an
 * error text when the first load fails, and the loaded rows otherwise. A notification row gets a
 * view button only when it carries a positive offer or place id.
 */
package com.dorverel.presentation.user_ui.presentation.notifications

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.LaunchedEffect
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorverel.R
import com.dorverel.base.ObserveLifecycleEvents
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.compose.ui.shared.ErrorText
import com.dorverel.domain.model.user.notifications.Notification
import com.dorverel.presentation.compose.ui.shared.DorverelAsyncImage
import com.dorverel.util.BoxShimmer
import com.dorverel.util.Language
import com.dorverel.util.calculateTimeDifference
import kotlinx.coroutines.flow.collectLatest

/**
 * The view model is supplied by Hilt unless a caller passes one. The three callbacks are not
 * called directly from the UI; they run only when the view model emits the matching effect.
 */
@Composable
fun UserNotificationScreen(
    vm: UserNotificationsVM = hiltViewModel(),
    navigateUp: (navAction: String?) -> Unit,
    navigateToOfferDetails: (Int) -> Unit,
    navigateToPlaceDetails:((Int) -> Unit),
) {
    // Turns the view model's paging flow into LazyPagingItems, so the list recomposes as pages and
    // load states change.
    val paginatedNotifications = vm.paginatedNotifications.collectAsLazyPagingItems()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Hands the host's lifecycle to the view model's ObserveLifecycleEvents extension for the time
    // this screen is composed.
    vm.ObserveLifecycleEvents(lifecycleOwner.lifecycle)

    // Read on each recomposition and passed down unchanged to every notification row.
    val uiState = vm.state

    // Keyed on Unit, this collection starts once when the screen enters composition and is
    // cancelled when it leaves. Recomposition does not restart it, so it keeps the callbacks
    // captured the first time. collectLatest cancels any unfinished handling of an earlier effect
    // when a newer one arrives.
    LaunchedEffect(key1 = Unit) {
        vm.effectFlow.collectLatest(
            action = userNotificationScreenEffect(
                navigateUp = navigateUp,
                navigateToOfferDetails = navigateToOfferDetails,
                navigateToPlaceDetail = navigateToPlaceDetails
            )
        )
    }

    // The inner padding from the Scaffold is applied to the content box, so the list starts below
    // the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    TextUiState(stringResource = R.string.notifications, color = TitleTextColor3)
                },
                navigationIcon = {
                    userNotificationScreenActions(vm)
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White
                ),
            )
        },
        containerColor = Color.White
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // userNotificationScreenOnEvent hands back vm::onEvent, so every row event goes
            // straight to the view model.
            NotificationScreenContent(paginatedNotifications, uiState, userNotificationScreenOnEvent(vm))
        }
    }
}

/**
 * Draws one real notification row: the sender image on the left, then the title, message, relative
 * time and an optional view button.
 */
@Composable
fun NotificationShimmerItem(
    notification: Notification,
    onEvent: (UserNotificationsUiEvents) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(5.dp),
        border = BorderStroke(1.dp, Color(0xFFE8E8E8))
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = if (notification.isRead == "1") Color.White else Color(0xFFFFBE00).copy(
                        alpha = 0.10f
                    ),
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            DorverelAsyncImage(
                imageUrl = notification.senderImage.toString(),
                modifier = Modifier.size(52.dp).clip(CircleShape)
            )

            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = notification.title.toString(),
                    modifier = Modifier.padding(start = 16.dp),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                )

                Text(
                    text = notification.message.toString(),
                    modifier = Modifier.padding(start = 16.dp),
                    color = Color(0xFF6F7274),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                )

                Spacer(Modifier.height(4.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The relative time is built in US form for left-to-right layouts and in AR
                    // form for right-to-left ones, so it follows the current layout direction.
                    Text(
                        text = calculateTimeDifference(
                            notification.insertDate.toString(),
                            if (LocalLayoutDirection.current == LayoutDirection.Ltr) Language.US else Language.AR
                        ),
                        modifier = Modifier.padding(start = 16.dp),
                        color = Color(0xFF6F7274),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    )
                    // The offer id is checked first. With offerId 5 and placeId 3, only an offer
                    // button is shown, and it sends ShouldNavToOfferDetails(5, notification.id).
                    // When neither id is above 0, no button is drawn.
                    if (notification.offerId > 0) {
                        // Remembered on onEvent and notification, so the click lambda is rebuilt
                        // only when one of them changes. The notification id is sent along with
                        // the target id.
                        NotificationButton(remember(onEvent, notification) {
                            {
                                onEvent(UserNotificationsUiEvents.ShouldNavToOfferDetails(notification.offerId, notification.id))
                            }
                        })
                    } else if (notification.placeId > 0) {
                        // Reached only when offerId is 0 or less, so the place button never
                        // appears next to an offer button.
                        NotificationButton(remember(onEvent, notification) {
                            {
                                onEvent(UserNotificationsUiEvents.ShouldNavToPlaceDetails(notification.placeId, notification.id))

                            }
                        })

                    }
                }
            }
        }
    }
}

/**
 * A small yellow button with the view label and a single line of text; tapping it just calls
 * onClick.
 */
@Composable
fun NotificationButton(onClick: () -> Unit) {
    // The wrapper lambda is remembered on onClick, so Button gets the same instance until the
    // caller passes a new handler.
    Button(
        onClick = remember(onClick) {
            {
                onClick()
            }
        },
        modifier = Modifier
            .wrapContentWidth()
            .height(35.dp),
        shape = RoundedCornerShape(5.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFFFFBE00),
            contentColor = Color.White
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp)
    ) {
        Text(
            text = stringResource(R.string.view),
            maxLines = 1,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )
    }
}

/**
 * Builds the whole lazy list from the refresh and append load states. A trailing spacer is always
 * added, whichever state applies.
 */
@Composable
fun NotificationList(
    state: UserNotificationsUiState,
    notificationList: LazyPagingItems<Notification>,
    onEvent: (UserNotificationsUiEvents) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Handle the initial load state
            when (notificationList.loadState.refresh) {
                is LoadState.Loading -> {
                    // During the first load, a 70dp blank spacer sits above the placeholders.
                    item {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(70.dp)
                        )
                    }
                    // Ten fixed placeholder rows are shown during the first load, whatever the
                    // final item count turns out to be.
                    items(10) {
                        NotificationShimmerItem()
                    }
                }

                is LoadState.Error -> {
                    // When the first load fails, only this message is listed. The append check
                    // below still runs afterwards.
                    item {
                        PaginationErrorView(
                            message = "Error loading initial data",
                        )
                    }
                }

                else -> {
                    // EmptyNotificationsContent returns a function that is run at once with this
                    // item scope as its argument. It is added in every non-loading, non-error
                    // refresh state, even when items exist.
                    item {
                        EmptyNotificationsContent(notificationList)(this)
                    }
                    // One list entry is created per loaded or placeholder index that
                    // LazyPagingItems reports. NotificationItemContent builds a function that
                    // receives the item scope and the index.
                    items(
                        count = notificationList.itemCount
                    ) { index ->
                        NotificationItemContent(notificationList, state, onEvent)(this, index)
                    }
                }
            }

            // Handle the append state
            if (notificationList.loadState.append is LoadState.Loading) {
                // While the next page loads, ten more placeholders are added after the rows
                // already loaded.
                items(10) {
                    NotificationShimmerItem()
                }
            }

            // Padding item
            item {
                // A 50dp spacer at the end of the list in every state.
                Spacer(modifier = Modifier.fillMaxWidth().height(50.dp))
            }
        }
    }
}

/**
 * Passes the list, the state and the event handler through to NotificationList.
 */
@Composable
fun NotificationScreenContent(
    notificationList: LazyPagingItems<Notification>,
    uiState: UserNotificationsUiState,
    onEvent: (UserNotificationsUiEvents) -> Unit,
) {
    // The forwarding lambda is remembered with onEvent as its key, so NotificationList gets a new
    // one only when onEvent is unequal to the earlier value.
    NotificationList(uiState, notificationList, remember(onEvent) {
        {
            onEvent(it)
        }
    })
}

/**
 * Takes a string resource id rather than text, and draws it at 16sp with a 30sp line height in the
 * bahij_bold font.
 */
@Composable
fun TextUiState(stringResource: Int, color: Color, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(stringResource),
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = 16.sp,
            lineHeight = 30.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )
    )
}

/**
 * A placeholder row with no data, drawn while a page is loading. Its shimmer blocks are sized as
 * fractions of the full width.
 */
@Composable
fun NotificationShimmerItem() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Six references are declared, one for each shimmer block below.
        val (imageRef, titleRef, descriptionRef, buttonRef, timeRef, dateRef) = createRefs()

        // The image block takes 30% of the width, is 100dp tall and is pinned to the parent's
        // top-left corner.
        BoxShimmer(
            modifier = Modifier
                .constrainAs(imageRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .fillMaxWidth(fraction = 0.30f)
                .height(100.dp)
                .clip(shape = RoundedCornerShape(15.dp))
        )

        BoxShimmer(
            modifier = Modifier
                .constrainAs(titleRef) {
                    // The title, description and time blocks are stacked to the right of the image
                    // with a 30dp margin. Each one sits 9dp below the block above it, except the
                    // title, which lines up with the image's top.
                    start.linkTo(imageRef.end, margin = 30.dp)
                    top.linkTo(imageRef.top)
                }
                .fillMaxWidth(fraction = 0.25f)
                .height(15.dp)
                .clip(shape = RoundedCornerShape(15.dp))
        )

        BoxShimmer(
            modifier = Modifier
                .constrainAs(descriptionRef) {
                    start.linkTo(imageRef.end, margin = 30.dp)
                    top.linkTo(titleRef.bottom, margin = 9.dp)
                }
                .fillMaxWidth(fraction = 0.20f)
                .height(15.dp)
                .clip(shape = RoundedCornerShape(15.dp))
        )

        BoxShimmer(
            modifier = Modifier
                .constrainAs(timeRef) {
                    start.linkTo(imageRef.end, margin = 30.dp)
                    top.linkTo(descriptionRef.bottom, margin = 9.dp)
                }
                .fillMaxWidth(fraction = 0.15f)
                .height(20.dp)
                .clip(shape = RoundedCornerShape(15.dp))
        )

        BoxShimmer(
            modifier = Modifier
                .constrainAs(buttonRef) {
                    // The button block starts at the title's start, directly under the title with
                    // no margin.
                    start.linkTo(titleRef.start)
                    top.linkTo(titleRef.bottom)
                }
                .fillMaxWidth(fraction = 0.15f)
                .height(15.dp)
                .clip(shape = RoundedCornerShape(15.dp))
        )

        BoxShimmer(
            modifier = Modifier
                .constrainAs(dateRef) {
                    // The date block is placed 9dp below the time block, aligned to its start.
                    start.linkTo(timeRef.start)
                    top.linkTo(timeRef.bottom, margin = 9.dp)
                }
                .fillMaxWidth(fraction = 0.25f)
                .height(15.dp)
                .clip(shape = RoundedCornerShape(15.dp))
        )
    }
}

/**
 * The colour used for the top bar title.
 */
private val TitleTextColor3 = Color.Black

// Routes the screen's effects to the navigation callbacks.
private fun userNotificationScreenEffect(
    navigateUp: (navAction: String?) -> Unit,
    navigateToOfferDetails: (Int) -> Unit,
    navigateToPlaceDetail: (Int) -> Unit,
): suspend (UiEffect) -> Unit = { effect ->
    when (effect) {
        is CommonUiEffect.NavigateUp -> navigateUp(effect.route)
        is UserNotificationsUiEffects.NavToOfferDetails -> navigateToOfferDetails(effect.offerId)
        is UserNotificationsUiEffects.NavToPlaceDetails -> navigateToPlaceDetail(effect.placeId)
    }
}

/**
 * The back arrow does not navigate by itself. It sends OnBackClick to the view model, and
 * navigation happens only if a NavigateUp effect comes back through the effect collector.
 */
@Composable
private fun userNotificationScreenActions(vm: UserNotificationsVM) {
    IconButton(onClick = { vm.onEvent(UserNotificationsUiEvents.OnBackClick) }) {
        // The content description is null, so accessibility services get no label for this button.
        Icon(Icons.Filled.ArrowBackIosNew, contentDescription = null, tint = Color.Black)
    }
}

/**
 * Hands back a function reference bound to vm, so events reach the view model without a wrapper
 * lambda.
 */
private fun userNotificationScreenOnEvent(vm: UserNotificationsVM): (UserNotificationsUiEvents) -> Unit = vm::onEvent

/**
 * Draws the error message as ErrorText at 14sp.
 */
@Composable
private fun PaginationErrorView(message: String) = ErrorText(fontSize = 14.sp, string = message)
