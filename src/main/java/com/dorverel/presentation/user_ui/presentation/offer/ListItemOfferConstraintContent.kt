/*
 * Draws one offer row inside a ConstraintLayout. Each call marks the content tracker, sets the
 * composition source and clears the scope, then creates eleven references. It places a divider,
 * the merchant name, distance, review stars with count and average, a clock icon, an open/closed
 * label, an optional opening note with a next-open time, and an arrow, each tied to its references
 * through remembered constraint blocks. After composition, a SideEffect passes the scope, the
 * start and end states and the channel to sideEffectAction. The class keeps no state of its own
 * and only changes the states and scope it is given.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Row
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
 * Each instance renders a single Data item; the caller must keep the states, scope and channel
 * alive for as long as the content is in use.
 */
internal class ListItemOfferConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val currentItem: Data
) {
    @Composable
    operator fun invoke() {
        // The value is always Unit, so this write carries no data and only touches the tracker
        // state on every run.
        contentTracker.value = Unit
        // Only the first run moves the source from Unknown to Content; any other value already set
        // is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope before createRefs hands out references again, so a recomposition does
        // not stack up references from the previous run.
        scope.reset()
        val context = LocalContext.current
        // These four strings are the only isOpen values that get a label; the two when blocks
        // below compare against them.
        val open = "open"
        val close = "close"
        val openAll = "24"
        val closeAll = "close_all_day"
        with(scope) {
            // All eleven references exist before any child is placed, so a child can be
            // constrained to a sibling that is emitted later.
            val (nameRef, divider, distanceRef, reviewRef, reviewCountRef, reviewAverageRef, iconClock, status,
                arrow, aciveStatus, nextOpenStatus) = createRefs()
            Divider(
                modifier = Modifier
                    .constrainAs(divider, dividerConstraint)
                    .alpha(0.5f),
                thickness = 1.dp,
                color = borderStrokeGray
            )
            // Keying remember on the reference rebuilds the constraint block only when that
            // reference changes, not on every recomposition.
            Text(modifier = Modifier.constrainAs(nameRef, remember(divider) { nameConstraint(divider) }),
                text = "${currentItem.merchantName}",
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                color = Color.Gray,
                fontSize = 12.sp
            )
            Text(modifier = Modifier
                .constrainAs(distanceRef,
                    remember(nameRef) {
                        distanceConstraint(nameRef)
                    })
                .alpha(0.5f),
                text = formatDistance(currentItem.distance, context),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                color = Color.Gray,
                fontSize = 12.sp)
            // Anchored to reviewRef, which is placed further down; this works only because both
            // references come from the same createRefs call.
            Text(modifier = Modifier.constrainAs(reviewCountRef,
                remember(reviewRef) {
                    reviewCountConstraint(reviewRef)
                }),
                text = "${currentItem.countReview}",
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                color = Color.Gray)

            // The star row depends on both the name and the review count, so it is remembered
            // against both references.
            Row(modifier = Modifier.constrainAs(reviewRef,
                remember(nameRef, reviewCountRef) {
                    reviewStarsConstraint(nameRef, reviewCountRef)
                }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // A null average passes null to PlaceReview rather than a number.
                PlaceReview(num = currentItem.reviewsAverage?.toByte(), sizeStar = 15.dp)
            }

            Text(modifier = Modifier.constrainAs(reviewAverageRef,
                remember(reviewRef) {
                    reviewAverageConstraint(reviewRef)
                }),
                text = "${currentItem.reviewsAverage ?: ""}",
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                color = Color.Gray)
          Icon(painter = painterResource(R.drawable.ic_time),
                  modifier = Modifier.constrainAs(iconClock,
                    remember(nameRef) {
                        iconClockConstraint(nameRef)
                    }
                    ),
                    tint = yellow,
                  contentDescription = "")
            // An unknown isOpen value gives an empty label; for example, "24" shows the
            // open-24-hours text.
            val isOpen = when (currentItem.isOpen) {
                open -> stringResource( R.string.open)
                close -> stringResource( R.string.closed)
                openAll -> stringResource(R.string.open_24_hour)
                closeAll -> stringResource(R.string.close_all_day)
                else -> ""
            }
            // An unknown value falls back to green, so an empty label still gets the open colour.
            val colorState= when(currentItem.isOpen){
                open-> green
                close-> customRed
                openAll-> green
                closeAll-> customRed
                else-> green
            }
            Text(
                modifier = Modifier.constrainAs(status,
                    remember(iconClock) {
                        openStatusConstraint(iconClock)
                    }
                    ),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                text = isOpen,
                fontSize = 12.sp,
                color = colorState
            )
            // The opening note and the next-open time appear only when the item's id equals its
            // placeId.
            if(currentItem.id==currentItem.placeId) {
                // An isOpened value of 1 gives ". opening" and 0 gives ". closing". Any other
                // value gives empty text, but the Text is still placed, so nextOpenStatus can
                // still anchor to it.
                val showOpen = if (currentItem.isOpened == 1.toByte()) {
                    ". ${stringResource(R.string.opening)}"
                } else if (currentItem.isOpened == 0.toByte()) {
                    ". ${stringResource(R.string.closeing)}"
                } else {
                    ""
                }
                Text(
                    modifier = Modifier.constrainAs(aciveStatus,
                        remember(status) {
                            placeStatusConstraint(status)
                        }
                    ).padding(start= SMALL_MARGIN),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    text = showOpen,
                    color = Color.Gray
                )
                // A blank availableAt skips the next-open text, so displayNextOpenOrClose never
                // receives it.
                if (currentItem.availableAt.isNotBlank()) {
                    val nextOpen = displayNextOpenOrClose(context, currentItem.availableAt)
                    Text(
                        modifier = Modifier.constrainAs(nextOpenStatus,
                            remember(aciveStatus) {
                                nextOpenConstraint(aciveStatus)
                            }
                        ).padding(start= SMALL_MARGIN),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        text = nextOpen,
                        color = Color.Gray
                    )
                }
            }
        // The arrow sits outside the placeId branch and is always drawn, anchored to the status
        // label.
        Icon(painter = painterResource(R.drawable.icon_arrow_left),
                modifier = Modifier.constrainAs(arrow,
                    remember(status) {
                        arrowConstraint(status)
                    }
                ),
                tint = yellow,
                contentDescription = "")
            // The action is remembered against scope and channel only, so new values in start and
            // end reach it through the same state objects. SideEffect runs it after each
            // successful composition.
            SideEffect(remember(scope, channel) { sideEffectAction(scope, start, end, channel) })
        }
    }

}
