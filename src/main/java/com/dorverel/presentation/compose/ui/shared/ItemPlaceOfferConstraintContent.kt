/*
 * Draws one offer row inside a ConstraintLayout. The row has a three-label caption chosen by
 * offer.offerType, a dashed vertical divider, the offer title (with a "main offer" tag when
 * offer.isMainOffer is true), a two-line description, a "valid to" date row and an active/inactive
 * status button. All children share the references made once by createRefs. Each later element
 * anchors to an earlier one: the labels chain start to end, the divider follows nowText, the title
 * follows the divider and the description sits under the title. The date row and the status button
 * then sit under and beside the description.
 */
package com.dorverel.presentation.compose.ui.shared

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dorverel.R
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.util.descriptionBasedOnOfferType

/**
 * The offer supplies every displayed value: type, main flag, both titles and end date, plus the
 * description built by descriptionBasedOnOfferType. The context resolves most label strings
 * through getString, while the title tag and status text use stringResource instead.
 */
@Composable
fun ItemPlaceOfferConstraintContent(
    offer: OfferModel,
    context: Context
) {

    /*Main Content View*/
    ConstraintLayout(
        content = {

            // References
            val (wasText, andText, nowText, dividerView,
                offerMainView, descText, validUtil, activeButton) = createRefs()

            // Prices
            when (offer.offerType) {

                /**
                 * Price Struck through and price after offer example (Was 300 and now 250)
                 */
                0 -> {
                    // Offer type 0 shows the "was / and / now" wording. The same three references
                    // are reused by every case, so the divider and everything after it are laid
                    // out the same way whichever case runs.
                    CustomText(
                        text = context.getString(R.string.was),
                        modifier = Modifier
                            .constrainAs(wasText) {
                                // Start rather than left, so in a right-to-left layout this first
                                // label sits at the right edge.
                                start.linkTo(parent.start, margin = 0.dp)
                                bottom.linkTo(parent.bottom, margin = 0.dp)
                                // Linking both top and bottom to the parent with zero margin
                                // centres the label vertically in the row.
                                top.linkTo(parent.top, margin = 0.dp)
                            }
                    )
                    CustomText(
                        text = context.getString(R.string.and),
                        modifier = Modifier
                            .constrainAs(andText) {
                                // Each label starts VERY_SMALL_MARGIN after the end of the one
                                // before it, forming a single horizontal chain.
                                start.linkTo(wasText.end, margin = VERY_SMALL_MARGIN)
                                bottom.linkTo(parent.bottom, margin = 0.dp)
                                top.linkTo(parent.top, margin = 0.dp)
                            }
                    )
                    CustomText(
                        text = context.getString(R.string.now),
                        modifier = Modifier
                            .constrainAs(nowText) {
                                start.linkTo(andText.end, margin = VERY_SMALL_MARGIN)
                                // The third label takes its vertical bounds from wasText rather
                                // than the parent, so it centres on the first label's band. When
                                // all labels are the same height this gives the same position as
                                // parent centring.
                                bottom.linkTo(wasText.bottom, margin = 0.dp)
                                top.linkTo(wasText.top, margin = 0.dp)
                            }
                    )
                }

                /**
                 * Example(off 50% )
                 */
                1 -> {
                    // Offer type 1, the percentage discount, fills the same three slots with
                    // discount, a percent sign and by_percent text.
                    CustomText(
                        text = context.getString(R.string.discount),
                        modifier = Modifier
                            .constrainAs(wasText) {
                                start.linkTo(parent.start, margin = 0.dp)
                                bottom.linkTo(parent.bottom, margin = 0.dp)
                                top.linkTo(parent.top, margin = 0.dp)
                            }
                    )

                    // The percent sign is a literal here, not a string resource, so it is the same
                    // in every locale.
                    CustomText(
                        text = "%",
                        modifier = Modifier
                            .constrainAs(andText) {
                                start.linkTo(wasText.end, margin = VERY_SMALL_MARGIN)
                                bottom.linkTo(parent.bottom, margin = 0.dp)
                                top.linkTo(parent.top, margin = 0.dp)
                            }
                    )

                    CustomText(
                        text = context.getString(R.string.by_percent),
                        modifier = Modifier
                            .constrainAs(nowText) {
                                start.linkTo(andText.end, margin = VERY_SMALL_MARGIN)
                                bottom.linkTo(wasText.bottom, margin = 0.dp)
                                top.linkTo(wasText.top, margin = 0.dp)
                            }
                    )
                }

                /**
                 * Example(buy any 1 get 1)
                 */
                2 -> {
                    // Offer type 2, the buy-and-get offer, fills the slots with discount, buy and
                    // get_offer text, keeping the same chain and spacing as the other cases.
                    CustomText(
                        text = context.getString(R.string.discount),
                        modifier = Modifier
                            .constrainAs(wasText) {
                                start.linkTo(parent.start, margin = 0.dp)
                                bottom.linkTo(parent.bottom, margin = 0.dp)
                                top.linkTo(parent.top, margin = 0.dp)
                            }
                    )
                    CustomText(
                        text = context.getString(R.string.buy),
                        modifier = Modifier
                            .constrainAs(andText) {
                                start.linkTo(wasText.end, margin = VERY_SMALL_MARGIN)
                                bottom.linkTo(parent.bottom, margin = 0.dp)
                                top.linkTo(parent.top, margin = 0.dp)
                            }
                    )
                    CustomText(
                        text = context.getString(R.string.get_offer),
                        modifier = Modifier
                            .constrainAs(nowText) {
                                start.linkTo(andText.end, margin = VERY_SMALL_MARGIN)
                                bottom.linkTo(wasText.bottom, margin = 0.dp)
                                top.linkTo(wasText.top, margin = 0.dp)
                            }
                    )
                }

                else -> {}
            }

            // Dotted Line Divider View
            DashedVerticalDivider(
                Modifier
                    .constrainAs(dividerView) {
                        // The divider follows the last price label, so the offer view starts
                        // after the labels instead of over them.
                        start.linkTo(nowText.end, margin = 0.dp)
                        // Top and bottom linked to the parent, together with fillMaxHeight, make
                        // the divider span the full row height.
                        bottom.linkTo(parent.bottom, margin = 0.dp)
                        top.linkTo(parent.top, margin = 0.dp)
                    }
                    .fillMaxHeight()
                    .width(1.dp)
                    .padding(start = 70.dp)
            )

            // Offer-Main
            if (offer.isMainOffer) {
                // When the offer is the main one, the title and a "main offer" tag are grouped in
                // a Row. That Row takes the offerMainView reference, so the elements below anchor
                // to the group as one unit.
                Row(
                    modifier = Modifier
                        .constrainAs(offerMainView) {
                            // Both branches constrain offerMainView identically, starting right
                            // after the divider. The description and status button therefore line
                            // up the same way whether or not the offer is the main one.
                            start.linkTo(dividerView.end, margin = 0.dp)
                            bottom.linkTo(parent.bottom, margin = 0.dp)
                            top.linkTo(parent.top, margin = 0.dp)
                        }
                        .padding(
                            horizontal = VERY_SMALL_MARGIN
                        )
                ) {

                    // In a left-to-right layout the title field is shown; in any other direction
                    // titleAr is used. The chosen value is turned into a String before display.
                    Text(
                        text = (if (LocalLayoutDirection.current == LayoutDirection.Ltr) offer.title else offer.titleAr).toString(),
                        color = primary,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold))
                    )
                    // A fixed 4dp gap separates the title from the black "main offer" tag.
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(R.string.main_offer),
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold))
                    )
                }
            } else {
                // Inactive -Offer
                Text(
                    modifier = Modifier
                        .constrainAs(offerMainView) {
                            // A non-main offer shows only the title as a single Text, with the
                            // same constraints and padding as the main-offer Row.
                            start.linkTo(dividerView.end, margin = 0.dp)
                            bottom.linkTo(parent.bottom, margin = 0.dp)
                            top.linkTo(parent.top, margin = 0.dp)
                        }
                        .padding(horizontal = VERY_SMALL_MARGIN),
                    text = (if (LocalLayoutDirection.current == LayoutDirection.Ltr) offer.title else offer.titleAr).toString(),
                    color = primary,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }

            // Description
            Text(
                modifier = Modifier
                    .constrainAs(descText) {
                        // The description starts where the title block starts, so its text lines
                        // up under the title, and it may stretch to the parent's end.
                        start.linkTo(offerMainView.start, margin = 0.dp)
                        // Placed directly under the title with no margin. The 4dp horizontal
                        // padding plus maxLines = 2 keeps long descriptions to two lines.
                        top.linkTo(offerMainView.bottom, margin = 0.dp)
                        end.linkTo(parent.end, margin = 0.dp)
                    }
                    .padding(horizontal = 4.dp),
                text = descriptionBasedOnOfferType(offer, context),
                color = Color(0xFF919191),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                lineHeight = 15.sp,
                maxLines = 2
            )


            // Valid To
            Row(
                modifier = Modifier
                    .constrainAs(validUtil) {
                        // The date row spans from the description's start to the status button's
                        // start. Arrangement.End pushes the label and date toward the button side
                        // of that span.
                        end.linkTo(activeButton.start, margin = 0.dp)
                        top.linkTo(descText.bottom, margin = 0.dp)
                        start.linkTo(descText.start, 0.dp)
                    },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The "valid to" label is drawn at 10sp next to the 12sp date, both in the same
                // grey as the description.
                Text(
                    text = context.getString(R.string.offer_valid_to),
                    fontSize = 10.sp,
                    color = Color(0xFF919191),
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )

                // customEndDate is shown exactly as the model holds it; no date formatting happens
                // here.
                Text(
                    text = offer.customEndDate,
                    fontSize = 12.sp,
                    color = Color(0xFF919191),
                    fontFamily = FontFamily(
                        Font(R.font.bahij_bold)
                    )
                )
            }

            // Active or not button
            ActiveOrNotButton(
                color = (if (offer.isMainOffer) Color.Green else Color.Red).copy(alpha = 0.3f),
                title = if (offer.isMainOffer) stringResource(R.string.offer_is_active) else stringResource(
                    R.string.offer_is_not_active
                ),
                modifier = Modifier
                    .constrainAs(activeButton) {
                        // The button's top is tied to the title's bottom and its bottom to the
                        // description's bottom, so it centres vertically on the description band.
                        // Horizontally it sits between the description's end and the parent's end.
                        top.linkTo(offerMainView.bottom, margin = 0.dp)
                        start.linkTo(descText.end, margin = 0.dp)
                        end.linkTo(parent.end, margin = 0.dp)
                        bottom.linkTo(descText.bottom, margin = 0.dp)
                    },
                imageTint = if (offer.isMainOffer) Color.DarkGray else Color.DarkGray,
                onClick = {}
            )
        }
    )
}
