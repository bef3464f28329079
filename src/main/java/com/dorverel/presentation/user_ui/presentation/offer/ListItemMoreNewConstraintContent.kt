/*
 * Lays out one branch row of a places list inside a ConstraintLayout. The row holds a divider, the
 * merchant name, the distance, a star rating with its review count and average, an open or closed
 * status with optional next-opening details, and a trailing arrow icon.
 * ListItemMoreNewConstraintContent is itself a composable function value. Each time it runs, it
 * marks the shared tracker and composition source, resets the supplied ConstraintLayoutScope,
 * creates fresh references and constrains every child against them and the parent. After all
 * children are emitted, a SideEffect passes the scope, the start and end states and the channel to
 * SideEffectListItemLocation.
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
 * The caller owns the state holders, scope and channel and passes them in; this instance only
 * reads or writes their values, and currentItem is the only source of the data shown in the row.
 */
class ListItemMoreNewConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    val currentItem: PlacesItem
) :
    @Composable() (() -> Unit) {

    @Composable
    override fun invoke() {
        // Writes the shared tracker at the start of every composition of this content.
        this@ListItemMoreNewConstraintContent.contentTracker.value = Unit
        // Changes the source to Content only when it is still Unknown, so a source that was
        // already set elsewhere is kept.
        if (this@ListItemMoreNewConstraintContent.compositionSource.value == CompositionSource.Unknown) {
            this@ListItemMoreNewConstraintContent.compositionSource.value = CompositionSource.Content
        }
        with(this@ListItemMoreNewConstraintContent.scope) {
            // Clears the references made in an earlier pass, so that createRefs below starts from
            // an empty scope on each recomposition.
            this.reset()
            val context = LocalContext.current
            // Eleven references are created, and their names do not all match what they constrain:
            // pickyText holds the ic_time icon, arrowImage holds the status text and roundImage
            // holds the arrow icon.
            val (listName, divider, textView, ratingText, ratingNumberText, unRatedText, pickyText, arrowImage, roundImage, openingText, nextTimeText) = createRefs()
            // The divider spans 80% of the parent width, sits 10dp from the top and start and is
            // drawn at half opacity; the name and distance texts are placed from its top.
            val modifier = Modifier.constrainAs(divider) {
                width = Dimension.percent(0.8f)
                top.linkTo(anchor = parent.top, margin = 10.dp)
                start.linkTo(anchor = parent.start, margin = 10.dp)
            }.alpha(0.5f)
            Divider(modifier = modifier, thickness = 1.dp, color = borderStrokeGray)
            Text(
                text = currentItem.merchantName.toString(),
                modifier = Modifier.constrainAs(listName) {
                    top.linkTo(anchor = divider.top, margin = 7.dp)
                    bottom.linkTo(anchor = parent.bottom)
                    start.linkTo(anchor = parent.start, margin = 10.dp)
                },
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            val myDistance = formatDistance(currentItem.distance, context)
            Text(
                text = myDistance,
                modifier = Modifier.constrainAs(textView) {
                    top.linkTo(anchor = divider.top, margin = 7.dp)
                    bottom.linkTo(anchor = parent.bottom)
                    bottom.linkTo(anchor = listName.bottom, margin = 0.dp)
                    // The distance starts 15dp after the end of the name, so a longer merchant
                    // name pushes it further along the row.
                    start.linkTo(anchor = listName.end, margin = 15.dp)
                }.alpha(0.5f),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            Text(
                text = currentItem.countReview.toString(),
                modifier = Modifier.constrainAs(ratingNumberText) {
                    bottom.linkTo(anchor = parent.bottom, margin = 7.dp)
                    bottom.linkTo(anchor = ratingText.bottom, margin = 0.dp)
                    end.linkTo(anchor = parent.end, margin = 10.dp)
                },
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            Row(
                modifier = Modifier.constrainAs(ratingText) {
                    bottom.linkTo(anchor = parent.bottom, margin = 7.dp)
                    top.linkTo(anchor = listName.top, margin = 0.dp)
                    start.linkTo(anchor = listName.start, margin = 0.dp)
                    end.linkTo(anchor = ratingNumberText.start, margin = 4.dp)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // PlaceReview gets the average converted to a Byte, together with 15.dp.
                PlaceReview(currentItem.reviewsAverage.toByte(),   15.dp,)
            }
            Text(
                text = currentItem.reviewsAverage.toString(),
                modifier = Modifier.constrainAs(unRatedText) {
                    bottom.linkTo(anchor = ratingText.top, margin = 7.dp)
                    bottom.linkTo(anchor = parent.bottom, margin = 0.dp)
                    end.linkTo(anchor = parent.end, margin = 10.dp)
                },
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            Icon(
                painter = painterResource(R.drawable.ic_time),
                contentDescription = "",
                modifier = Modifier.constrainAs(pickyText) {
                    top.linkTo(anchor = listName.bottom, margin = 5.dp)
                    start.linkTo(anchor = parent.start, margin = 0.dp)
                },
                tint = yellow
            )

            // Maps the isOpen code to a localized label for "close", "open", "24" and
            // "close_all_day". Any other value gives an empty label. The literal sits on the left
            // of each comparison, so a null isOpen simply matches nothing.
            val isOpened =
                if ("close" == currentItem.isOpen) stringResource(id = R.string.closed) else if ("open" == currentItem.isOpen) stringResource(
                    id = R.string.open
                ) else if ("24" == currentItem.isOpen) stringResource(id = R.string.open_24_hour) else if ("close_all_day" == currentItem.isOpen) stringResource(
                    id = R.string.close_all_day
                ) else ""

            // Only the two closed codes turn red; "open", "24" and unrecognized codes all fall
            // through to green, so isOpen = "24" shows the 24-hour label in green.
            val colour =
                if (currentItem.isOpen == "close" || currentItem.isOpen == "close_all_day") {
                    customRed
                } else {
                    green
                }
            Text(
                text = isOpened,
                modifier = Modifier.constrainAs(arrowImage) {
                    top.linkTo(anchor = pickyText.top, margin = 0.dp)
                    start.linkTo(anchor = pickyText.end, margin = 5.dp)
                },
                color = colour,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // Opening details are shown only when the item's id matches its place id
            if (currentItem.id == currentItem.placeId) {
                // isOpened is a Byte flag separate from isOpen. A value of 1 puts ". " in front of
                // the opening string and 0 puts it in front of the closeing string. Any other
                // value yields "", so openingText is empty but still acts as the anchor for
                // nextTimeText.
                val availableAt = when (currentItem.isOpened) {
                    (1).toByte() -> {
                        ". ${stringResource(R.string.opening)}"
                    }

                    (0).toByte() -> {
                        ". ${stringResource(R.string.closeing)}"
                    }

                    else -> {
                        ""
                    }
                }
                Text(
                    text = availableAt,
                    modifier = Modifier.constrainAs(openingText) {
                        bottom.linkTo(anchor = parent.bottom, margin = 3.dp)
                        bottom.linkTo(anchor = arrowImage.bottom, margin = 0.dp)
                        start.linkTo(anchor = arrowImage.end, margin = 0.dp)
                    }.padding(start = SMALL_MARGIN),
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
                // The next-time text is added only when availableAt contains non-whitespace
                // characters; for "" or "   " both the text and its constraints are skipped.
                if (currentItem.availableAt.isNotBlank()) {
                    // displayNextOpenOrClose builds the shown text from availableAt, using the
                    // context read from LocalContext above.
                    val text2 = displayNextOpenOrClose(context, currentItem.availableAt)
                    Text(
                        text = text2,
                        modifier = Modifier.constrainAs(nextTimeText) {
                            bottom.linkTo(anchor = parent.bottom, margin = 3.dp)
                            bottom.linkTo(anchor = openingText.bottom, margin = 0.dp)
                            start.linkTo(anchor = openingText.end, margin = 0.dp)
                        }.padding(start = SMALL_MARGIN),
                        color = Color.Gray,
                        fontFamily = FontFamily(Font(R.font.bahij_bold))
                    )
                }
            }
            // The arrow icon lines up with the top of the status text and is kept 10dp from the
            // parent end.
            Icon(
                painter = painterResource(R.drawable.icon_arrow_left),
                contentDescription = "",
                modifier = Modifier.constrainAs(roundImage) {
                    top.linkTo(anchor = arrowImage.top, margin = 0.dp)
                    end.linkTo(anchor = parent.end, margin = 10.dp)
                    bottom.linkTo(anchor = parent.bottom, margin = 11.dp)
                    bottom.linkTo(anchor = arrowImage.bottom, margin = 0.dp)
                },
                tint = yellow
            )
            // The lambda is remembered with scope and channel as keys, so the same instance is
            // reused across recompositions until one of them changes. start and end are read
            // through this instance when the lambda runs.
            val content = remember(this@ListItemMoreNewConstraintContent.scope, this@ListItemMoreNewConstraintContent.channel) {
                {
                    SideEffectListItemLocation(this@ListItemMoreNewConstraintContent.scope, this@ListItemMoreNewConstraintContent.start,
                        this@ListItemMoreNewConstraintContent.end, this@ListItemMoreNewConstraintContent.channel
                    )
                }
            }
            // SideEffect runs the lambda after each successful composition of this block, which
            // happens after every constrainAs call above has been made.
            SideEffect(content)
        }
    }
}
