/*
 * Composes the body of a place-details ConstraintLayout as a callable object. invoke() lays out
 * the place name, category, address, distance, an optional rating cluster, a row of menu pictures,
 * a divider and an opening-hours area, each anchored below or beside an earlier element. It reads
 * place data, uiState and context given at construction, and it turns image interactions into
 * PlaceDetailsScreenIntent events sent to the delegate. A remembered flag switches the bottom area
 * between a one-line status and the full working-days list. Layout bookkeeping runs first, then
 * the scope is reset, then the children are constrained, and after the composition is applied a
 * SideEffect passes start, end and channel to the scope.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.PlaceDetailsData
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.borderStrokeGray
import com.dorverel.presentation.compose.ui.theme.customRed
import com.dorverel.presentation.compose.ui.theme.darkGray
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.lightGray
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.convert24hto12h
import kotlinx.coroutines.channels.Channel

/**
 * Every input is a read-only val captured at construction, so data changes only reach the UI
 * through a new instance. contentTracker, compositionSource, scope, channel, start and end serve
 * as layout plumbing that invoke() writes or forwards to the scope. place, context, uiState and
 * delegate supply the screen content and event handling.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val place: PlaceDetailsData?,
    private val context: Context,
    private val uiState: PlaceDetailsScreenUiState,
    private val delegate: PlaceDetailsScreenDelegate,
    private val dirty: Int,
) {

    /**
     * Because this is an operator invoke, the instance is called like a composable function. The
     * order of steps matters: the tracker and source writes come first, then reset and createRefs,
     * then the constrained children, and the SideEffect comes last.
     */
    @Composable
    operator fun invoke() {
        // This is assigned on every run of the content, so anything that reads contentTracker sees
        // each recomposition; the value itself carries no data.
        contentTracker.value = Unit
        // The source is promoted only from Unknown, so a source that is already set is never
        // overwritten here.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The reset runs before createRefs so that the references handed out below start over on
        // each composition instead of piling up across recompositions.
        scope.reset()
        with(scope) {
            // Fifteen references are destructured. The rating refs (ratingValue, totalRate,
            // ratingStars) and the status-row refs still exist when their composables are skipped,
            // and they are then simply left unconstrained.
            val (title,
                category,
                address,
                date,
                lazyRow,
                divider,
                workingDays,
                icon,
                statusIcon,
                status,
                ratingValue,
                totalRate,
                ratingStars,
                distance,
                nextChange
            ) = scope.createRefs()
            // The flag is remembered by position inside invoke(), so it survives recomposition.
            // The down icon sets it to true, and a tap on the expanded working-days column sets it
            // back to false.
            val expanded = remember { mutableStateOf(false) }

            // The title has a fixed 200dp width and is centred between the parent edges. A null
            // place gives empty text, and the slot stays in the chain.
            Text(
                text = place?.merchantName ?: "",
                modifier = Modifier.constrainAs(title) {
                    // Inside constrainAs blocks, start and end resolve to the ConstrainScope
                    // anchors, not to the class's start and end MutableState fields, because the
                    // lambda receiver is the innermost scope.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.value(200.dp)
                },
                color = yellow,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontSize = 18.sp
            )

            // fillToConstraints stretches the category between the parent edges, and the padding
            // insets its text by MEDIUM_MARGIN on each side.
            Text(
                text = place?.placeCategory?.name ?: "",
                modifier = Modifier.constrainAs(category) {
                    top.linkTo(title.bottom, 8.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }.padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN).fillMaxWidth(),
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontSize = 12.sp,
                textAlign = TextAlign.Start
            )

            // wrapContent with links to both parent edges centres the address horizontally, with a
            // SMALL_MARGIN inset.
            Text(
                text = place?.addressAr ?: "",
                modifier = Modifier.constrainAs(address) {
                    top.linkTo(category.bottom, 8.dp)
                    start.linkTo(parent.start, SMALL_MARGIN)
                    end.linkTo(parent.end, SMALL_MARGIN)
                    width = Dimension.wrapContent
                },
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontSize = 12.sp
            )

            // formatDistance receives the raw, possibly null, distance together with the
            // constructor context.
            Text(
                text = formatDistance(place?.distance, context),
                modifier = Modifier.constrainAs(distance) {
                    top.linkTo(address.bottom, 8.dp)
                    start.linkTo(parent.start, SMALL_MARGIN)
                    end.linkTo(parent.end, SMALL_MARGIN)
                    width = Dimension.wrapContent
                },
                color = lightGray,
                fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                ),
                fontSize = 12.sp
            )

            // The rating cluster is composed only when the screen state is FormState.Success.
            // Otherwise the top-right area stays empty.
            if (uiState.screenState is FormState.Success) {
                // total_rate is wrapped in parentheses, so a value of 12 shows "(12)" and a null
                // value shows "()".
                Text(
                    text = ("(" +
                            (uiState.placeRate.placeRate?.total_rate ?: "")
                            +
                            ")"),
                    modifier = Modifier.constrainAs(totalRate) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, SMALL_MARGIN)
                        end.linkTo(parent.end, SMALL_MARGIN)
                        width = Dimension.wrapContent
                    },
                    color = Color.Gray,
                    fontFamily = FontFamily(
                        Font(R.font.bahij_bold)
                    )
                )
                // The stars are placed to the left of the total count; ratingValue is then placed
                // to the left of the stars, so the cluster is built right to left.
                Row(modifier = Modifier.constrainAs(ratingStars) {
                    top.linkTo(parent.top, SMALL_MARGIN)
                    end.linkTo(totalRate.start, SMALL_MARGIN)
                    width = Dimension.fillToConstraints
                }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // The rating is truncated, not rounded, before it becomes a Byte, so 4.7 shows
                    // four stars while the number beside them reads 4.7.
                    PlaceReview(uiState.placeRate.placeRate?.rate_of_place?.toInt()?.toByte())
                }
                // The number is composed only when rate_of_place is non-null; a null rate leaves
                // the stars with a null argument and no numeric text.
                uiState.placeRate.placeRate?.rate_of_place?.let {
                    Text(
                        text = (Math.round((it * 10)) / 10.0).toFloat().toString(),
                        modifier = Modifier.constrainAs(ratingValue) {
                            top.linkTo(totalRate.top)
                            end.linkTo(ratingStars.start, SMALL_MARGIN)
                            width = Dimension.fillToConstraints
                        },
                        color = Color.Gray,
                        fontFamily = FontFamily(
                            Font(R.font.bahij_bold)
                        ),
                        fontSize = 12.sp
                    )
                }
            }
            // The row spans exactly the width of the address text, from address start to address
            // end, rather than the full parent width.
            LazyRow(
                content = {
                    place?.let { placeData ->
                        val menu = placeData.menu_pic
                        // If there is no place or no menu pictures, the row has no items, but it
                        // still takes its slot under the distance text.
                        if (!menu.isNullOrEmpty()) {
                            // Each menu URL becomes one 230dp-wide image with 8dp rounded corners.
                            // The fileName joins user_id and pin_code, then a slash and the
                            // current time in milliseconds; the time is read again each time the
                            // item composes.
                            items(menu) { menuUrl ->
                                com.dorverel.presentation.compose.ui.shared.StorageImage(
                                    storagePath = menuUrl,
                                    modifier = Modifier
                                        .width(230.dp)
                                        .scrollable(
                                            state = rememberScrollState(),
                                            orientation = Orientation.Horizontal,
                                            enabled = false
                                        )
                                        .clip(RoundedCornerShape(8.dp)),
                                    fileName = "${placeData.user_id}${placeData.pin_code}/${
                                        System.currentTimeMillis()
                                    }",
                                    isIncommingImage = true,
                                    isFullScreenView = true,
                                    navigatorType = AuthGraph,
                                    delegate = object : FullScreenViewSelectionDelegate {
                                        // The images list is wrapped unchanged in an OnImageClick
                                        // intent and sent to the screen delegate.
                                        override fun showFullScreenView(images: List<Any>) {
                                            delegate.onEvent(
                                                PlaceDetailsScreenIntent.OnImageClick(
                                                    images = images
                                                )
                                            )
                                        }

                                        // The Boolean is forwarded as-is inside an
                                        // ImageSelectionState intent.
                                        override fun imageSelectionState(state: Boolean) {
                                            delegate.onEvent(
                                                PlaceDetailsScreenIntent.ImageSelectionState(
                                                    state
                                                )
                                            )
                                        }

                                        // The URL list goes to the delegate as a
                                        // GetSelectedImagesArray intent. The imageCaptureData and
                                        // pictureData lambdas below are given no-op bodies.
                                        override fun getSelectedImagesArray(imagesUrl: List<String>) {
                                            delegate.onEvent(
                                                PlaceDetailsScreenIntent.GetSelectedImagesArray(
                                                    images = imagesUrl
                                                )
                                            )
                                        }
                                    },
                                    imageCaptureData = { _, _, _, _, _, _, _, _ -> },
                                    pictureData = {}
                                )
                            }
                        }
                    }

                },
                modifier = Modifier.constrainAs(lazyRow) {
                    top.linkTo(distance.bottom, 8.dp)
                    start.linkTo(address.start)
                    end.linkTo(address.end)
                    width = Dimension.fillToConstraints
                })

            // The divider follows the lazy row's width and sits directly under it. alpha(.3f)
            // fades the borderStrokeGray colour further.
            HorizontalDivider(
                color = borderStrokeGray,
                thickness = 1.dp,
                modifier = Modifier.constrainAs(divider) {
                    top.linkTo(lazyRow.bottom)
                    start.linkTo(lazyRow.start)
                    end.linkTo(lazyRow.end)
                    width = Dimension.fillToConstraints
                }.alpha(.3f)
            )
            // Only one of the two branches is composed: the expanded working-days list or the
            // collapsed status row with its toggle icon.
            if (expanded.value) {
                // Use AnimatedVisibility to show the additional content with an animation
                AnimatedVisibility(
                    visible = true,
                    content = {
                        // Display each working day; tapping the list toggles it again
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .clickable { expanded.value = !expanded.value }
                        ) {
                            // A null place or a null workingDays list leaves the column empty,
                            // though it can still be tapped to collapse it.
                            place?.workingDays?.let { days ->
                                days.sortByPriority()
                                // The result of sortByPriority is not used, so the loop iterates
                                // days in whatever order that call leaves them.
                                for (workingDay in days) {
                                    Row(modifier = Modifier.fillMaxWidth()) {
                                        Text(
                                            text = stringResource(
                                                getDayOfWeekName(
                                                    workingDay.day
                                                )
                                            ) + ":",
                                            fontSize = 20.sp,
                                            color = Color.Gray,
                                            modifier = Modifier.width(65.dp)
                                        )
                                        // Each day's label takes a fixed 65dp width, and its
                                        // timings share the rest of the row through weight(0.81f)
                                        // each. The timings are formatted with LocalContext rather
                                        // than the constructor context.
                                        val timings =
                                            formatWorkingTimings(workingDay.timings, LocalContext.current)

                                        // Display the timings
                                        timings.forEachIndexed { index, timing ->
                                            Text(
                                                text = timing,
                                                fontSize = 20.sp,
                                                color = Color.Gray,
                                                modifier = Modifier.weight(0.81f),
                                                textAlign = TextAlign.End,
                                                style = LocalTextStyle.current.copy(
                                                    fontFamily = FontFamily(
                                                        Font(
                                                            R.font.bahij_bold,
                                                            FontWeight.Bold
                                                        )
                                                    )
                                                )
                                            )
                                            // Space between consecutive timings
                                            if (index != timings.lastIndex) {
                                                // For three timings this gives text, gap, text, gap,
                                                // text. A single timing gets no gap, and an empty
                                                // list leaves only the day label.
                                                Spacer(modifier = Modifier.width(8.dp))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    },
                    modifier = Modifier.constrainAs(workingDays) {
                        // The expanded list takes the full parent width directly under the
                        // divider, the same slot the collapsed status row uses.
                        top.linkTo(divider.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                )
            } else {
                // For the initial state, show the time icon and status
                Icon(painter = painterResource(R.drawable.ic_time),
                    contentDescription = "",
                    modifier = Modifier.constrainAs(icon) {
                        // The clock icon marks the left edge of the collapsed status row, directly
                        // under the divider.
                        start.linkTo(parent.start)
                        top.linkTo(divider.bottom)
                        width = Dimension.wrapContent
                    }, tint = yellow)
                // Known status codes map to string resources, and any other value gives blank
                // text. The colour is red only for "close_all_day" and "close", so an unknown or
                // "24" status is drawn green.
                Text(
                    text = when (uiState.mainBranchStatus) {
                        "close_all_day" -> stringResource(R.string.close_all_day)
                        "24" -> stringResource(R.string.open_24_hour)
                        "open" -> stringResource(R.string.open)
                        "close" -> stringResource(R.string.closed)
                        else -> ""
                    },
                    color = when (uiState.mainBranchStatus) {
                        "close_all_day", "close" -> customRed
                        else -> green
                    },
                    fontFamily = FontFamily(
                        Font(R.font.bahij_bold)
                    ),
                    modifier = Modifier.constrainAs(status) {
                        // Linking to both the icon's top and bottom centres the status text
                        // vertically against the icon.
                        start.linkTo(icon.end)

                        // The vertical centring uses the default bias, so a taller status text
                        // spreads equally above and below the icon's midpoint.
                        linkTo(icon.top, icon.bottom)
                        width = Dimension.wrapContent
                    }
                )

                // If nextStatusChangeTime exists, show when the status changes next
                if (uiState.nextStatusChangeTime.isNotEmpty()) {
                    // This is shown only when a change time exists. Only "open" and "close"
                    // produce text, a closing or opening phrase followed by the time converted to
                    // 12-hour form; "24" or "close_all_day" yield an empty Text that still takes
                    // its slot.
                    Text(
                        text = when (uiState.mainBranchStatus) {
                            "open" -> ". " + stringResource(R.string.closeing) + " " + convert24hto12h(
                                uiState.nextStatusChangeTime
                            )

                            "close" -> ". " + stringResource(R.string.opening) + " " + convert24hto12h(
                                uiState.nextStatusChangeTime
                            )

                            else -> ""
                        },
                        color = Color.Gray,
                        fontFamily = FontFamily(
                            Font(R.font.bahij_bold)
                        ),
                        modifier = Modifier.constrainAs(nextChange) {
                            // The next-change text is centred on the status line and follows it to
                            // the right, with a SMALL_MARGIN gap from the padding.
                            linkTo(status.top, status.bottom)
                            start.linkTo(status.end)
                            width = Dimension.wrapContent
                        }.padding(start = SMALL_MARGIN)
                    )
                }
                // The down arrow sits at the right edge under the divider. Its click flips
                // expanded, and since the icon exists only while collapsed, tapping it always
                // expands the list.
                Icon(painter = painterResource(R.drawable.icon_down_figma),
                    contentDescription = "", tint = darkGray,
                    modifier = Modifier.constrainAs(statusIcon) {
                        top.linkTo(divider.bottom)
                        end.linkTo(parent.end)
                        width = Dimension.wrapContent
                    }.clickable(
                        onClick = {
                            expanded.value = !expanded.value
                        }
                    ))
            }
        }
        // SideEffect runs only after this composition is applied, so the scope receives start, end
        // and channel once all constrainAs calls above have run.
        SideEffect {
            scope.constraintLayoutSideEffect(start, end, channel)
        }
    }
}
