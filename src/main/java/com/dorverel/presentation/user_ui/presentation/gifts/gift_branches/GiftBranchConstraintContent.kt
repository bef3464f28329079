/*
 * Lays out one branch row of a gift offer inside a ConstraintLayout scope that the caller
 * supplies. The row holds a top divider, the merchant name and distance, a review count with a
 * star row and average, and a status line with a clock icon and an end arrow. The function acts as
 * the content half of the layout: it signals that content ran, resets the scope, creates fresh
 * references and constrains each child to them. After the composition is applied, it hands the
 * scope to the caller through the channel. Status text and colour come from currentItem.isOpen,
 * and the opening or closing details appear only when the item's id equals its placeId.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.dorverel.R
import com.dorverel.data.dtos.user.branches.offer_branches.Data
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceReview
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance
import com.dorverel.util.displayNextOpenOrClose
import kotlinx.coroutines.channels.Channel

/**
 * startState and endState are touched only by the side effect at the bottom: endState keeps the
 * last scope sent on channel and startState the one sent before it.
 */
@Composable
fun GiftBranchConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Any>,
    startState: MutableState<Any>,
    endState: MutableState<Any>,
    currentItem: Data
) {


    // Written on every composition of this content; Unit carries no data, so the write itself is
    // the signal to whatever reads contentTracker.
    contentTracker.value = Unit
    // Only an Unknown source is switched to Content, so a source already set to another value is
    // left alone.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    // Clears the references and constraints recorded by the previous pass, so the createRefs call
    // below starts again and constraints do not pile up across recompositions.
    scope.reset()
    val context = LocalContext.current

    with(scope) {

        // Eleven references are created on every pass, but isOpen and time get a child only inside
        // the placeId branch further down.
        val (
            name,
            giftName,
            brand,
            count,
            rating,
            location,
            clock,
            isClose,
            arrow,
            isOpen,
            time
        ) = createRefs()



        // The giftName reference holds the full-width divider at the top, and the name row hangs
        // off its bottom edge.
        Divider(
            modifier = Modifier
                .constrainAs(giftName) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .alpha(0.5f),
            thickness = 1.dp,
            color = borderStrokeGray
        )

        Text(
            text = currentItem.merchantName.toString(),
            modifier = Modifier
                .constrainAs(name) {
                    top.linkTo(giftName.bottom)
                    start.linkTo(parent.start)
                    height = Dimension.wrapContent
                    width = Dimension.wrapContent
                },
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            color = Color.Gray,
        )

        // Shares the top edge of the name text but sits against the parent's end, so the name and
        // distance share one line at opposite sides.
        Text(
            text = formatDistance(
                currentItem.distance,
                context
            ),
            modifier = Modifier
                .constrainAs(brand) {
                    top.linkTo(name.top)
                    end.linkTo(parent.end)
                    height = Dimension.wrapContent
                    width = Dimension.wrapContent
                }
                .alpha(0.5f),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            color = Color.Gray,
        )



        // rating and count refer to each other without a cycle: rating takes its horizontal place
        // from the parent and its vertical place from count, while count takes its vertical place
        // from name and its horizontal place from rating.
        Text(
            text = currentItem.countReview.toString(),
            modifier =
            Modifier.constrainAs(rating) {
                top.linkTo(count.top)
                bottom.linkTo(count.bottom)
                start.linkTo(parent.start)

                height = Dimension.wrapContent
                width = Dimension.wrapContent
            },
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            color = Color.Gray
        )

        // Sits 8dp below the name and 8dp after the review count.
        Row(
            modifier = Modifier
                .constrainAs(count) {
                    top.linkTo(name.bottom, margin = 8.dp)
                    start.linkTo(rating.end, margin = 8.dp)

                    height = Dimension.wrapContent
                    width = Dimension.wrapContent
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {

            // A null reviewsAverage passes null on to PlaceReview instead of a number.
            PlaceReview(
                currentItem.reviewsAverage?.toByte(),
                15.dp
            )

        }


        // Shows an empty string when reviewsAverage is null, and sits directly after the star row
        // with no margin.
        Text(
            text = currentItem.reviewsAverage?.toString() ?: "",
            modifier = Modifier.constrainAs(location) {
                top.linkTo(count.top)
                bottom.linkTo(count.bottom)

                start.linkTo(count.end)

                height = Dimension.wrapContent
                width = Dimension.wrapContent
            },
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            color = Color.Gray,
        )



        Icon(
            painter = painterResource(R.drawable.ic_time),
            contentDescription = "",
            modifier = Modifier.constrainAs(clock) {
                // Pinned to the bottom of the parent and lined up with the start of the name,
                // which starts the status line.
                bottom.linkTo(parent.bottom)
                start.linkTo(name.start)

                height = Dimension.wrapContent
                width = Dimension.wrapContent
            },
            tint = yellow
        )

        // Known isOpen codes map to a string resource, and any other value, null included, yields
        // an empty status text.
        val status = when (currentItem.isOpen) {
            "close_all_day" -> {
                stringResource(id = R.string.close_all_day)
            }

            "24" -> {
                stringResource(R.string.open_24_hour)
            }

            "open" -> {
                stringResource(R.string.open)
            }

            "close" -> {
                stringResource(R.string.closed)
            }

            else -> {
                ""
            }
        }

        // The colour follows the same codes: both closed cases are red, both open cases green, and
        // an unknown code falls back to green even though its text is empty.
        val statusColor = when (currentItem.isOpen) {
            "close_all_day" -> {
                customRed
            }

            "24" -> {
                green
            }

            "open" -> {
                green
            }

            "close" -> {
                customRed
            }

            else -> {
                green
            }
        }

        // Vertically centred on the clock icon and 10dp after it.
        Text(
            text = status,
            modifier = Modifier.constrainAs(isClose) {
                start.linkTo(clock.end, margin = 10.dp)
                top.linkTo(clock.top)
                bottom.linkTo(clock.bottom)
                height = Dimension.wrapContent
                width = Dimension.wrapContent
            },
            color = statusColor,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )


        // Requires a non-null id that equals placeId, so a null id skips the block even when
        // placeId is also null.
        if (currentItem.id != null && currentItem.id == currentItem.placeId) {
            Text(
                text = when (currentItem.isOpened.toInt()) {
                    0 -> ". " + stringResource(R.string.closeing)
                    1 -> ". " + stringResource(R.string.opening)
                    else -> {
                        ""
                    }
                },
                modifier = Modifier
                    .constrainAs(isOpen) {
                        start.linkTo(isClose.end, margin = 8.dp)
                        top.linkTo(isClose.top)
                        bottom.linkTo(isClose.bottom)

                        height = Dimension.wrapContent
                        width = Dimension.wrapContent
                    }


                    .padding(
                        start = SMALL_MARGIN
                    ),
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // Drawn only when availableAt holds some non-whitespace text; displayNextOpenOrClose
            // turns it into the next opening or closing time.
            if (currentItem.availableAt.isNotBlank()) {
                Text(
                    text = displayNextOpenOrClose(
                        context,
                        currentItem.availableAt
                    ),
                    modifier = Modifier
                        .constrainAs(time) {
                            // Chained after the isOpen text, so it is laid out only when that text
                            // exists in the same branch.
                            start.linkTo(isOpen.end, margin = 8.dp)
                            top.linkTo(isOpen.top)
                            bottom.linkTo(isOpen.bottom)

                            height = Dimension.wrapContent
                            width = Dimension.wrapContent
                        }


                        .padding(
                            start = SMALL_MARGIN
                        ),
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }


        }


        // Centred vertically on the status text, so it lines up with the status line rather than
        // the review row.
        Icon(
            painter = painterResource(R.drawable.icon_arrow_left),
            contentDescription = "",
            modifier = Modifier.constrainAs(arrow) {
                top.linkTo(isClose.top)
                bottom.linkTo(isClose.bottom)

                // Anchored to the end edge, clear of the status, isOpen and time texts.
                end.linkTo(parent.end)

                height = Dimension.wrapContent
                width = Dimension.wrapContent
            },
            tint = yellow
        )

    }

    // Passes the rebuilt constraints on to the layout once the composition is applied
    val sideEffect = remember(scope, channel) {
        {
            // The side effect runs after every applied composition, so this check keeps the same
            // scope from being sent and shifted twice.
            if (endState.value != scope) {
                // The previous scope moves into startState before endState is overwritten;
                // swapping these two lines would lose it.
                startState.value = endState.value
                endState.value = scope
                // trySend does not suspend; if the channel cannot take the value, nothing is
                // delivered, although endState has already moved on to this scope.
                channel.trySend(scope)
            }
        }
    }
    // Because the lambda is remembered with scope and channel as keys, the same instance runs
    // after each composition until either key changes.
    SideEffect(sideEffect)


}
