/*
 * Draws one home-screen place card from a PlaceHomeItem. A fixed 220 by 270 dp box holds a 208 dp
 * bordered card at the top and, only when mainOffer is set, a 62 dp offer strip at the bottom. The
 * card shows the logo with optional cashback and wallet badges over it, then a row with the
 * merchant name, address, rating and distance. Taps are sent to the caller's lambdas, and inner
 * clickable areas take their own taps before the outer card click. A thin strip painted over the
 * seam joins the two bordered parts with a dotted divider.
 */
package com.dorverel.presentation.user_ui.presentation.home.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.home.PlaceHomeItem
import com.dorverel.presentation.compose.ui.shared.DottedShape
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.MEDIUM_RED
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.util.formatDistanceInHome

/**
 * Holds no state: everything shown comes from currentItem, and the only effects are the callbacks.
 * onClickItem and navToOffersScreen receive ids. navToAddRateScreen receives the item id, the
 * merchant name and a fixed 0.
 */
@Composable
fun HomeItemPlace(
    currentItem: PlaceHomeItem,
    onClickItem: (Int) -> Unit,
    onNavToWallet: () -> Unit,
    navToAddRateScreen: (Int, String, Int) -> Unit,
    navToOffersScreen: (Int) -> Unit
) {
    // Read here so it can be handed to descriptionBasedOnOfferType for the offer text further
    // down.
    val context = LocalContext.current

    // Sets the full card footprint. Its clickable spans all 270 dp, including the empty bottom 62
    // dp when there is no mainOffer. It calls onClickItem with the item id unless an inner
    // clickable takes the tap.
    Box(
        contentAlignment = Alignment.TopStart, modifier = Modifier
            .width(220.dp)
            .height(270.dp)
            .clickable {
                onClickItem(currentItem.id)
            }
    ) {
        // Background and border come before padding, so they cover the full 208 dp while content
        // is inset 8 dp. That leaves 192 dp of height for the spacer and the two weighted children
        // to share.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .height(208.dp)
                .align(Alignment.TopCenter)
                .background(
                    color = Color(0xFFF9F9FB),
                    shape = RoundedCornerShape(16.dp)
                )
                .border(
                    border = BorderStroke(1.dp, Color(color = 0xFF9B9B9B)),
                    shape = RoundedCornerShape(16.dp)
                )

                .padding(8.dp)
        ) {
            // The weights 0.75 and 0.2 split the height left after the 8 dp spacer. With 192 - 8 =
            // 184 dp, the image gets about 184 × 0.75 / 0.95 ≈ 145 dp and the info row about 39
            // dp. The clip rounds the image and everything drawn inside this box.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.75f)
                    .clip(RoundedCornerShape(16.dp))
            ) {
                // Crop fills the slot without letterboxing, and the app logo is shown both while
                // loading and when the load fails.
                AsyncImage(
                    model = currentItem.logo,
                    contentDescription = "offer",
                    contentScale = ContentScale.Crop,
                    placeholder = painterResource(id = R.drawable.app_logo),
                    error = painterResource(id = R.drawable.app_logo),
                    modifier = Modifier.fillMaxSize()
                )
                // Cashback badge in the image's top start corner, shown only when isOffer3 is
                // true. The first padding keeps the translucent pill 8 dp off the image edge, and
                // the second insets the text inside it.
                if (currentItem.isOffer3) {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .padding(8.dp)
                            .width(70.dp)
                            .align(Alignment.TopStart)
                            .background(
                                color = Color.Black.copy(0.4f),
                                shape = RoundedCornerShape(16.dp)
                            )
                            .padding(8.dp)
                    ) {
                        Column(
                            modifier = Modifier,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Top
                        ) {
                            // Prints the discount followed by a percent sign, so a discount of 10
                            // shows as 10%.
                            UiText(
                                text = "${currentItem.cashbackOffer?.discount}%",
                                color = Color(0xFFF7BD01),
                                fontSize = 20.sp,
                                lineHeight = 15.sp,
                                maxLines = 1
                            )
                            UiText(
                                text = stringResource(R.string.cash_back_home),
                                fontSize = 12.sp,
                                color = Color(0xFFF7BD01),
                                lineHeight = 15.sp,
                                maxLines = 1
                            )

                        }
                    }
                }
                // Wallet badge in the opposite top corner for exclusive partners. Its clickable
                // comes after both paddings, so only the inner area calls onNavToWallet. A tap on
                // the pill's 8 dp rim falls through to the card's onClickItem.
                if (currentItem.isExclusivePartner) {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .padding(8.dp)
                            .width(50.dp)
                            .align(Alignment.TopEnd)
                            .background(
                                color = Color.Black.copy(0.4f),
                                shape = RoundedCornerShape(16.dp)
                            )
                            .padding(8.dp)
                            .clickable { onNavToWallet() }
                    ) {
                        Column(
                            modifier = Modifier,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Top
                        ) {
                            // This label and the next are literal strings rather than resources,
                            // so they stay the same whatever the app locale.
                            UiText(
                                text = "Pay",
                                color=Color.White,
                                fontSize = 14.sp,
                                lineHeight = 15.sp,
                                maxLines = 1
                            )
                            UiText(
                                text = "استبدل",
                                color = Color.White,
                                fontSize = 10.sp,
                                lineHeight = 15.sp,
                                maxLines = 1
                            )

                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Info row under the image. It gets its height from the 0.2 weight above and adds its
            // own 4 dp side inset.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.2f)
                    .padding(horizontal = 4.dp),
            ) {

                // weight(1f) gives name and address all the width left after the two chips. Each
                // is held to one line, so a long name cannot push the chips off the card.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,

                    ) {
                    UiText(
                        text = currentItem.merchantName,
                        color = Color.Black,
                        fontSize = 14.sp,
                        lineHeight = 25.sp,
                        maxLines = 1
                    )
                    UiText(
                        text = currentItem.tAddress,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.bahij_plain)),
                        color = Color.Black,
                        lineHeight = 25.sp,
                        maxLines = 1
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Rating chip. Padding precedes clickable, so only the area inside the 4 dp
                    // rim opens the add-rate flow, and a tap on the rim goes to the card click.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier
                            .background(
                                color = Color(0xFFD8D9DD).copy(alpha = 0.28f),
                                shape = RoundedCornerShape(5.dp)
                            )
                            .padding(4.dp)
                            .clickable {
                                navToAddRateScreen(
                                    currentItem.id,
                                    currentItem.merchantName,
                                    0
                                )
                            }
                    ) {
                        Icon(
                            imageVector = Icons.Default.Star,
                            contentDescription = "star",
                            modifier = Modifier.size(15.dp),
                            tint = Color(0xFFD8D9DD)
                        )

                        // Shows reviewsAverage in its plain toString form, with no extra
                        // formatting.
                        UiText(
                            text = currentItem.reviewsAverage.toString(),
                            color = Color.Gray,
                            fontSize = 12.sp
                        )
                    }
                    // Location chip. A tap opens the offers screen with the cashback offer's id,
                    // not anything tied to distance. When cashbackOffer is null the chip still
                    // takes the tap and nothing happens.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier
                            .background(
                                color = Color(0xFFD8D9DD).copy(alpha = 0.28f),
                                shape = RoundedCornerShape(5.dp)
                            )
                            .padding(4.dp)
                            .clickable {
                                currentItem.cashbackOffer?.let { navToOffersScreen(it.id) }
                            }
                    ) {

                        Icon(
                            imageVector = Icons.Default.LocationOn,
                            contentDescription = "location",
                            modifier = Modifier.size(15.dp),
                            tint = Color(0xFFD8D9DD)
                        )

                        // Distance text comes from formatDistanceInHome, and the raw value is
                        // passed through unchanged.
                        UiText(
                            text = formatDistanceInHome(currentItem.distance),
                            color = Color.Gray,
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }

        // Aligned BottomCenter at 62 dp high, this strip spans y = 208 to 270 dp, starting exactly
        // where the 208 dp card ends, so the two borders meet at y = 208.
        if (currentItem.mainOffer != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(62.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        color = Color(0xFFF9F9FB),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .border(
                        BorderStroke(1.dp, color = Color(0xFF9B9B9B)),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(8.dp)
            ) {
                // Drawn at the drawable's own size, since no size modifier is set.
                Image(
                    painter = painterResource(id = R.drawable.discount_red),
                    contentDescription = "offer",
                )

                // The offer wording comes from descriptionBasedOnOfferType using the mainOffer and
                // the context read at the top. It is limited to two lines to fit the strip's 46 dp
                // inner height.
                UiText(
                    text = descriptionBasedOnOfferType(
                        currentItem.mainOffer,
                        context
                    ),
                    modifier = Modifier,
                    color = MEDIUM_RED,
                    fontSize = 14.sp,
                    maxLines = 2,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    lineHeight = 18.sp
                )
            }
            // A top padding of 203 and a height of 10 place this strip from y = 203 to 213 dp,
            // centred on the 208 dp seam. Its card-colored fill paints over the card's bottom
            // border and the offer strip's top border. The 14 dp side inset leaves the borders
            // near the sides showing. It is drawn after both shapes, so it stays on top. If the
            // 208 dp card height changes, 203 has to move with it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 203.dp)
                    .padding(horizontal = 14.dp)
                    .height(10.dp)
                    .background(
                        color = Color(0xFFF9F9FB), // Match your card background
                    ), contentAlignment = Alignment.Center
            ) {
                // A 2 dp line centred in the 10 dp strip, at y = 207 to 209 dp, right on the seam.
                // Its dashes come from DottedShape with a 20 dp step.
                Box(
                    modifier = Modifier
                        .height(2.dp)
                        .fillMaxWidth()
                        .background(
                            color = Color(0xFF9B9B9B), // Dotted line color
                            shape = DottedShape(
                                step = 20.dp,
                            )
                        )
                )
            }

        }

    }
}
