/*
 * Renders one offer row inside a ConstraintLayout scope supplied by the caller. The row has a top
 * divider, the merchant name with its distance on the opposite edge, a review row with its average
 * and count, and a clock icon followed by a chain of opening-status labels. Content first writes
 * the shared tracker, then resets the scope and creates every ref, then declares each child with
 * constraints that point at other refs, so the order of the calls does not decide placement. If
 * the scope's helper hash changes during the pass, the supplied callback is scheduled to run after
 * composition.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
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
import com.dorverel.data.dtos.user.branches.offer_branches.Data
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceReview
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance
import com.dorverel.util.displayNextOpenOrClose

/**
 * Holds what a host layout shares with this row: the tracker it watches, the scope that collects
 * constraints, the callback for helper changes, and the Data item being shown. Content resets the
 * scope on every call, so anything declared in it earlier is cleared.
 */
class ListItemOfferConstraints(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: Data
) {
    /**
     * Runs in composition and declares the whole set of constraints from scratch on each
     * recomposition, reading only currentItem and resources.
     */
    @Composable
    fun Content() {
        // Writing the tracker tells the layout that its content was recomposed
        contentTracker.value = Unit
        // The hash is captured before reset so it can be compared with the value after all
        // children are declared; without this snapshot a change in helpers could not be detected.
        val helpersHashCode = scope.helpersHashCode
        // Clears the refs and constraints from the previous pass so that recomposing does not pile
        // up duplicate declarations.
        scope.reset()
        val context = LocalContext.current as Context
        with(scope) {
            // All eleven refs are created up front, so a child can link to one that is declared
            // later, as isOpen does with arrowEnd. isOpen and isOpenAndEndTime exist even when the
            // branch below skips their Text.
            val (
                merchantName,
                divider,
                distance,
                review,
                countReview,
                reviewNumber,
                imgOpen,
                rxtIsOpen,
                arrowEnd,
                isOpen,
                isOpenAndEndTime,
            ) = scope.createRefs()
            Divider(
                modifier = Modifier.constrainAs(ref = divider) {
                    // Only the divider links to the parent top. The name hangs 10dp below it and
                    // the other rows hang off the name, so the divider fixes where the row starts
                    // vertically.
                    top.linkTo(anchor = parent.top)
                }.alpha(alpha = .5f),
                thickness = 1.dp,
                color = borderStrokeGray
            )
            Text(
                text = "${currentItem.merchantName}",
                modifier = Modifier.constrainAs(ref = merchantName) {
                    start.linkTo(anchor = parent.start, margin = 10.dp)
                    top.linkTo(anchor = divider.bottom, margin = 10.dp)
                },
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.bahij_bold
                    )
                )
            )
            Text(
                text = formatDistance(distance = currentItem.distance, context = context),
                modifier = Modifier.constrainAs(ref = distance) {
                    end.linkTo(anchor = parent.end, margin = 10.dp)
                    // Sharing the name's top while pinned to the opposite edge puts distance on
                    // the same line as the name.
                    top.linkTo(anchor = merchantName.top)
                }.alpha(alpha = .5f),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.bahij_bold
                    )
                )
            )
            Text(
                text = "${currentItem.countReview}",
                modifier = Modifier.constrainAs(ref = countReview) {
                    end.linkTo(anchor = parent.end, margin = 10.dp)
                    top.linkTo(anchor = review.top)
                },
                color = Color.Gray,
                fontFamily = FontFamily(
                    Font(
                        R.font.bahij_bold
                    )
                )
            )
            // The review row and countReview pair up at the end edge. The count is pinned 10dp
            // from the parent end and takes the row's top, while the row ends 5dp before the
            // count's start. Because they refer to each other on different axes, this forms no
            // cycle.
            Row(
                modifier = Modifier.constrainAs(ref = review) {
                    top.linkTo(anchor = merchantName.bottom, margin = 5.dp)
                    end.linkTo(anchor = countReview.start, margin = 5.dp)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null average stays null through the safe call, so PlaceReview receives null
                // rather than a default.
                PlaceReview(currentItem.reviewsAverage?.toByte(), 15.dp)
            }
            // A null reviewsAverage prints as an empty label. The string templates of
            // merchantName and countReview above still print "null" for null values.
            Text(
                text = "${currentItem.reviewsAverage ?: ""}",
                modifier = Modifier.constrainAs(ref = reviewNumber) {
                    // Ending 3dp before the row's start gives the order count, stars, average,
                    // reading from the end edge.
                    end.linkTo(anchor = review.start, margin = 3.dp)
                    top.linkTo(anchor = review.top)
                },
                color = Color.Gray,
                fontFamily = FontFamily(
                    Font(
                        R.font.bahij_bold
                    )
                )
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_time),
                contentDescription = "",
                modifier = Modifier.constrainAs(ref = imgOpen) {
                    // The clock sits 5dp below the name and ends 5dp before the name's start, and
                    // the status chain continues from there toward the start side.
                    end.linkTo(anchor = merchantName.start, margin = 5.dp)
                    top.linkTo(anchor = merchantName.bottom, margin = 5.dp)
                },
                tint = yellow
            )
            // Values that match no branch, null included, fall to else and give an empty label.
            // For example, "24" shows the 24-hour string in green, "close" shows the closed string
            // in red, and "open" is green.
            Text(
                text = when (currentItem.isOpen) {
                    "close_all_day" -> stringResource(id = R.string.close_all_day)
                    "24" -> stringResource(id = R.string.open_24_hour)
                    "open" -> stringResource(id = R.string.open)
                    "close" -> stringResource(id = R.string.closed)
                    else -> ""
                },
                modifier = Modifier.constrainAs(ref = rxtIsOpen) {
                    // This builds a chain leading away from the clock icon: label, then arrow,
                    // then opening state, then next time, each ending at the previous one's start.
                    end.linkTo(anchor = imgOpen.start, margin = 3.dp)
                    top.linkTo(anchor = imgOpen.top)
                },
                color = when (currentItem.isOpen) {
                    "close_all_day" -> customRed
                    "close" -> customRed
                    else -> green
                },
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.bahij_bold
                    )
                )
            )
            // The id is read into a local so the null check and the comparison use one value. The
            // opening-state and next-time labels are drawn only when id is non-null and equals
            // placeId; otherwise the chain ends at the arrow.
            val id = currentItem.id
            if (id != null && id == currentItem.placeId) {
                // If isOpened converts to 1, the opening text is shown, and if it converts to 0,
                // the closing text is shown, each after a dot separator. Any other number leaves
                // this label empty but still placed.
                val openingState = when (currentItem.isOpened.toInt()) {
                    1 -> ". " + stringResource(id = R.string.opening)
                    0 -> ". " + stringResource(id = R.string.closeing)
                    else -> ""
                }
                Text(
                    text = openingState,
                    modifier = Modifier.constrainAs(ref = isOpen) {
                        // The label is placed 10dp before the arrow, which is declared further
                        // down, and SMALL_MARGIN of start padding adds spacing inside the label.
                        end.linkTo(anchor = arrowEnd.start, margin = 10.dp)
                        top.linkTo(anchor = rxtIsOpen.top)
                    }.padding(start = SMALL_MARGIN),
                    color = Color.Gray,
                    fontFamily = FontFamily(
                        Font(
                            R.font.bahij_bold
                        )
                    )
                )
                // A blank availableAt, spaces only included, skips the next-time label instead of
                // showing an empty one.
                if (currentItem.availableAt.isNotBlank()) {
                    Text(
                        text = displayNextOpenOrClose(context, currentItem.availableAt),
                        modifier = Modifier.constrainAs(ref = isOpenAndEndTime) {
                            // There is no margin on this link, so the start padding is the only
                            // gap from the opening-state label.
                            end.linkTo(anchor = isOpen.start)
                            top.linkTo(anchor = isOpen.top)
                        }.padding(start = SMALL_MARGIN),
                        color = Color.Gray,
                        fontFamily = FontFamily(
                            Font(
                                R.font.bahij_bold
                            )
                        )
                    )
                }
            }
            // The arrow is drawn whatever the id check decided, 6dp before the status label, and
            // it is the anchor for the opening-state label.
            Icon(
                painter = painterResource(id = R.drawable.icon_arrow_left),
                contentDescription = "",
                modifier = Modifier.constrainAs(ref = arrowEnd) {
                    end.linkTo(anchor = rxtIsOpen.start, margin = 6.dp)
                    top.linkTo(anchor = rxtIsOpen.top)
                },
                tint = yellow
            )
        }
        // onHelpersChanged runs only when the helper hash changed during this pass. SideEffect
        // defers the call until the composition has been applied.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(effect = onHelpersChanged)
        }
    }
}
