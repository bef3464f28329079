/*
 * Fills in the children of one place card inside a ConstraintLayout scope that the caller owns and
 * passes in. Each run first writes the caller's tracker state, saves the scope's helper hash and
 * resets the scope. It then creates a fixed set of refs and constrains the divider, merchant name,
 * distance, review figures, time icon, open status, optional countdown and arrow against the
 * parent and each other. At the end it compares the helper hash with the saved value and, if it
 * differs, schedules the caller's callback. The file-level suppression allows references to scope
 * members that the compiler would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.branches_new.PlacesItem
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceReview
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance
import com.dorverel.util.displayNextOpenOrClose

// Content of the offer item's ConstraintLayout, including the layout's content bookkeeping
// (content tracking, scope reset and helper change notification).
@Composable
fun OfferItemConstraintContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    currentItem: PlacesItem,
) {
    // Writing the caller-owned state on every run of this content gives the caller a state write
    // it can observe whenever the content recomposes.
    contentTracker.value = Unit
    // The hash is read before reset so that the check at the end compares this run's helpers with
    // the previous run's.
    val helpersHashCode = scope.helpersHashCode
    // Clearing the scope before createRefs lets each recomposition build the same set of refs
    // again instead of building on the previous pass.
    scope.reset()
    with(scope) {
        val context = LocalContext.current
        // All eleven refs are always created, but statusTextView and textCountDownRef get
        // constraints only when their conditional blocks below run.
        val (
            textTitle,
            dividerRef,
            textDistance,
            ratingBarRef,
            textCountReview,
            textRate,
            timeIconRef,
            openOrClosed,
            arrowIconRef,
            statusTextView,
            textCountDownRef,
            )
            = createRefs()

        // The divider spans the full width at the bottom edge, and the title is placed 4dp above
        // it.
        Divider(
            modifier = Modifier
                .constrainAs(dividerRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .alpha(0.5f),

            thickness = 1.dp,
            color = borderStrokeGray
        )


        Text(
            modifier = Modifier.constrainAs(textTitle) {
                bottom.linkTo(dividerRef.top, 4.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)

            },
            fontSize = 12.sp,
            text = currentItem.merchantName,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            color = Color.Gray
        )


        // The raw distance is turned into display text with the current context.
        val distance = formatDistance(currentItem.distance, context)
        Text(
            modifier = Modifier
                .constrainAs(textDistance) {
                    end.linkTo(parent.end)
                    top.linkTo(textTitle.bottom, 4.dp)
                    start.linkTo(parent.start)
                }
                .alpha(0.5f),
            fontSize = 12.sp,
            text = distance,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            color = Color.Gray
        )


        // The review count's end is tied 4dp before the rating row's start, so its position
        // follows wherever the rating row is laid out.
        Text(
            modifier = Modifier.constrainAs(textCountReview) {
                top.linkTo(parent.top, 4.dp)
                end.linkTo(ratingBarRef.start, 4.dp)
            },
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            color = Color.Gray,
            text = currentItem.countReview.toString(),
        )


        // The rating row ends where the title starts and shares the review count's bottom edge.
        Row(
            modifier = Modifier

                .constrainAs(ratingBarRef) {
                    end.linkTo(textTitle.start)
                    bottom.linkTo(textCountReview.bottom)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
           // The average is truncated before it is passed on; for example 4.7 becomes 4 and then
           // byte 4.
           PlaceReview(number = currentItem.reviewsAverage.toInt().toByte(), parentWidth = 15.dp)
        }


        // The average text is also tied 4dp before the rating row's start and 4dp below the parent
        // top.
        Text(
            modifier = Modifier.constrainAs(textRate) {
                end.linkTo(ratingBarRef.start, 4.dp)
                top.linkTo(parent.top, 4.dp)

            },
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            color = Color.Gray,
            text = currentItem.reviewsAverage.toString(),
        )


        // The clock icon shares the title's end edge and sits on the parent's bottom edge.
        Icon(
            painter = painterResource(id = R.drawable.ic_time),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(timeIconRef) {
                    end.linkTo(textTitle.end)


                    bottom.linkTo(parent.bottom)

                },
            tint = yellow
        )
        // Any status code other than the four listed gives an empty label.
        val openText = when (currentItem.isOpen) {
            "close_all_day" -> stringResource(id = R.string.close_all_day)
            "24" -> stringResource(id = R.string.open_24_hour)
            "open" -> stringResource(id = R.string.open)
            "close" -> stringResource(id = R.string.closed)
            else -> ""
        }

        // Only "close_all_day" and "close" are shown in red; every other code, including unknown
        // ones, is shown in green.
        Text(
            modifier = Modifier
                .constrainAs(openOrClosed) {
                    end.linkTo(timeIconRef.start)
                    top.linkTo(parent.top, 4.dp)
                    bottom.linkTo(parent.bottom)
                },
            fontSize = 12.sp,
            text = openText,
            color = when (currentItem.isOpen) {
                "close_all_day" -> customRed
                "close" -> customRed
                else -> green
            },
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )

        // The status suffix and the countdown are composed only when the item's id equals its
        // placeId.
        if (currentItem.id == currentItem.placeId) {
            // After toInt, 1 selects the opening text and 0 selects the closing text, each with ".
            // " in front, and any other value gives an empty string.
            val countDownText  = when (currentItem.isOpened.toInt()) {
                1 -> ". " + stringResource(id = R.string.opening)
                0 -> ". " + stringResource(id = R.string.closeing)
                else -> ""
            }

            Text(
                modifier = Modifier
                    .constrainAs(statusTextView) {
                        end.linkTo(openOrClosed.start)
                        top.linkTo(parent.top, 4.dp)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(start = SMALL_MARGIN),
                text = countDownText,
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
                )


            // When availableAt is blank the countdown is not composed at all, and textCountDownRef
            // stays unconstrained.
            if (currentItem.availableAt.isNotBlank()) {
                val nextOpenOrClose = displayNextOpenOrClose(context, currentItem.availableAt)
                Text(
                    modifier = Modifier
                        .constrainAs(textCountDownRef) {
                            // Top and bottom are both linked to the status text's bottom edge,
                            // which centres the countdown on that line, and its end is aligned
                            // with the status text's end.
                            bottom.linkTo(statusTextView.bottom)
                            top.linkTo(statusTextView.bottom)
                            end.linkTo(statusTextView.end)
                        }
                        .padding(start = SMALL_MARGIN),
                    text = nextOpenOrClose,
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
        }


        // The arrow is centred vertically on the open-status text and pinned to the parent's end.
        Icon(
            painter = painterResource(id = R.drawable.icon_arrow_left),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(arrowIconRef) {
                    top.linkTo(openOrClosed.top)
                    bottom.linkTo(openOrClosed.bottom)
                    end.linkTo(parent.end)
                },
             tint = yellow
        )
    }

    if (scope.helpersHashCode != helpersHashCode) {
        // SideEffect runs only after the composition succeeds, so the caller is told about changed
        // helpers once they have taken effect.
        SideEffect(onHelpersChanged)
    }

}
