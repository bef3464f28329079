/*
 * Renders one row for a place or branch as the content of a ConstraintLayout, placing texts and
 * icons relative to each other through a shared ConstraintLayoutScope. The class keeps the tracker
 * state, scope and helper callback supplied by the layout, plus the PlacesItem whose fields fill
 * the row. Each call of invoke writes the tracker, records the scope's helper hash and resets the
 * scope before any constrainAs runs. At the end it compares the hash and schedules the callback.
 * The open or closed status comes from string codes in isOpen, and the extra opening-time texts
 * appear only when the item's id equals its placeId.
 */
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
import androidx.constraintlayout.compose.Dimension
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.branches_new.PlacesItem
import com.dorverel.presentation.compose.ui.theme.BorderStrokeGray
import com.dorverel.presentation.compose.ui.theme.CustomRed
import com.dorverel.presentation.compose.ui.theme.Green
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.Yellow
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceReview
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance
import com.dorverel.util.displayNextOpenOrClose

/**
 * Holds everything one composition of the row needs; the first three parameters belong to the
 * enclosing ConstraintLayout and are shared with it, while currentItem is the only data source for
 * the visible texts.
 */
internal class ListItemMoreNewContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    val currentItem: PlacesItem,

    ) {
    @Composable
    operator fun invoke() {
        // Writing the tracker on every composition ties the layout to this content, so the layout
        // can see that the content ran again.
        contentTracker.value = Unit
        // The hash is captured before reset so the final comparison can tell whether this pass
        // changed any helper constraints.
        val helpersHashCode = scope.helpersHashCode
        // Clearing the scope first means references and constraints from the previous composition
        // do not leak into this one.
        scope.reset()
        val context = LocalContext.current
        // Eleven references are destructured from one createRefs call. timeTo and icon4 are
        // attached to composables only inside the id equals placeId branch, so in other rows they
        // stay unused.
        val (bm, divider, distance, storeReview, countReview, space, icon, timeStatus, icon2, timeTo, icon4) =
            scope.createRefs()
        // Declared without a value and assigned exactly once by the when expression further down,
        // which Kotlin's definite assignment allows.
        val statusText: String
        // The divider is the anchor of the whole row: it sits on the parent's bottom, and the
        // merchant name, and through it most other elements, is chained upward from it.
        Divider(
            modifier = with(scope) {
                Modifier.constrainAs(divider) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.preferredWrapContent
                }
            }.alpha(.5f),
            thickness = 1.dp, color = BorderStrokeGray
        )
        val merchantName: String =
            currentItem.merchantName.toString()
        val merchantNameColor: Color = Color.Gray
        // Attaching the name to the divider's end puts it at the end edge of the row,
        // MEDIUM_MARGIN above the divider; distance, the time icon and the star row all position
        // themselves from this reference.
        val merchantNameModifier: Modifier =
            with(scope) {
                Modifier.constrainAs(bm) {
                    bottom.linkTo(divider.top, MEDIUM_MARGIN)
                    end.linkTo(divider.end)
                    width = Dimension.wrapContent
                }
            }
        Text(
            text = merchantName,
            color = merchantNameColor,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier = merchantNameModifier,
            fontSize = 12.sp
        )
        // formatDistance receives the context so it can turn the raw distance into display text;
        // the result sits just before the merchant name on the same baseline row, at half opacity.
        Text(
            text = formatDistance(currentItem.distance, context),
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier = with(scope) {
                Modifier.constrainAs(distance) {
                    bottom.linkTo(bm.bottom)
                    end.linkTo(bm.start, SMALL_MARGIN)
                    width = Dimension.wrapContent
                }
            }.alpha(.5f),
            fontSize = 12.sp
        )
        // The review count is vertically centred on the star row by linking both its top and
        // bottom to storeReview, and it follows the stars after SMALL_MARGIN.
        Text(
            text = currentItem.countReview.toString(),
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier = with(scope) {
                Modifier.constrainAs(countReview) {
                    start.linkTo(storeReview.end, SMALL_MARGIN)
                    top.linkTo(storeReview.top)
                    bottom.linkTo(storeReview.bottom)
                    width = Dimension.wrapContent
                }
            },
        )
        // The star row is placed between the parent's top (plus SMALL_MARGIN) and the merchant
        // name's top, starting where the name starts. Its end is linked to countReview, so the two
        // references constrain each other.
        val modifier = with(scope) {
            Modifier.constrainAs(storeReview) {
                start.linkTo(bm.start)
                end.linkTo(countReview.start, SMALL_MARGIN)
                bottom.linkTo(bm.top)
                top.linkTo(parent.top, SMALL_MARGIN)
                width = Dimension.wrapContent
            }
        }
        val alignment: Alignment.Vertical = Alignment.Top
        val alignment2: Arrangement.Horizontal = Arrangement.Start
        Row(
            modifier = modifier,
            horizontalArrangement = alignment2,
            verticalAlignment = alignment
        ) {
            // PlaceReview gets the average converted to a Byte at a size of 15.dp, while the text
            // below shows the unconverted value through toString.
            PlaceReview(currentItem.reviewsAverage.toByte(), 15.dp)
        }
        val reviewsAverageText: String =
            currentItem.reviewsAverage.toString()
        val reviewsAverageColor: Color = Color.Gray
        val reviewsAverageModifier: Modifier =
            with(scope) {
                Modifier.constrainAs(space) {
                    start.linkTo(storeReview.end, SMALL_MARGIN)
                    bottom.linkTo(storeReview.bottom)
                    top.linkTo(parent.top)
                    width = Dimension.wrapContent
                }
            }
        Text(
            text = reviewsAverageText,
            color = reviewsAverageColor,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier = reviewsAverageModifier
        )
        // The time icon shares its end anchor with the distance text, bm.start, and is vertically
        // bounded by the parent's top and the name's bottom.
        Icon(
            painter = painterResource(R.drawable.ic_time),
            contentDescription = "",
            modifier = with(scope) {
                Modifier.constrainAs(icon) {
                    top.linkTo(parent.top, SMALL_MARGIN)
                    bottom.linkTo(bm.bottom)
                    end.linkTo(bm.start, SMALL_MARGIN)
                    width = Dimension.wrapContent
                }
            },
            tint = Yellow
        )
        // Maps the isOpen code to a localized label: close_all_day, open, 24 and close each have
        // their own string, and any other value, including an unknown code, yields an empty label.
        statusText = when (currentItem.isOpen) {
            "close_all_day" -> {
                stringResource(id = R.string.close_all_day)
            }
            "open" -> {
                stringResource(id = R.string.open)
            }
            "24" -> {
                stringResource(id = R.string.open_24_hour)
            }
            "close" -> {
                stringResource(id = R.string.closed)
            }
            else -> {
                ""
            }
        }
        // The colour uses the same codes: close and close_all_day are red, while open, 24 and
        // every unrecognized code are green. So a row with an empty label still gets the green
        // colour.
        Text(
            text = statusText,
            color = when (currentItem.isOpen) {
                "open" -> {
                    Green
                }
                "close" -> {
                    CustomRed
                }
                "close_all_day" -> {
                    CustomRed
                }
                else -> {
                    Green
                }
            },
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier = with(scope) {
                Modifier.constrainAs(timeStatus) {
                    start.linkTo(icon.end, SMALL_MARGIN)
                    bottom.linkTo(icon.bottom)
                    top.linkTo(parent.top)
                    width = Dimension.wrapContent
                }
            },
            fontSize = 12.sp
        )

        // The secondary time texts are composed only for rows whose id matches their placeId. For
        // any other row, timeTo and icon4 stay unattached and nothing is drawn after the status.
        if (currentItem.id == currentItem.placeId) {
            // isOpened is compared as a Byte: 1 gives an opening suffix, 0 gives a closing suffix,
            // and any other value gives an empty text. The leading dot separates the suffix from
            // the status label.
            val test = when (currentItem.isOpened) {
                1.toByte() -> {
                    ". " + stringResource(id = R.string.opening)
                }
                0.toByte() -> {
                    ". " + stringResource(id = R.string.closeing)
                }
                else -> {
                    ""
                }
            }
            Text(
                text = test,
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                modifier = with(scope) {
                    Modifier.constrainAs(
                        timeTo
                    ) {
                        start.linkTo(timeStatus.end)
                        bottom.linkTo(timeStatus.bottom)
                        top.linkTo(parent.top)
                        width = Dimension.wrapContent
                    }
                }
                    .padding(start = SMALL_MARGIN)
            )
            // A blank availableAt skips the time-left text entirely, so displayNextOpenOrClose is
            // called only with a non-blank value.
            if (currentItem.availableAt.isNotBlank()) {
                val timeLeft =
                    displayNextOpenOrClose(context, currentItem.availableAt)
                Text(
                    text = timeLeft,
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    modifier = with(scope) {
                        Modifier.constrainAs(
                            icon4
                        ) {
                            start.linkTo(timeTo.end)
                            bottom.linkTo(timeTo.bottom)
                            top.linkTo(parent.top)
                            width = Dimension.wrapContent
                        }
                    }
                        .padding(start = SMALL_MARGIN)
                )
            }
        }
        // The arrow is pinned to the parent's end with its bottom aligned to the status text. That
        // places it on the status line, on the opposite side from the time icon's anchor.
        Icon(
            painter = painterResource(
                R.drawable.icon_arrow_left
            ), contentDescription = "", modifier = with(scope) {
                Modifier.constrainAs(icon2) {
                    top.linkTo(parent.top, SMALL_MARGIN)
                    bottom.linkTo(timeStatus.bottom)
                    end.linkTo(parent.end)
                    width = Dimension.wrapContent
                }
            }, tint = Yellow
        )
        // Re-run the layout's helper callback when helper constraints changed in this pass.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback only after this composition is applied, so the layout
            // reacts to the changed helpers outside of composition itself.
            SideEffect(onHelpersChanged)
        }
    }
}
