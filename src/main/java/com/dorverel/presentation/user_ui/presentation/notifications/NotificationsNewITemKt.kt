/*
 * Renders one notification as a Compose card for the notifications list. NotificationNewItem picks
 * one of two layouts depending on whether the notification has an image URL, and passes both the
 * screen state's currentDate and the Android context so each card can show how old the
 * notification is. Both layouts tint the card by read status and show the sender avatar, title,
 * age and message. A "see more" link reports a navigation event through onEvent instead of
 * navigating itself, and an offer id takes priority over a place id.
 */
package com.dorverel.presentation.user_ui.presentation.notifications

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.notifications.Notification
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.util.calculateTimeDifferanceNotification
import java.time.LocalDateTime

/**
 * Chooses the layout only. The two variants draw the same text and link; the image variant adds a
 * bottom section below the main content.
 */
@Composable
fun NotificationNewItem(
    state: UserNotificationsUiState, notification: Notification, onEvent: (UserNotificationsUiEvents) -> Unit
) {
    // Read once here and handed down, because the child layouts take a plain Context for the
    // relative-time formatter instead of reading the composition local themselves.
    val context = LocalContext.current
    // An empty image string selects the compact single-block card; any other value, even one that
    // fails to load, selects the two-section card.
    if (notification.image.isNotEmpty()) {
        NotificationNewItemImage(state.currentDate, notification, context, onEvent)
    } else {
        NotificationNewItemNoImage(state.currentDate, notification, context, onEvent)
    }
}

/**
 * Builds the card from two stacked blocks. The top block rounds only its top corners and the
 * bottom block only its bottom corners, so together they read as one card with a lighter lower
 * half.
 */
@Composable
fun NotificationNewItemImage(
    currentDate: LocalDateTime,
    notification: Notification,
    context: Context,
    onEvent: (UserNotificationsUiEvents) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Read notifications get a grey tint, unread ones an orange tint
        Row(
            modifier = Modifier.background(
                if (notification.isRead == "1") Color(0x80ABABAB).copy(alpha = 0.3f) else Color(0x80FFBE00).copy(
                    alpha = 0.3f
                ), RoundedCornerShape(topStart = getSdp(12), topEnd = getSdp(12))
            ).padding(getSdp(20)).clip(RoundedCornerShape(topStart = getSdp(12), topEnd = getSdp(12))),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            ) {
            // Sender avatar at 70 sdp with rounded corners. FillBounds stretches the image to the
            // square, while the no-image layout crops it instead.
            AsyncImage(
                modifier = Modifier.size(getSdp(70)).clip(RoundedCornerShape(getSdp(12))),
                model = notification.senderImage,
                contentScale = ContentScale.FillBounds,
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(getSdp(10)))
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the title all the width the time label leaves free, so the
                    // label stays pinned to the end of the row.
                    UiText(
                        text = notification.title,
                        fontSize = getSsp(14),
                        color = Color(0xFF6F7274),
                        modifier = Modifier.weight(1f)
                    )
                    // The label depends only on insertDate, currentDate and the context, so it
                    // changes when the UI state supplies a new currentDate rather than on a timer.
                    val date = calculateTimeDifferanceNotification(context, notification.insertDate, currentDate)
                    UiText(
                        text = date, fontSize = getSsp(10), color = Color(0xFF6F7274),
                        fontFamily = FontFamily(Font(R.font.bahij_plain))
                    )
                }

                Spacer(modifier = Modifier.height(getSdp(10)))

                UiText(
                    text = notification.message,
                    fontSize = getSsp(12),
                    modifier = Modifier.fillMaxWidth(),
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
        }
        // Uses alpha 0.1 against 0.3 in the top block, so the image area is the paler half. The
        // background comes before padding, so the tint also covers the padded margin.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (notification.isRead == "1") Color(0x80ABABAB).copy(alpha = 0.1f) else Color(0x80FFBE00).copy(
                        alpha = 0.1f
                    ),
                    RoundedCornerShape(bottomStart = getSdp(12), bottomEnd = getSdp(12))
                )
                .padding(start = getSdp(30), end = getSdp(30), bottom = getSdp(15), top = getSdp(20))
        ) {
            // Height is a fixed 140 dp, not a getSdp value like the rest of the card, and Crop
            // fills that box without distortion.
            ImageNetwork(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .clip(RoundedCornerShape(getSdp(12))),
                url = notification.image,
                contentDescription = "",
                contentScale = ContentScale.Crop
            )
            // The link appears only when at least one target id is positive; zero or negative ids
            // are treated as having nothing to open.
            if (notification.placeId > 0 || notification.offerId > 0) {
                UiText(
                    text = stringResource(id = R.string.see_more),
                    fontSize = getSsp(12),
                    fontFamily = FontFamily(Font(R.font.bahij_plain)),
                    color = Color(0xFF6F7274),
                    modifier = Modifier
                        .padding(top = getSdp(10))
                        .align(Alignment.End)
                        .clickable {
                            // Offer wins when both ids are set. For offerId 5 and placeId 3, the
                            // event is ShouldNavToOfferDetails(5, id). The notification id is sent
                            // along with the target in both branches.
                            if (notification.offerId > 0) {
                                onEvent(
                                    UserNotificationsUiEvents.ShouldNavToOfferDetails(
                                        notification.offerId, notification.id
                                    )
                                )
                            } else {
                                // Only reached with offerId at most 0, so the guard above ensures
                                // placeId is positive here.
                                onEvent(
                                    UserNotificationsUiEvents.ShouldNavToPlaceDetails(
                                        notification.placeId,
                                        notification.id
                                    )
                                )
                            }
                        }
                )
            }
        }

    }
}

