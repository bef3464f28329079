/*
 * Draws one row of a branch or offer list inside a ConstraintLayout scope it is given: a faded
 * divider, the merchant name, the distance, a star rating with its count and average, an open or
 * closed status with a clock icon, and an arrow icon. Each child is placed with constrainAs, using
 * a constraint object built from the references of its neighbours. The constructor state is shared
 * with the enclosing layout. invoke marks the content as composed, resets the scope, creates fresh
 * references, places every child, and then registers a side effect built from the scope, start,
 * end and channel.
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
 * Every constructor value comes from the enclosing layout, so this class reads and writes that
 * layout's state rather than owning any. currentItem is the only data that is drawn.
 */
class ListItemMoreConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val currentItem: Data,
    ) {
    @Composable
    operator fun invoke() {
        // Tell the enclosing ConstraintLayout that its content has been composed
        contentTracker.value = Unit
        // Only Unknown is upgraded to Content. A value that has already been set is left as it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // The reset comes before createRefs so the scope starts each composition without the
        // references and helpers of the previous one.
        scope.reset()

        val context = LocalContext.current

        // The eleven destructured references include reference3, which is used as an anchor before
        // its Row is placed. That works because every reference already exists here, before any
        // child is constrained.
        val refs = scope.createRefs()

        val (
            reference,
            reference1,
            reference2,
            reference3,
            reference4,
            reference5,
            reference6,
            reference7,
            reference8,
            reference9,
            reference10
        ) = refs

        with(scope) {
            // reference1 belongs to the divider. The merchant name hangs from it, and the distance
            // hangs from the name in turn.
            val modifier = Modifier.constrainAs(reference1, ListItemMoreConstraints1()).alpha(0.5f)
            Divider(
                modifier = modifier,
                thickness = 1.dp,
                color = borderStrokeGray,
            )

            // Each constraint object is remembered and keyed on the references it reads, so it is
            // rebuilt only when one of those references changes.
            Text(
                modifier = Modifier.constrainAs(
                    reference,
                    remember(reference1) { ListItemMoreConstraints2_1_2_1(reference1) }
                ),
                text = "${currentItem.merchantName}",
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )


            Text(
                modifier = Modifier.constrainAs(
                    reference2,
                    remember(reference) { ListItemMoreConstraints2_1_3_1(reference) }
                ).alpha(0.5f),
                text = formatDistance(currentItem.distance, context),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // The review count is anchored to reference3, the star row. The row itself is anchored
            // to both the merchant name and this count, so the two constrain each other.
            Text(
                modifier = Modifier.constrainAs(
                    reference4,
                    remember(reference3) { ListItemMoreConstraints2_1_4_1(reference3) }
                ),
                text = "${currentItem.countReview}",
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            Row(
                modifier = Modifier.constrainAs(
                    reference3,
                    remember(reference, reference4) { ListItemMoreConstraints2_1_5_1(reference, reference4) }
                )
            ) {
                // A null reviewsAverage passes a null rate to PlaceReview.
                PlaceReview(rate = currentItem.reviewsAverage?.toByte(), size = 15.dp)
            }

            // A null average shows an empty string rather than the text "null".
            Text(
                modifier = Modifier.constrainAs(
                    reference5,
                    remember(reference3) { ListItemMoreConstraints2_1_7_1(reference3) }
                ),
                text = "${currentItem.reviewsAverage ?: ""}",
                color = Color.Gray,

                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            Icon(painter = painterResource(id = R.drawable.ic_time),
                modifier = Modifier.constrainAs(
                    reference6,
                    remember(reference) { ListItemMoreConstraints2_1_8_1(reference) }
                ),
                contentDescription = "", tint = yellow)


            // Any isOpen value other than the four listed gives an empty label, but the Text and
            // the clock icon are still laid out.
            val timeStatus = when (currentItem.isOpen) {
                "close" -> {
                    stringResource(id = R.string.closed)
                }

                "close_all_day" -> {
                    stringResource(id = R.string.close_all_day)
                }

                "open" -> {
                    stringResource(id = R.string.open)
                }

                "24" -> {
                    stringResource(id = R.string.open_24_hour)
                }

                else -> {
                    ""
                }
            }

            // Both closed states are shown in customRed. Everything else is shown in green,
            // including "open", "24" and any unrecognised value whose label is empty.
            Text(
                timeStatus,
                modifier = Modifier.constrainAs(
                    reference7,
                    remember(reference6) { ListItemMoreConstraints2_1_9_1(reference6) }
                ),
                color = when (currentItem.isOpen) {
                    "close" -> {
                        customRed
                    }

                    "close_all_day" -> {
                        customRed
                    }

                    else -> {
                        green
                    }

                },
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )

            // The opening-time texts appear only when id equals placeId. Otherwise reference9 and
            // reference10 are created but never constrained to any child.
            if (currentItem.id == currentItem.placeId) {
                // Both known branches produce the same ". " prefix before their label. For
                // example, isOpened = 0 builds "." + " " + the closeing string. Any other value
                // gives an empty string, which is still placed with its start padding.
                val openingTextBuilder = when (currentItem.isOpened) {
                    1.toByte() -> {
                        StringBuilder().apply {
                            append(". ")
                            append(stringResource(id = R.string.opening))
                        }.toString()
                    }

                    0.toByte() -> {
                        StringBuilder().apply {
                            append(".")
                            append(" ")
                            append(stringResource(id = R.string.closeing))
                        }.toString()
                    }


                    else -> {
                        ""
                    }

                }
                Text(

                    openingTextBuilder,
                    modifier = Modifier.constrainAs(
                        reference9,
                        remember(reference7) { ListItemMoreConstraints2_1_10_1(reference7) }
                    ).padding(
                        SMALL_MARGIN,
                        0.dp,
                        0.dp,
                        0.dp
                    ),
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )

                // The next open or close time is chained to reference9, so it appears only after
                // the opening text. It is skipped when availableAt is blank, and that check also
                // keeps displayNextOpenOrClose from being called with a blank value.
                if (currentItem.availableAt.isNotBlank()) {
                    Text(
                        displayNextOpenOrClose(context, currentItem.availableAt),
                        modifier = Modifier.constrainAs(
                            reference10,
                            remember(reference9) { ListItemMoreConstraints2_1_11_1(reference9) }
                        ).padding(
                            SMALL_MARGIN,
                            0.dp,
                            0.dp,
                            0.dp
                        ),
                        color = Color.Gray,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    )
                }
            }


            // The arrow is anchored to reference7, the status text, whether or not the
            // opening-time texts follow it.
            Icon(painter = painterResource(id = R.drawable.icon_arrow_left),
                modifier = Modifier.constrainAs(
                    reference8,
                    remember(reference7) { ListItemMoreConstraints2_1_12_1(reference7) }
                ),
                contentDescription = "", tint = yellow)
        }

        // SideEffect runs after each successful composition. The effect object is remembered on
        // scope and channel only. It holds the start and end MutableState objects themselves, not
        // their values, so changes to those values do not rebuild it.
        SideEffect(remember(scope, channel) { ListItemMoreConstraintSideEffect(scope, start, end, channel) })
    }
}
