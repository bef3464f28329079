/*
 * Draws one offer row's labels inside a ConstraintLayout scope: a stack of labels on the start
 * side that depends on the offer type, a dashed divider, the offer details and description beside
 * it, and the end date in the bottom corner. Each composition marks the shared tracker, clears the
 * scope and recreates its references, so all constraints are rebuilt from scratch. The offer type
 * decides which labels appear, their sizes and colours, and where the description is anchored,
 * with type 3 styled as cashback. Once the content is emitted, a change in the scope's helper hash
 * schedules onHelpersChanged as a side effect, so the caller can request a re-measure.
 */
package com.dorverel.presentation.compose.ui.shared

import android.content.Context
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.util.toLogE

@Composable
fun ListItemOfferLabelContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    offer: ValidOffersItem,
    context: Context,
) {
    // Writing the tracker on every composition records that this content ran again, for anything
    // that reads that shared state.
    contentTracker.value = Unit
    // The hash must be read before reset, because reset and the new constraints below change it,
    // and the comparison at the end needs the value from the previous pass.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    with(scope) {
        // Eight references are created on each pass, but the cashback branch leaves secondLabel
        // unplaced, and offerDetailsLabel is only attached when the type is not 3.
        val (firstLabel, secondLabel, thirdLabel, dividerLabel, offerDetailsLabel, descriptionLabel, endDateLabel, validToLabel) = createRefs()
        // Offer types 0..2 show a three-part label, any other type shows the cashback label
        when (offer.offerType) {
            0 -> {
                CustomText(
                    text = context.getString(R.string.was),
                    modifier = Modifier.constrainAs(firstLabel) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                    offer = offer

                )
                CustomText(
                    text = context.getString(R.string.and),
                    modifier = Modifier.constrainAs(secondLabel) {
                        top.linkTo(firstLabel.bottom)
                        start.linkTo(firstLabel.start)
                    },
                    offer = offer
                )
                CustomText(
                    text = context.getString(R.string.now),
                    modifier = Modifier.constrainAs(thirdLabel) {
                        top.linkTo(secondLabel.bottom)
                        start.linkTo(firstLabel.start)
                    },
                    offer = offer
                )
            }

            1 -> {
                CustomText(
                    text = context.getString(R.string.discount),
                    modifier = Modifier.constrainAs(firstLabel) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                    offer = offer
                )
                // Type 1 shows a literal percent sign as its middle line instead of a string
                // resource.
                CustomText(
                    text = "%",
                    modifier = Modifier.constrainAs(secondLabel) {
                        top.linkTo(firstLabel.bottom)
                        start.linkTo(firstLabel.start)
                    },
                    offer = offer
                )
                CustomText(
                    text = context.getString(R.string.by_percent),
                    modifier = Modifier.constrainAs(thirdLabel) {
                        top.linkTo(secondLabel.bottom)
                        start.linkTo(firstLabel.start)
                    },
                    offer = offer
                )
            }
            2 -> {
                CustomText(
                    text = context.getString(R.string.discount),
                    modifier = Modifier.constrainAs(firstLabel) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                    offer = offer
                )
                CustomText(
                    text = context.getString(R.string.buy),
                    modifier = Modifier.constrainAs(secondLabel) {
                        top.linkTo(firstLabel.bottom)
                        start.linkTo(firstLabel.start)
                    },
                    offer = offer
                )
                CustomText(
                    text = context.getString(R.string.get_offer),
                    modifier = Modifier.constrainAs(thirdLabel) {
                        top.linkTo(secondLabel.bottom)
                        start.linkTo(firstLabel.start)
                    },
                    offer = offer
                )
            }
            else -> {
                CustomText(
                    text = context.getString(R.string.cash),
                    modifier = Modifier.constrainAs(firstLabel) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                    textSize = 22.sp,
                    offer = offer
                )
                // Cashback skips the middle label and hangs this line straight under the first, in
                // a smaller size and with a null font family.
                CustomText(
                    text = context.getString(R.string.back_cashback),
                    modifier = Modifier.constrainAs(thirdLabel) {
                        top.linkTo(firstLabel.bottom)
                        start.linkTo(firstLabel.start)
                    },
                    textSize = 18.sp,
                    offer = offer,
                    fontFamily = null
                )

            }
        }
        // Linking both top and bottom centres the divider vertically at 65% of the parent height,
        // and linking both sides centres it across, so the details start clear of the labels.
        DashedVerticalDivider(
            modifier = Modifier
                .constrainAs(dividerLabel) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxHeight(0.65f)
                .width(1.dp)
                .padding(start = 80.dp),
        )

        // Only type 3 hides the details, so a type such as 4 still gets the cashback labels from
        // the else branch but also shows details and the grey description.
        if (offer.offerType != 3) {
            Text(
                text = offer.offerDetails,
                modifier = Modifier.constrainAs(offerDetailsLabel) {
                    top.linkTo(parent.top)
                    start.linkTo(dividerLabel.end)
                },
                color = Color(0xFFFEA900),
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }

        // Both placements for the description are built, and only the one chosen below is
        // attached: under the details in most cases, or for type 3 in the spot beside the divider
        // that the absent details would take.
        val defaultModifier = Modifier.constrainAs(descriptionLabel) {
            top.linkTo(offerDetailsLabel.bottom)
            start.linkTo(offerDetailsLabel.start)
        }
        val cashbackModifier = Modifier.constrainAs(descriptionLabel) {
            top.linkTo(parent.top)
            start.linkTo(dividerLabel.end)
        }
        // The description is limited to two lines at 80% of the width, in bold grey, except for
        // type 3, which is black in the default font.
        Text(
            text = descriptionBasedOnOfferType(offer, context),
            modifier = (if (offer.offerType == 3) cashbackModifier else defaultModifier)
                .fillMaxWidth(0.8f),
            fontFamily = if (offer.offerType != 3) FontFamily(Font(R.font.bahij_bold)) else null,
            color = if (offer.offerType == 3) Color.Black else Color(0xFF919191),
            lineHeight = 15.sp,
            maxLines = 2
        )

        // Keeps only the text before the first space, so an endDate of "abc def" shows "abc".
        var date = offer.endDate
        // With no space, indexOf returns -1 and substring throws; the exception is logged, and
        // date keeps the full endDate because the assignment never ran.
        try {
            date = date.substring(0, date.indexOf(" "))
        } catch (e: Exception) {
            e.toLogE()
        }
        Text(
            text = date,
            modifier = Modifier.constrainAs(endDateLabel) {
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            },
            color = if (offer.offerType == 3) Color.Black else Color(0xFF919191),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))

        )
        // Sits just before the date on its start side with matching tops, so the two read as one
        // line in the bottom corner; the leading dot and spaces are part of the text.
        Text(
            text = ".  ${context.getString(R.string.offer_valid_to)}",
            modifier = Modifier.constrainAs(validToLabel) {
                top.linkTo(endDateLabel.top)
                end.linkTo(endDateLabel.start)
            },
            color = if (offer.offerType == 3) Color.Black else Color(0xFF919191),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }

    // SideEffect runs the callback only after this composition is applied, so the callback's state
    // writes do not happen mid-composition; when the helpers are unchanged, no callback is
    // scheduled.
    if (scope.helpersHashCode != helpersHashCode)
        SideEffect(onHelpersChanged)
}