/**
 * Single rounded block used when there is no image. The link sits directly under the text instead
 * of in a separate lower section.
 */
@Composable
fun NotificationNewItemNoImage(
    currentDate: LocalDateTime,
    notification: Notification,
    context: Context,
    onEvent: (UserNotificationsUiEvents) -> Unit
) {
    // Tinted like the image variant's top block, but with all four corners rounded because nothing
    // is stacked below it.
    Column(
        modifier = Modifier.background(
            if (notification.isRead == "1") Color(0x80ABABAB).copy(alpha = 0.3f) else Color(0x80FFBE00).copy(
                alpha = 0.3f
            ),
            RoundedCornerShape(getSdp(12))
        ).padding(getSdp(20)).clip(RoundedCornerShape(getSdp(12)))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Same 70 sdp avatar, but cropped, so a non-square picture keeps its aspect ratio.
            AsyncImage(
                modifier = Modifier.size(getSdp(70)).clip(RoundedCornerShape(getSdp(12))),
                model = notification.senderImage,
                contentScale = ContentScale.Crop,
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(getSdp(10)))
            Column {
                // The title's weight(1f) takes whatever width is left in this row after the time
                // label.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    UiText(
                        text = notification.title,
                        fontSize = getSsp(14),
                        color = Color(0xFF6F7274),
                        modifier = Modifier.weight(1f)
                    )
                    val date = calculateTimeDifferanceNotification(context, notification.insertDate, currentDate)
                    UiText(
                        text = date, fontSize = getSsp(10), color = Color(0xFF6F7274),
                        fontFamily = FontFamily(Font(R.font.bahij_plain))
                    )
                }

                Spacer(modifier = Modifier.height(getSdp(10)))

                // The message has no fillMaxWidth here, unlike the image layout, so its width
                // follows the enclosing column.
                UiText(
                    text = notification.message,
                    fontSize = getSsp(12),
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
        }

        // Same visibility rule as the image variant: shown only when offerId or placeId is
        // positive.
        if (notification.placeId > 0 || notification.offerId > 0) {
            UiText(
                text = stringResource(id = R.string.see_more),
                fontSize = getSsp(12),
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                color = Color(0xFF6F7274),
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable {
                        // Same precedence as the image variant: the offer id is checked first, and
                        // the place event is used only when offerId is not positive.
                        if (notification.offerId > 0) {
                            onEvent(
                                UserNotificationsUiEvents.ShouldNavToOfferDetails(
                                    notification.offerId, notification.id
                                )
                            )
                        } else {
                            onEvent(
                                UserNotificationsUiEvents.ShouldNavToPlaceDetails(
                                    notification.placeId,
                                    notification.id
                                )
                            )
                        }
                    }
            )
        }
    }
}
