// helpersHashCode is only published to the inline ConstraintLayout API
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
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

/**
 * Renders a place header inside a ConstraintLayout scope. It shows the merchant name, category,
 * address and distance. The rating count, stars and rounded rating appear only when the screen
 * state is FormState.Success. After those come a LazyRow, a divider, and either an expanded
 * section or a collapsed open-status line with a clickable icon. Each call records the scope's
 * helper hash, resets the scope, creates fifteen refs in a fixed order and constrains every
 * element to one of them. The remembered isHeaderExpand flag is shared between the click handler
 * built by headerConstraint18 and the content built by headerConstraint13. When the helper hash
 * differs at the end, onHelpersChanged is scheduled as a SideEffect.
 */
class HeaderConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val place: PlaceDetailsData?,
    private val context: Context,
    private val uiState: PlaceDetailsScreenUiState,
    private val delegate: PlaceDetailsScreenDelegate,
    private val dirty: Int
) {
    @Composable
    operator fun invoke() {
        // The tracker is assigned on every composition of this content, before the scope is reset.
        contentTracker.value = Unit
        // The hash is captured before reset() so the comparison at the end reflects only the
        // constraints registered during this pass.
        val hashcode = scope.helpersHashCode
        // Clears what the previous pass registered, so the refs and constraints created below
        // belong to this composition alone.
        scope.reset()
        // Destructuring order decides which ref each element below receives, so reordering it
        // moves elements to other constraint slots.
        val (companion, companion2, companion3, companion4, companion5, companion6, companion7, companion8, companion9, companion10,
            companion11, companion12, companion13, companion14, companion15) = scope.createRefs()
        // Kept across recompositions and starts false, so the collapsed status line is shown
        // first.
        val isHeaderExpand = remember {
            mutableStateOf(false)
        }
        // A null place or null merchantName yields an empty string, so the Text is still emitted
        // and its ref still constrained.
        val modifier = place?.merchantName ?: ""
        Text(
            text = modifier,
            modifier = with(scope) {
                Modifier.constrainAs(companion, headerConstraint1())
            },
            color = yellow,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        // The chain is null-safe at every step, and a missing place or category gives an empty
        // label.
        val modifier2 = place?.placeCategory?.name ?: ""
        // padding and fillMaxWidth are chained after constrainAs, so they apply to the element
        // inside its constrained bounds.
        val modifier3 = with(scope) {
            Modifier.constrainAs(companion2, headerConstraint2(companion))
        }.padding(start = MEDIUM_MARGIN, end = MEDIUM_MARGIN).fillMaxWidth()
        val constructor1: TextAlign? = TextAlign.Start

        Text(
            text = modifier2,
            modifier = modifier3,
            color = Color.Black,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = constructor1
        )

        // The address falls back to an empty string when place or addressAr is null.
        val modifier4 = place?.addressAr ?: ""
        Text(
            text = modifier4,
            modifier = with(scope) {
                Modifier.constrainAs(companion3, headerConstraint3(companion2))
            },
            color = Color.Black,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )
        // The distance is passed as is, including null when place is null, and formatDistance
        // turns it into the displayed text.
        val modifier5 = formatDistance(place?.distance, context)
        Text(
            text = modifier5,
            modifier = with(scope) {
                Modifier.constrainAs(companion13, headerConstraint4(companion3))
            },
            color = lightGray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
        )
        // Outside the Success state, refs companion12, companion4 and companion11 get no element,
        // and the rating row is left out entirely.
        if (uiState.screenState is FormState.Success) {
            val modifier7 = with(scope) {
                Modifier.constrainAs(companion12, headerConstraint5())
            }
            val constructor2 = FontFamily(
                Font(
                    R.font.bahij_bold
                )
            )

            // A null total_rate renders as "()". A total_rate of 25 renders as "(25)".
            Text(
                text = "(" + (uiState.placeRate.placeRate?.total_rate ?: "") + ")",
                modifier = modifier7,
                color = Color.Gray,
                fontFamily = constructor2,
            )

            val modifier8 = with(scope) {
                Modifier.constrainAs(companion4, headerConstraint6(companion12))
            }
            Row(modifier = modifier8) {
                // The rate is truncated before conversion, so 3.7 becomes 3. A null rate reaches
                // PlaceReview as null.
                val placeReview = uiState.placeRate.placeRate?.rate_of_place?.toInt()?.toByte()
                PlaceReview(placeReview)
            }
            val rate = uiState.placeRate.placeRate?.rate_of_place
            if (rate != null) {
                // The rate is rounded to one decimal. For example, 4.25 times 10 is 42.5, which
                // rounds to 43 and is shown as 4.3.
                val round =
                    (Math.round(rate * 10) / 10.0).toFloat()

                val modifier9 = with(scope) {
                    // This Text is only emitted when rate_of_place is non-null, and it is
                    // constrained using both the stars row and the total-count text.
                    Modifier.constrainAs(
                        companion11,
                        headerConstraint8(companion4, companion12)
                    )
                }
                Text(
                    text = round.toString(),
                    modifier = modifier9,
                    color = Color.Gray,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
        }
        val modifier10 = with(scope) {
            Modifier.constrainAs(
                companion5,
                headerConstraint9(companion3)
            )
        }
        // The row's item content comes from headerConstraint10, which receives context, place,
        // delegate and dirty unchanged.
        LazyRow(
            modifier = modifier10,
            content = headerConstraint10(context, place, delegate, dirty)
        )
        // The alpha is applied after constrainAs, so only the drawing is faded and the layout is
        // unaffected.
        val modifier11 = with(scope) {
            Modifier.constrainAs(companion6, headerConstraint11(companion5))
        }.alpha(0.3f)
        HorizontalDivider(
            thickness = 1.dp,
            modifier = modifier11,
            color = borderStrokeGray
        )
        // The two branches are exclusive. While expanded, companion7, companion8, companion9 and
        // companion15 get no element. While collapsed, companion10 gets none.
        if (isHeaderExpand.value) {
            val modifier12 = with(scope) {
                Modifier.constrainAs(
                    companion10,
                    headerConstraint12(companion6)
                )
            }
            // visible is constant true, so showing and hiding is decided by the surrounding if,
            // not by this AnimatedVisibility.
            AnimatedVisibility(
                visible = true,
                modifier = modifier12,
                content = headerConstraint13(isHeaderExpand, place)
            )
        } else {
            val modifier13 = with(scope) {
                Modifier.constrainAs(
                    companion7,
                    headerConstraint14(companion6)
                )
            }
            val painter = painterResource(
                id = R.drawable.ic_time
            )

            Icon(
                painter = painter,
                contentDescription = "",
                modifier = modifier13,
                tint = yellow
            )
            // Any status other than "open", "close", "24" or "close_all_day" leaves str5 empty,
            // and an empty Text is still emitted.
            var str5 = ""
            val mainBranchStatus = uiState.mainBranchStatus
            if (mainBranchStatus == "open") {
                val stringResource2 = stringResource(
                    R.string.open
                )
                str5 = stringResource2
            } else {
                if (mainBranchStatus == "close") {
                    str5 = stringResource(R.string.closed)
                } else {
                    if (mainBranchStatus == "24") {
                        str5 = stringResource(
                            R.string.open_24_hour
                        )
                    } else {
                        if (mainBranchStatus == "close_all_day") {
                            str5 = stringResource(
                                R.string.close_all_day
                            )
                        }
                    }
                }
            }
            val modifier14 = with(scope) {
                Modifier.constrainAs(
                    companion8,
                    headerConstraint15(companion7)
                )
            }
            val constructor4 = FontFamily(
                Font(
                    R.font.bahij_bold
                )
            )
            // Only "close" and "close_all_day" are shown in red. "open", "24" and any unknown
            // status are shown in green.
            val conditionalExpression =
                if (mainBranchStatus == "close" || mainBranchStatus == "close_all_day") {
                    customRed
                } else {
                    green
                }
            Text(
                text = str5,
                modifier = modifier14,
                color = conditionalExpression,
                fontFamily = constructor4
            )
            // With status "open" and a time of "22:00", str8 becomes ". " plus the closing string,
            // a space and convert24hto12h("22:00"). For the "24" and "close_all_day" statuses,
            // str8 stays empty but this Text is still emitted.
            if (uiState.nextStatusChangeTime.length > 0) {
                var str8 = ""
                if (mainBranchStatus == "open") {
                    str8 = ". " + stringResource(R.string.closeing) + " " +
                        convert24hto12h(uiState.nextStatusChangeTime)
                } else {
                    if (mainBranchStatus == "close") {
                        str8 = ". " + stringResource(R.string.opening) + " " +
                            convert24hto12h(uiState.nextStatusChangeTime)
                    }
                }
                // The padding is added after constrainAs, which shifts the text away from its
                // constrained start edge.
                val modifier15 = with(scope) {
                    Modifier.constrainAs(
                        companion15,
                        headerConstraint16(companion8)
                    )
                }.padding(start = SMALL_MARGIN)
                val constructor5 = FontFamily(
                    Font(
                        R.font.bahij_bold
                    )
                )

                Text(
                    text = str8,
                    modifier = modifier15,
                    color = Color.Gray,
                    fontFamily = constructor5,
                )
            }
            val modifier16 = with(scope) {
                Modifier.constrainAs(
                    companion9,
                    headerConstraint17(companion6)
                )
            }
            // Tapping the down icon runs the handler that headerConstraint18 builds around
            // isHeaderExpand. This is the only place in this block where the collapsed branch
            // hands over the flag.
            val clickable =
                modifier16.clickable(onClick = headerConstraint18(isHeaderExpand))
            val painter2 = painterResource(
                id = R.drawable.icon_down_figma
            )

            Icon(
                painter = painter2,
                contentDescription = "",
                modifier = clickable,
                tint = darkGray
            )
        }
        // Helper changes are reported outside of composition
        if (scope.helpersHashCode != hashcode) {
            // The callback is only scheduled on compositions where the helper hash changed, and it
            // runs after the composition is applied.
            SideEffect(onHelpersChanged)
        }
    }
}
