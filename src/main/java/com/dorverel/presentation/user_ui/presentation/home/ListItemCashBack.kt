/*
 * Renders one cashback place as a fixed-width card in a home list, with an offer strip stacked
 * beneath it. Tapping the card logs an event through logFlyerEvent with a one-entry map, writes a
 * debug line, and then asks the delegate to navigate with the item's id. Inside the card, a
 * ConstraintLayout places a thin top bar image, the name, the category list and the address on the
 * start side, and a column of day label, hours and stars on the end side. When mainOffer is
 * present, a row of short dividers and a bordered box with the offer description follow. Otherwise
 * an empty box of the same 220dp by 45dp size takes the box's place. A separate Modifier extension
 * draws chosen edges of a composable behind its content.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.dorverel.R
import com.dorverel.data.dtos.user.wallet.cashback.Cashback
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.LightGray
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_RED
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.util.logFlyerEvent
import com.dorverel.util.toLogD

import java.util.HashMap

/**
 * Holds no state of its own: everything shown comes from currentItem, and the click is the only
 * thing passed back, through delegate.
 */
@Composable
fun ListItemCashBack(
    delegate: HomeScreenDelegate,
    currentItem: Cashback
) {
    // Read during composition because the click lambda runs later, outside composition, where
    // LocalContext.current cannot be read; the same context also feeds
    // descriptionBasedOnOfferType.
    val context = LocalContext.current
    Column(
        Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card's 220dp width matches the divider row and the offer box below, so the three
        // stacked parts line up at the same width.
        Card(
            modifier = Modifier
                .padding(start = SMALL_MARGIN, top = SMALL_MARGIN, end = SMALL_MARGIN)
                .width(220.dp)
                .wrapContentHeight()
                .clickable {
                    // The map carries a single entry whose key and value are both the event name,
                    // and that same name is passed as the event to logFlyerEvent.
                    val params = HashMap<String, String>()
                    val evPrefix = "af_click_cashback"
                    params[evPrefix] = evPrefix
                    logFlyerEvent(context, evPrefix, params)
                    "${evPrefix} log done".toLogD()

                    // Logging runs before navigation, so the event is recorded even though the
                    // screen then changes; the !! makes a null id throw NullPointerException at
                    // this point instead of navigating.
                    delegate.navToPlaceDetails(currentItem.id!!)
                },
            colors = CardDefaults.cardColors(containerColor = LightGray.copy(0.1f)),
            shape = RoundedCornerShape(MEDIUM_MARGIN),
            border = BorderStroke(1.dp, Color.Gray.copy(0.2f))
        ) {
            ConstraintLayout(
                Modifier
                    .wrapContentSize()
                    .padding(bottom = MEDIUM_MARGIN)
            ) {
                // createRefs is destructured by position into eight references; binding the first
                // slot to _ leaves it without a name, and every other name is used by exactly one
                // constrainAs below.
                val (_, category, contact, cover, hourShow, hour, rate, address) = createRefs()

                Image(
                    painter = painterResource(id = R.drawable.demo_cash_back_bar),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(cover) {
                            // The bar is linked to both parent edges and uses fillToConstraints,
                            // so it stretches across the full card width; the name and day label
                            // both anchor to its bottom.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                            // A fixed 4dp height keeps the bar a thin strip whatever the
                            // drawable's own size is.
                            height = Dimension.value(4.dp)
                        }
                )

                // The name is anchored to the start edge under the bar; a null name renders as an
                // empty string, so its row collapses but the category below still links to it.
                Text(
                    text = currentItem.name ?: "",
                    modifier = Modifier
                        .padding(horizontal = SMALL_MARGIN)
                        .constrainAs(contact) {
                            top.linkTo(cover.bottom, margin = SMALL_MARGIN)
                            start.linkTo(parent.start)
                        },
                    style = androidx.compose.ui.text.TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 6.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold))
                    )
                )

                // The day label heads a chain on the end edge: hour links to its bottom and rate
                // to hour's bottom, so moving or resizing one shifts every text under it.
                Text(
                    modifier = Modifier
                        .padding(start = CUSTOM_MARGIN)
                        .constrainAs(hourShow) {
                            top.linkTo(cover.bottom, SMALL_MARGIN)
                            end.linkTo(parent.end)
                        },
                    text = "اليوم",
                    style = androidx.compose.ui.text.TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 6.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_italic))
                    )
                )

                // Each text here keeps lineHeight below fontSize, which packs lines tighter than
                // the font's natural height.
                Text(
                    modifier = Modifier
                        .padding(horizontal = SMALL_MARGIN)
                        .constrainAs(hour) {
                            top.linkTo(hourShow.bottom, VERY_SMALL_MARGIN)
                            end.linkTo(parent.end)
                        },
                    text = "10:00 صباحا - 10:00 مساء",
                    style = androidx.compose.ui.text.TextStyle(
                        fontSize = 12.sp,
                        lineHeight = 6.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_regular))
                    )
                )

                // The rating text is fixed and does not depend on currentItem.
                Text(
                    modifier = Modifier
                        .padding(horizontal = SMALL_MARGIN)
                        .constrainAs(rate) {
                            top.linkTo(hour.bottom, SMALL_MARGIN)
                            end.linkTo(parent.end)
                        },
                    text = "⭐⭐⭐⭐⭐",
                    style = androidx.compose.ui.text.TextStyle(
                        fontSize = 14.sp,
                        lineHeight = 6.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_regular))
                    )
                )
                // Only a vertical link is given here, so the category row sits under the name by
                // MEDIUM_MARGIN without its own horizontal constraint.
                Text(
                    modifier = Modifier
                        .padding(horizontal = SMALL_MARGIN)
                        .constrainAs(category) {
                            // joinToString with limit 3 shows at most three entries and then the
                            // default truncation mark, e.g. ["a","b","c","d"] becomes "a, b, c,
                            // ..."; an empty list gives an empty string.
                            top.linkTo(contact.bottom, MEDIUM_MARGIN)
                        },
                    text = currentItem.engList.joinToString(separator = ", ", limit = 3),
                    style = androidx.compose.ui.text.TextStyle(
                        fontSize = 12.sp,
                        lineHeight = 6.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_regular))
                    )
                )

                // The address gets its own 220dp width so long text wraps at the card width; null
                // becomes an empty string, and the ref is placed under category by SMALL_MARGIN.
                Text(
                    text = currentItem.address ?: "",
                    modifier = Modifier
                        .padding(horizontal = SMALL_MARGIN)
                        .width(220.dp)
                        .constrainAs(address) {
                            top.linkTo(category.bottom, SMALL_MARGIN)
                            start.linkTo(parent.start)
                        },
                    color = LightGray,
                    style = androidx.compose.ui.text.TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 12.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_regular))
                    )
                )
            }
        }


        // This branch decides whether the offer strip or an empty box of the same size follows the
        // card.
        if (currentItem.mainOffer != null) {
            // Dashed line made of short dividers
            Row(modifier = Modifier.width(220.dp)) {
                // The range 1 until 8 yields indices 1 through 7, so seven dividers are drawn;
                // each is 35dp wide, and its start padding falls inside that width, leaving gaps
                // between the visible segments.
                for (index in 1 until 8) {
                    // Only the first segment uses CUSTOM_MARGIN as its start padding, which sets
                    // where the dashed run begins; the rest use MEDIUM_MARGIN as their spacing.
                    if (index == 1) {
                        HorizontalDivider(
                            modifier = Modifier
                                .width(35.dp)
                                .padding(start = CUSTOM_MARGIN), color = Color.Gray
                        )
                    } else {
                        HorizontalDivider(
                            modifier = Modifier
                                .width(35.dp)
                                .padding(start = MEDIUM_MARGIN), color = Color.Gray
                        )
                    }

                }
            }
            // clip comes before background, so the fill is cut to the rounded shape; border is
            // applied after both and draws its own rounded outline on top.
            Box(
                modifier = Modifier
                    .padding(start = SMALL_MARGIN)
                    .width(220.dp)
                    .height(45.dp)
                    .clip(RoundedCornerShape(SMALL_MARGIN))
                    .background(LightGray.copy(0.1f)).border(
                        width = 1.dp, color = Color.Gray.copy(alpha = 0.2f),
                        shape = RoundedCornerShape(MEDIUM_MARGIN)
                    )

            ) {
                // The row fills the whole 45dp box, so the icon and text share that fixed height.
                Row(modifier = Modifier.fillMaxSize()) {
                    Image(
                        modifier = Modifier.padding(start = VERY_SMALL_MARGIN, top = SMALL_MARGIN),
                        painter = painterResource(id = R.drawable.discount_red),
                        contentDescription = ""
                    )
                    // The description text comes from descriptionBasedOnOfferType with the
                    // non-null mainOffer; maxLines 2 keeps a long description inside the 45dp box.
                    Text(
                        modifier = Modifier.padding(start = 2.dp, top = SMALL_MARGIN),
                        text = descriptionBasedOnOfferType(item = currentItem.mainOffer, context),
                        color = MEDIUM_RED,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        lineHeight = 12.sp,
                        maxLines = 2
                    )
                }
            }

        } else {
            // This box matches the offer box's 220dp width and 45dp height, so items with and
            // without an offer take similar space below the card.
            Box(
                modifier = Modifier
                    .padding(start = SMALL_MARGIN)
                    .width(220.dp)
                    .height(45.dp)
            ) {
                // The empty text keeps the box's padding and font settings but draws nothing.
                Text(
                    modifier = Modifier.padding(all = SMALL_MARGIN),
                    text = "",
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    maxLines = 2
                )
            }
        }
    }

}

