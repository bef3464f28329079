/*
 * Draws one fixed-width place card with an optional offer strip under it. Tapping the card logs an
 * analytics event through the context and then asks the delegate to open the place's details,
 * passing the place id. When the place has a main offer, a row of short dividers and a bordered
 * 45dp box with a discount icon and the offer description appear under the card. Without an offer,
 * a blank box of the same 220dp by 45dp size takes that spot, so the item is the same height
 * either way.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.data.dtos.user.top_places.Place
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
 * The delegate receives the navigation request, and currentItem supplies both the id used for
 * navigation and the mainOffer that picks which branch is drawn.
 */
@Composable
fun ListItemOffers(
    delegate: HomeScreenDelegate,
    currentItem: Place) {

    // The context is read here during composition because the click lambda runs later, outside
    // composition, where LocalContext.current cannot be read; the offer description helper also
    // needs it.
    val context = LocalContext.current





    // Stacks the card above the offer area; wrapContentSize lets the 220dp-wide children set the
    // column's size.
    Column(
        modifier = Modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Card(modifier = Modifier
            .padding(
                start = SMALL_MARGIN,
                top = SMALL_MARGIN,
                end = SMALL_MARGIN
            )
            .width(220.dp)
            .wrapContentHeight()
            .clickable {

                // The map's key and value are the same string as the event name, so the event
                // carries a single entry.
                val eventValues = HashMap<String, Any>()
                eventValues["af_click_cashback"] = "af_click_cashback"
                context.logFlyerEvent("af_click_cashback", eventValues)
                ("af_click_cashback log done").toLogD()

                // Navigation comes after the logging, so the event is recorded before the screen
                // changes.
                delegate.navToPlaceDetails(currentItem.id)

            },
            shape = RoundedCornerShape(MEDIUM_MARGIN),
            colors = CardDefaults.cardColors(
                containerColor = LightGray.copy(alpha = 0.1f),
            ),
            border = BorderStroke(1.dp, Color.Gray.copy(alpha = .2f))) {

            ConstraintLayout(modifier = Modifier
                .wrapContentSize()
                .padding(bottom = MEDIUM_MARGIN)
            ) {
                val (
                    logo,
                    storeName,
                    textRating,
                    country,
                    ) = createRefs()

            }
        }

        // Both branches draw a 220dp by 45dp box, so items with and without an offer have the same
        // total height.
        if (currentItem.mainOffer!=null) {
            // Each divider is 35dp wide with its start padding inside that width, so the drawn
            // line is 35dp minus the padding, and the padding leaves a gap before it. This gives a
            // dashed look.
            Row(
                modifier = Modifier.width(220.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the first divider uses CUSTOM_MARGIN as its start padding, which sets where
                // the dashed row begins. The other six use MEDIUM_MARGIN as the gap between
                // dashes.
                for (i in 1..7) {
                    if (i == 1) {
                        HorizontalDivider(
                            modifier = Modifier
                                .width(35.dp)
                                .padding(start = CUSTOM_MARGIN),
                            color = Color.Gray
                        )
                    } else {
                        HorizontalDivider(
                            modifier = Modifier
                                .width(35.dp)
                                .padding(start = MEDIUM_MARGIN),
                            color = Color.Gray
                        )
                    }
                }

            }

            // offerBox

            Box(
                modifier = Modifier
                    .padding(start = SMALL_MARGIN)
                    .width(220.dp)
                    .height(45.dp)
                    .clip(RoundedCornerShape(MEDIUM_MARGIN))
                    .background(LightGray.copy(alpha = 0.1f))
                    .border(
                        1.dp,
                        color = Color.Gray.copy(0.2f),
                        RoundedCornerShape(MEDIUM_MARGIN)
                    ),
                contentAlignment = Alignment.TopStart
            ) {

                // The row fills the clipped, bordered box and places the icon first, then the text
                // to its right, both aligned to the top with SMALL_MARGIN top padding.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.discount_red),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = VERY_SMALL_MARGIN, top = SMALL_MARGIN)

                    )


                    val fontFamily = FontFamily(Font(R.font.bahij_bold))
                    // lineHeight equals fontSize, so two lines take 24sp of height and fit under
                    // the SMALL_MARGIN top padding inside the 45dp box; text longer than that is
                    // cut off after two lines.
                    Text(
                        text = descriptionBasedOnOfferType(currentItem.mainOffer, context),
                        modifier = Modifier.padding(start = 2.dp, top = SMALL_MARGIN),
                        color = MEDIUM_RED,
                        fontSize = 12.sp,
                        fontFamily = fontFamily,
                        lineHeight = 12.sp,
                        maxLines = 2
                    )

                }

            }

        } else {

            // This placeholder has no clip, background or border, so only empty space shows; its
            // empty Text keeps the same padding and font settings as the offer text.
            Box(
                modifier = Modifier
                    .padding(start = SMALL_MARGIN)
                    .width(220.dp)
                    .height(45.dp),
                contentAlignment = Alignment.TopStart
            ) {

                val fontFamily = FontFamily(Font(R.font.bahij_bold))
                Text(
                    text = "",
                    modifier = Modifier.padding(SMALL_MARGIN),
                    fontSize = 12.sp,
                    fontFamily = fontFamily,
                    maxLines = 2
                )


            }

        }

    }


}
