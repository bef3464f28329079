/*
 * Draws one offer list entry, a place branch, inside a ConstraintLayout scope handed in by the
 * caller. Calling the instance as a composable first writes the shared content tracker and
 * composition source. It then resets the scope, creates eleven references, and places the divider,
 * merchant name, distance, review stars with count and average, clock icon, open status and arrow
 * against one another. The opening text and next-change time appear only when the item's id equals
 * its placeId. Last, an effect built from the scope, the start and end states and the channel runs
 * after each composition.
 */
package com.dorverel.presentation.user_ui.presentation.offer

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
import kotlinx.coroutines.channels.Channel

/**
 * Holds the layout state handles and the item to draw without creating any of them, so every write
 * below lands in objects the caller also holds.
 */
class ListItemOfferNewConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val currentItem: PlacesItem,
) {
    @Composable
    operator fun invoke() {
        // Writing Unit into the tracker on every run touches the shared state before any child is
        // emitted; the value carries no data, only the write matters.
        contentTracker.value = Unit
        // Marks the source as Content only while it is still Unknown, so a source already set to
        // another value is left as it was.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        with(scope) {
            // Clears the references from the previous pass so createRefs below hands out a fresh
            // set each time instead of adding to the old ones.
            reset()
            // Read once here and reused by formatDistance and displayNextOpenOrClose further down.
            val context = LocalContext.current

            // All eleven references are created even when the opening and next-time texts are
            // skipped. count is constrained against countReview and countReview against count,
            // which is possible because both references exist before either composable is placed.
            val (merchantName, divider,
                distance, count,
                countReview, rating,
                clockIcon,
                textTimeState, arrow,
                isOpening, nextOpen
            ) = createRefs()

            /**
             * Divider
             */
            Divider(
                modifier = Modifier
                    .constrainAs(divider, dividerConstraints(null))
                    .alpha(0.5f),
                thickness = 1.dp, color = borderStrokeGray)

            /**
             * name of location
             */
            Text(
                text = currentItem.merchantName,
                modifier = Modifier
                    .constrainAs(merchantName, merchantNameConstraints(divider)),
                color = Color.Gray,
                fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.bahij_bold)))

            /**
             * distance
             */
            Text(
                text = formatDistance(currentItem.distance, context),
                modifier = Modifier
                    .constrainAs(distance, distanceConstraints(merchantName))
                    .alpha(0.5f),
                color = Color.Gray,
                fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.bahij_bold)))


            /**
             * count reviews
             */
            Text(
                text = "${currentItem.countReview.toString()}",
                modifier = Modifier
                    .constrainAs(countReview, reviewCountConstraints(count)),
                color = Color.Gray, fontFamily = FontFamily(Font(R.font.bahij_bold)))


            /**
             * count reviews stars
             */
            Row(modifier = Modifier
                .constrainAs(count, reviewStarsConstraints(merchantName, countReview)),
                verticalAlignment = Alignment.Top) {
                // The average is narrowed to a byte for the star row, while the rating text below
                // shows the full value; if reviewsAverage holds a fraction, 4.7 gives 4 stars next
                // to the label 4.7.
                PlaceReview(currentItem.reviewsAverage.toByte(), 15.dp)
            }

            /**
             * rating value
             */
            Text(
                text = "${currentItem.reviewsAverage.toString()}",
                modifier = Modifier
                    .constrainAs(rating, reviewAverageConstraints(count)),
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold)))

            /**
             * icon Clock
             */
            Icon(
                painter = painterResource(id = R.drawable.ic_time),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(clockIcon, clockIconConstraints(merchantName)), tint = yellow
            )

            /**
             * visibility of (close or open)
             */
            val textTimeOpen = when (currentItem.isOpen) {
                "open" -> stringResource(id = R.string.open)
                "close" -> stringResource(R.string.closed)
                "close_all_day" -> stringResource(R.string.close_all_day)
                "24" -> stringResource(id = R.string.open_24_hour)
                else -> ""
            }
            // Green is used for open, 24 and any unrecognised value, and red for both closed
            // states. An unrecognised value such as "soon" also gets an empty label, so it draws
            // blank green text that still holds the textTimeState reference the arrow is placed
            // against.
            Text(text = textTimeOpen,
                modifier = Modifier
                    .constrainAs(textTimeState, statusConstraints(clockIcon)),
                color = when (currentItem.isOpen) {
                    "open" -> green
                    "close", "close_all_day"  -> customRed
                    else -> green
                },
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)))

            /**
             * visibility of (opening or closeing)
             */
            // Check if the id matches the placeId for the current item
            if (currentItem.id == currentItem.placeId) {
                // Determine the text to display based on the isOpened status
                val isOpeningTimeText = when (currentItem.isOpened) {
                    // An isOpened of 1 gives the opening text and 0 gives the closing text, each
                    // prefixed with a dot and a space so it reads as a continuation of the status.
                    // Any other byte yields an empty Text that still occupies the isOpening
                    // reference, which nextOpen is constrained to.
                    1.toByte() -> ". " + stringResource(R.string.opening)
                    0.toByte() -> ". " + stringResource(R.string.closeing)
                    else -> ""
                }

                // Display the text
                Text(
                    text = isOpeningTimeText,
                    modifier = Modifier
                        .constrainAs(isOpening, openingTextConstraints(textTimeState))
                        .padding(start = SMALL_MARGIN, top = 0.dp),
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )

                // Check if the availableAt field for the current item is not blank
                if (currentItem.availableAt.isNotBlank()) {
                    // Get the next open or close time text using the working hours formatter
                    val getNextOpenOrClose = displayNextOpenOrClose(context,
                        currentItem.availableAt)

                    // Display the text
                    Text(
                        text = getNextOpenOrClose,
                        modifier = Modifier
                            .constrainAs(nextOpen, nextOpenConstraints(isOpening))
                            .padding(start = SMALL_MARGIN, top = 0.dp),
                        color = Color.Gray,
                        fontFamily = FontFamily(Font(R.font.bahij_bold))
                    )
                }
            }

            /**
             * icon arrow left
             */
            Icon(
                painter = painterResource(id = R.drawable.icon_arrow_left),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(arrow, arrowConstraints(textTimeState)), tint = yellow
            )

            /**
             * Layout side effect, remembered per scope and channel
             */
            val prepareSideEffect = remember(this, channel) { sideEffect(this, start, end, channel) }
            // SideEffect runs after every successful composition. The effect object is rebuilt
            // only when the scope or channel changes, so new start or end state objects passed
            // with the same scope and channel keep the earlier one.
            SideEffect(prepareSideEffect)
        }
    }
}
