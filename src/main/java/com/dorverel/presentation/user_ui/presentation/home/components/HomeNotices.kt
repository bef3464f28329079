/*
 * Shows a welcome-gift notice as the custom visual of a SnackbarHost, so it appears only while the
 * host state holds a snackbar. HomeNotices passes its data and callbacks into HomeNoticesContent.
 * HomeNoticesContent picks one of two messages from isUsed and stacks a yellow rounded card, a
 * close button, a mirrored decoration and a bobbing message-and-gift icon. HomeNoticesText lays
 * out the message with an enlarged amount and an underlined, clickable call to action.
 */
package com.dorverel.presentation.user_ui.presentation.home.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.domain.model.user.home.welcome_gift.Share
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.shared.ssp

/**
 * The snackbar data is ignored, so whatever message is passed to showSnackbar never appears: the
 * text comes only from welcome and isUsed. Nothing here hides the snackbar, so onDismiss must do
 * that for the close button to take effect.
 */
@Composable
fun HomeNotices(
    modifier: Modifier,
    welcome: Share,
    isUsed: String?,
    snackbarHostState: SnackbarHostState,
    onCallToActionClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier,
        snackbar = {
            HomeNoticesContent(
                welcome = welcome,
                isUsed = isUsed,
                onCallToActionClick = { onCallToActionClick() },
                onDismiss = { onDismiss() }
            )
        })
}

/**
 * Box draws children in declaration order, so the close button, the decoration and the icon are
 * placed over the card.
 */
@Composable
fun HomeNoticesContent(
    welcome: Share,
    isUsed: String?,
    onCallToActionClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    Box(
        modifier = Modifier.padding(
            horizontal = 16.sdp,
            vertical = 4.sdp
        )
    ) {
        // The 20 sdp top padding moves the card below the top of the Box. The icon at TopStart
        // therefore overlaps the card's upper edge. background paints the rounded shape itself,
        // and clip then rounds off any content that reaches the corners.
        Column(
            Modifier
                .padding(top = 20.sdp)
                .fillMaxWidth(1f)
                .background(Color(0xFFFDBD15), RoundedCornerShape(20.sdp))
                .clip(RoundedCornerShape(20.sdp))
        ) {
            // Only "1" and "0" produce text. For null or any other value, the card has no children
            // and so collapses to zero height, while the close button, decoration and icon still
            // render.
            if (isUsed != null && isUsed == "1") {
                UiText(
                    stringResource(R.string.limited_time_offer),
                    modifier = Modifier.padding(start = 68.sdp, top = 16.sdp),
                    color = Color.White
                )
                // The third part joins the currency, the validity phrase, welcome.days and the
                // days word with single spaces and ends with a period. With days = 30, it ends in
                // "... 30 <days>.".
                HomeNoticesText(
                    stringResource(R.string.you_have),
                    welcome.amount.toString(),
                    stringResource(R.string.sar) + " " + stringResource(R.string.in_your_wallet_valid_for) + " " + welcome.days + " " + stringResource(
                        R.string.days
                    ) + ".",
                    callToAction = stringResource(R.string.explore_places),
                    Modifier
                        .padding(start = 68.sdp, end = 40.sdp, bottom = 8.sdp),
                    onCallToActionClick = onCallToActionClick)
            } else if (isUsed != null && isUsed == "0") {

                // This branch shows welcome.value as the gift, and welcome.minValueBuy as the
                // minimum first purchase, instead of amount and days.
                UiText(
                    text = stringResource(R.string.dorverel_loves_you),
                    modifier = Modifier.padding(start = 68.sdp, top = 16.sdp),
                    color = Color.White
                )

                HomeNoticesText(
                    stringResource(R.string.will_gift_you),
                    welcome.value.toString(),
                    stringResource(R.string.sar) + " " + stringResource(R.string.in_your_wallet_after_first_purchase_of) + " " + welcome.minValueBuy + " " + stringResource(
                        R.string.or_more
                    ) + ".",
                    callToAction = stringResource(R.string.explore_places),
                    Modifier
                        .padding(start = 68.sdp, end = 40.sdp, bottom = 8.sdp),
                    onCallToActionClick = onCallToActionClick)
            }
        }

        // The 24 sdp top padding puts the button 4 sdp inside the card, which starts 20 sdp down,
        // at its top-end corner. Tapping it only forwards to onDismiss.
        IconButton(
            onClick = {
                onDismiss()
            },
            modifier = Modifier
                .padding(top = 24.sdp, end = 3.sdp)
                .align(Alignment.TopEnd)
        ) {
            Icon(
                painter = painterResource(id = com.dorverel.R.drawable.ic_close),
                contentDescription = null
            )
        }

        // Scaling by -1 mirrors the image around its own center, so its bounds still sit at
        // BottomStart and only the drawing flips.
        Image(
            painter = painterResource(R.drawable.home_notices_elements),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                // Mirrored horizontally in left-to-right layouts
                .scale(
                    if (LocalLayoutDirection.current == LayoutDirection.Ltr) -1f else 1f,
                    1f
                )
        )

        // The transition runs for as long as this content stays in composition and restarts from
        // its initial value when the content re-enters.
        val infiniteTransition =
            rememberInfiniteTransition(
                label = "infinite"
            )
        // The values are raw pixels, not sdp, because IntOffset takes pixels. The value moves
        // linearly from -20 to 20 in 1000 ms and then back, so one full up-and-down cycle takes 2
        // seconds.
        val offset by infiniteTransition.animateValue(
            initialValue = -20,
            targetValue = 20,
            typeConverter = Int.VectorConverter,
            animationSpec = infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "offset"
        )

        // The animated value is read inside the offset lambda, during placement. Each frame
        // therefore moves the icon without recomposing the whole notice.
        HomeNoticesMessageIcon(
            Modifier
                .padding(
                    start = 20.sdp,
                )
                .align(Alignment.TopStart)
                .offset { IntOffset(0, offset) })
    }

}