/**
 * Draws each edge named in sides, out of Top, Left, Bottom and Right, as a stroked rounded
 * rectangle behind the content. contains is used, so a repeated side is drawn once, and an empty
 * list draws nothing. Each edge rectangle is strokeWidth thick along one side of the element's
 * bounds.
 */
fun Modifier.threeSidedRoundedBorder(
    borderWidth: Dp,
    borderColor: Color,
    cornerRadius: Dp,
    sides: List<BorderSide>
): Modifier =
        this.drawBehind {
            // toPx converts with the density of the current DrawScope, so the widths follow the
            // screen's density.
            val strokeWidth = borderWidth.toPx()
            val cornerRadiusPx = cornerRadius.toPx()

            // Draw Top Border
            if (sides.contains(BorderSide.Top)) {
                drawRoundRect(
                    color = borderColor,
                    topLeft = Offset.Zero,
                    size = Size(size.width, strokeWidth),
                    cornerRadius = androidx.compose.ui.geometry.CornerRadius(
                        cornerRadiusPx,
                        cornerRadiusPx
                    ),
                    style = Stroke(strokeWidth)
                )
            }

            // Draw Left Border
            if (sides.contains(BorderSide.Left)) {
                drawRoundRect(
                    color = borderColor,
                    topLeft = Offset.Zero,
                    size = Size(strokeWidth, size.height),
                    cornerRadius = androidx.compose.ui.geometry.CornerRadius(
                        cornerRadiusPx,
                        cornerRadiusPx
                    ),
                    style = Stroke(strokeWidth)
                )
            }

            // Draw Bottom Border
            if (sides.contains(BorderSide.Bottom)) {
                // The bottom strip starts strokeWidth above the bottom edge, e.g. on a 100x40 px
                // area with a 2px stroke it spans x 0 to 100 at y 38 to 40.
                drawRoundRect(
                    color = borderColor,
                    topLeft = Offset(0f, size.height - strokeWidth),
                    size = Size(size.width, strokeWidth),
                    cornerRadius = androidx.compose.ui.geometry.CornerRadius(
                        cornerRadiusPx,
                        cornerRadiusPx
                    ),
                    style = Stroke(strokeWidth)
                )
            }

            // Draw Right Border
            if (sides.contains(BorderSide.Right)) {
                // The right strip mirrors the bottom one on the x axis, e.g. with the same numbers
                // it starts at x 98 and runs the full 40px height.
                drawRoundRect(
                    color = borderColor,
                    topLeft = Offset(size.width - strokeWidth, 0f),
                    size = Size(strokeWidth, size.height),
                    cornerRadius = androidx.compose.ui.geometry.CornerRadius(
                        cornerRadiusPx,
                        cornerRadiusPx
                    ),
                    style = Stroke(strokeWidth)
                )
            }
        }