/**
 * The message text and the call to action sit in one FlowRow, so the link wraps onto its own row
 * when it does not fit after the text. With only two children, the limit of 4 per row never
 * applies.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HomeNoticesText(
    text1: String,
    text2: String,
    text3: String,
    callToAction: String,
    modifier: Modifier,
    onCallToActionClick: () -> Unit,
) {
    FlowRow(
        modifier, maxItemsInEachRow = 4
    ) {
        // The amount is set at 20 ssp between two 13 ssp parts, and spaces are added on both sides
        // of it. For example, "You have", "50" and "SAR…" become "You have 50 SAR…".
        val annotatedText = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    fontSize = 13.ssp
                )
            ) {
                append(text1)
            }
            withStyle(
                SpanStyle(
                    fontSize = 20.ssp
                )
            ) {
                append(" $text2 ")
            }
            withStyle(
                SpanStyle(
                    fontSize = 13.ssp
                )
            ) {
                append(text3)
            }
        }
        // The 14 ssp line height is below the 20 ssp amount size, so lines sit close together
        // around the larger number.
        Text(
            text = annotatedText,
            color = Color.White,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.bahij_semi_bold)),
            lineHeight = 14.ssp
        )
        Text(
            text = callToAction,
            modifier = Modifier
                .offset(y = (-3).sdp)
                .drawBehind {
                    // The underline is 1 dp thick and sits 1 sp above the bottom of the text
                    // bounds. It spans the full measured width and is drawn behind the glyphs.
                    val strokeWidth = 1.dp.toPx()
                    val y = size.height - 1.sp.toPx()
                    drawLine(
                        color = Color.White,
                        start = Offset(0f, y),
                        end = Offset(size.width, y),
                        strokeWidth = strokeWidth
                    )
                }
                .clickable {
                    onCallToActionClick()
                },
            color = Color.White,
            fontSize = 13.ssp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.bahij_semi_bold)),
            lineHeight = 14.ssp
        )

    }
}

/**
 * The Box is as large as its biggest image. The gift is centered in that space, and its 12 sdp
 * bottom padding moves it up into the upper part of the message bubble.
 */
@Composable
fun HomeNoticesMessageIcon(modifier: Modifier) {
    Box(modifier = modifier) {
        Image(painter = painterResource(R.drawable.home_notice_message), contentDescription = null)

        Image(
            painter = painterResource(R.drawable.home_notice_gift),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 12.sdp)
                .align(Alignment.Center)
        )
    }
}
