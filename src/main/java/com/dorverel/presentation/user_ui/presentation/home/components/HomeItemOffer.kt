/*
 * Draws one fixed-size home-screen card for a TopPlace, made of a top panel and, when a main offer
 * exists, a bottom offer strip. The top panel holds the logo with optional cashback and
 * exclusive-partner badges, plus a name/address row with rating and distance chips. Taps are
 * routed to HomeScreenDelegate: tapping the card logs a click event and opens place details, while
 * the badge and chips open the wallet, rate and offers screens. A private preview draws the same
 * layout from literal values and has no delegate. Both versions rely on absolute sizes so that the
 * top panel's bottom edge, the strip's top edge and the dotted divider all meet at 208dp.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.data.dtos.user.discounts_home.TopPlace
import com.dorverel.presentation.compose.ui.shared.DottedShape
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.presentation.compose.ui.theme.MEDIUM_RED
import com.dorverel.presentation.user_ui.presentation.home.HomeScreenDelegate
import com.dorverel.util.formatDistanceInHome
import com.dorverel.data.mappers.user_mappers.home.toDomain
import com.dorverel.util.logFlyerEvent
import com.dorverel.util.toLogD

/**
 * Every value is read straight from currentItem, so the card recomposes when the item changes. The
 * card tap and the rating chip both need currentItem.id to be non-null, because each one unwraps
 * it with `!!`.
 */
@Composable
fun HomeItemOffer(
    currentItem: TopPlace,
    delegate: HomeScreenDelegate
) {
    // The context is read here during composition because the clickable lambdas below are not
    // composable and cannot read LocalContext themselves. The same context is later passed to
    // descriptionBasedOnOfferType.
    val context = LocalContext.current
    // The outer box is 220x270dp and stacks its children by alignment: the top panel is pinned to
    // TopCenter and the offer strip to BottomCenter. Its clickable covers the whole card, but a
    // nested clickable below takes the taps that land inside its own area.
    Box(
        modifier = Modifier
            .width(220.dp)
            .height(270.dp)
            .clickable {
                // The event map has a single entry whose key and value are the same string. The
                // event is logged and a debug line written before navigation starts.
                val eventValues = HashMap<String, Any>()
                eventValues["af_click_cashback"] = "af_click_cashback"
                context.logFlyerEvent("af_click_cashback", eventValues)
                "af_click_cashback log done".toLogD()
                // Navigation runs only after the event is logged. If id is null, `!!` throws at
                // this point, after the log call has already run.
                delegate.navToPlaceDetails(currentItem.id!!)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The top panel is exactly 208dp tall. The background and the border share the same 16dp
        // rounded shape, so the border traces the filled area. Padding comes after both, so the
        // content sits 8dp inside the border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(208.dp)
                .align(alignment = Alignment.TopCenter)
                .background(Color(0xFFF9F9FB), RoundedCornerShape(16.dp))
                .border(
                    border = (BorderStroke(
                        width = 1.dp, color = Color(0xFF9B9B9B)
                    )),
                    shape = (RoundedCornerShape(
                        16.dp
                    ))
                )
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weights split the height left after padding and the fixed spacer. For example,
            // 208 minus 16dp of padding minus 8dp of spacer leaves 184dp. The image gets 184 ×
            // 0.75 / 0.95, about 145dp, and the info row gets about 39dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.75f)
                    .clip(RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.TopStart,

                ) {
                // The same app_logo painter is used both while loading and on failure. Crop fills
                // the box and cuts off any overflow, and the parent's clip gives the image its
                // rounded corners.
                AsyncImage(
                    model = currentItem.logo,
                    contentDescription = "offer",
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.app_logo),
                    error = painterResource(R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )
                // Comparing to true treats a null isOffer3 the same as false, so the cashback
                // badge appears only when the flag is explicitly true.
                if (currentItem.isOffer3 == true) {


                    // If the main offer and the cashback offer share an id, the main offer's
                    // discount is shown; otherwise the cashback offer's discount is shown. For
                    // example, ids 5 and 5 use mainOffer.discount, while ids 5 and 7 use
                    // cashbackOffer.discount. Two missing offers also compare equal, because null
                    // == null.
                    val discount = if (currentItem.mainOffer?.id == currentItem.cashbackOffer?.id)
                        currentItem.mainOffer?.discount.toString()
                    else
                        currentItem.cashbackOffer?.discount.toString()

                    // The first padding moves the badge 8dp in from the image corner. The second
                    // padding is applied after the background, so the text sits 8dp inside the
                    // translucent pill. The width is fixed at 70dp whatever the discount text is.
                    Box(
                        modifier = Modifier
                            .padding(8.dp)
                            .width(70.dp)
                            .align(Alignment.TopStart)
                            .background(Color.Black.copy(0.4f), RoundedCornerShape(16.dp))
                            .padding(8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The percent sign is appended to the discount's string form, so a
                            // discount of 10 reads "10%". maxLines keeps it on one line.
                            UiText(
                                "$discount%",
                                color = Color(0xFFF7BD01),
                                fontSize = 20.sp,
                                lineHeight = 15.sp,
                                maxLines = 1
                            )
                            UiText(
                                stringResource(R.string.cash_back_home),
                                color = Color(0xFFF7BD01),
                                fontSize = 12.sp,
                                lineHeight = 15.sp,
                                maxLines = 1
                            )
                        }
                    }
                }
                // The badge appears only when user and isExclusivePartner are both present and the
                // value equals 1. A null at any step, or any other number, shows nothing.
                currentItem.user?.isExclusivePartner?.let {
                    if (it == 1) {
                        // This badge sits in the top-right corner, opposite the cashback badge.
                        // Its clickable is nested inside the card's clickable, so a tap on it
                        // opens the wallet without firing the card's click logging or
                        // place-details navigation. Because clickable comes after both paddings,
                        // only the inner area responds to taps.
                        Box(
                            modifier = Modifier
                                .padding(8.dp)
                                .width(50.dp)
                                .align(Alignment.TopEnd)
                                .background(Color.Black.copy(0.4f), RoundedCornerShape(16.dp))
                                .padding(8.dp)
                                .clickable { delegate.navToWallet() },
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Both labels are literal strings rather than string resources, so
                                // they do not change with the device locale.
                                UiText(
                                    "Pay",
                                    color = Color.White,
                                    fontSize = 14.sp,
                                    lineHeight = 15.sp,
                                    maxLines = 1
                                )
                                UiText(
                                    "استبدل",
                                    color = Color.White,
                                    fontSize = 10.sp,
                                    lineHeight = 15.sp,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }

            }
            // This spacer is a fixed 8dp, and it is taken out of the panel height before the
            // weighted image and row share what remains.
            Spacer(modifier = Modifier.height(8.dp))
            // The info row gets 0.2 of the weighted height, with 4dp of side padding. Its children
            // are the text column on the left and the chip row on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.2f)
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // weight(1f) gives the text column all the width the chips leave over, so longer
                // names are limited by the remaining width and by maxLines 1.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A missing merchant name renders as an empty string rather than failing.
                    UiText(
                        currentItem.merchantName ?: "",
                        color = Color.Black,
                        fontSize = 14.sp,
                        lineHeight = 25.sp,
                        maxLines = 1
                    )
                    // Only the address line sets the bahij_plain font; the name uses UiText's
                    // default font.
                    UiText(
                        currentItem.taddress ?: "",
                        color = Color.Black,
                        fontSize = 12.sp,
                        lineHeight = 25.sp,
                        maxLines = 1,
                        fontFamily = FontFamily(Font(R.font.bahij_plain))
                    )

                }
                // The two chips keep their natural width with 8dp between them, and that width is
                // what limits the text column on the left.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The chip's clickable comes after background and padding, so the tappable
                    // area is the content inside the 4dp padding. Its taps do not reach the card's
                    // click handler.
                    Column(
                        modifier = Modifier
                            .background(Color(0xFFD8D9DD).copy(0.28f), RoundedCornerShape(5.dp))
                            .padding(4.dp)
                            .clickable {
                                // The merchant name is passed through toString() and the id with
                                // `!!`, so a null id throws here. The literal 0 is passed as the
                                // third argument.
                                delegate.navToAddRateScreen(
                                    currentItem.merchantName.toString(),
                                    currentItem.id!!,
                                    0
                                )
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            imageVector = Icons.Default.Star,
                            contentDescription = "star",
                            modifier = Modifier.size(15.dp),
                            tint = Color(0xFFD8D9DD)
                        )
                        // A null reviewsAverage shows as empty text instead of a number.
                        UiText(
                            currentItem.reviewsAverage?.toString() ?: "",
                            color = Color.Gray,
                            fontSize = 12.sp
                        )
                    }
                    // This chip shows the distance, but tapping it opens the offers screen for the
                    // cashback offer.
                    Column(
                        modifier = Modifier
                            .background(Color(0xFFD8D9DD).copy(0.28f), RoundedCornerShape(5.dp))
                            .padding(4.dp)
                            .clickable {
                                // When there is no cashback offer the tap does nothing. When there
                                // is one, its id is still unwrapped with `!!`.
                                if (currentItem.cashbackOffer != null) {
                                    delegate.navToOffersScreen(currentItem.cashbackOffer.id!!)
                                }
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            imageVector = Icons.Filled.LocationOn,
                            contentDescription = "location",
                            modifier = Modifier.size(15.dp),
                            tint = Color(0xFFD8D9DD)
                        )
                        // A missing distance is passed to formatDistanceInHome as -1.0.
                        UiText(
                            formatDistanceInHome(currentItem.distance ?: -1.0),
                            color = Color.Gray,
                            fontSize = 12.sp,
                        )
                    }
                }
            }
        }
        // The strip and the divider are drawn only when a main offer exists. The outer box stays
        // 270dp tall either way, so without an offer its lower 62dp is left empty.
        if (currentItem.mainOffer != null) {
            // The strip is 62dp tall and aligned to the bottom, so its top edge is at 270 − 62 =
            // 208dp. That is exactly where the 208dp top panel ends, so the two bordered shapes
            // meet edge to edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(62.dp)
                    .align(alignment = Alignment.BottomCenter)
                    .background(Color(0xFFF9F9FB), RoundedCornerShape(16.dp))
                    .border(
                        border = (BorderStroke(
                            width = 1.dp, color = Color(0xFF9B9B9B)
                        )),
                        shape = (RoundedCornerShape(
                            16.dp
                        ))
                    )
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.discount_red),
                    contentDescription = "offer"
                )
                UiText(
                    descriptionBasedOnOfferType(currentItem.mainOffer.toDomain(), context),
                    modifier = Modifier,
                    color = MEDIUM_RED,
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    maxLines = 2,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))

                )
            }
            // The divider is drawn over the seam between the panel and the strip. Its top padding
            // of 203dp plus half of its 10dp height puts its centre at 208dp. Its F9F9FB fill
            // paints over both borders there, and the 14dp side inset leaves the card's outer
            // edges visible.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 203.dp)
                    .padding(horizontal = 14.dp)
                    .height(10.dp)
                    .background(Color(0xFFF9F9FB)),
                contentAlignment = Alignment.Center,
            ) {
                // The 2dp line is centred in the 10dp box, so it lies on the 208dp seam. It is
                // drawn with DottedShape using a 20dp step.
                Box(
                    modifier = Modifier
                        .height(2.dp)
                        .fillMaxWidth()
                        .background(
                            color = Color(0xFF9B9B9B),
                            shape = DottedShape(step = 20.dp)
                        )
                )
            }
        }
    }
}

/**
 * The preview draws the same card centred on a white background, using literal text and no
 * delegate or TopPlace.
 */
@Preview(showSystemUi = false, showBackground = true)
@Composable
private fun HomeItemOfferPreview() {
    // As in the real card, the context is captured during composition so the non-composable click
    // lambda can log the event.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        // The preview card is 260dp tall and its strip is 52dp, so the strip still starts at 260 −
        // 52 = 208dp and the 203dp divider padding lines up the same way.
        Box(
            modifier = Modifier
                .width(220.dp)
                .height(260.dp)
                .clickable {
                    val eventValues = HashMap<String, Any>()
                    eventValues["af_click_cashback"] = "af_click_cashback"
                    context.logFlyerEvent("af_click_cashback", eventValues)
                    "af_click_cashback log done".toLogD()
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(208.dp)
                    .align(alignment = Alignment.TopCenter)
                    .background(Color(0xFFF9F9FB), RoundedCornerShape(16.dp))
                    .border(
                        border = (BorderStroke(
                            width = 1.dp, color = Color(0xFF9B9B9B)
                        )),
                        shape = (RoundedCornerShape(
                            16.dp
                        ))
                    )
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.75f)
                        .clip(RoundedCornerShape(16.dp)),
                    contentAlignment = Alignment.TopStart,

                    ) {
                    AsyncImage(
                        model = "",
                        contentDescription = "offer",
                        modifier = Modifier.fillMaxSize(),
                        placeholder = painterResource(R.drawable.app_logo),
                        error = painterResource(R.drawable.app_logo),
                        contentScale = ContentScale.Crop
                    )

                    // Unlike the real badge, this one is a fixed 60x60dp square with a 0.5 alpha
                    // fill and no inner padding. It is drawn unconditionally.
                    Box(
                        modifier = Modifier
                            .padding(8.dp)
                            .width(60.dp)
                            .height(60.dp)
                            .align(Alignment.TopStart)
                            .background(Color.Black.copy(0.5f), RoundedCornerShape(16.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            UiText(
                                "10%",
                                color = Color(0xFFF7BD01),
                                fontSize = 16.sp,
                                lineHeight = 15.sp,
                                maxLines = 1
                            )
                            UiText(
                                stringResource(R.string.cash_back_home),
                                color = Color(0xFFF7BD01),
                                fontSize = 12.sp,
                                lineHeight = 15.sp,
                                maxLines = 1
                            )
                        }
                    }
                    // The partner badge is always shown here, and its tap handler is empty.
                    Box(
                        modifier = Modifier
                            .padding(8.dp)
                            .width(50.dp)
                            .align(Alignment.TopEnd)
                            .background(Color.Black.copy(0.5f), RoundedCornerShape(16.dp))
                            .padding(8.dp)
                            .clickable { },
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            UiText(
                                "Pay",
                                color = Color.White,
                                fontSize = 14.sp,
                                lineHeight = 15.sp,
                                maxLines = 1
                            )
                            UiText(
                                "استبدل",
                                color = Color.White,
                                fontSize = 10.sp,
                                lineHeight = 15.sp,
                                maxLines = 1
                            )
                        }
                    }
                }
                // Here the spacer is weighted instead of fixed, so the weights add up to 1.0. The
                // 192dp left after padding splits into about 144dp for the image, 9.6dp for the
                // spacer and 38.4dp for the row.
                Spacer(modifier = Modifier.weight(0.05f))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.2f)
                        .padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The preview row has a single weighted text in place of the name and address
                    // column.
                    UiText("jfskahfasjf", color = Color.Black, modifier = Modifier.weight(1f), maxLines = 1)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // This rating chip has no clickable, so taps on it reach the card's click
                        // handler.
                        Column(
                            modifier = Modifier
                                .background(Color(0xFFD8D9DD).copy(0.28f), RoundedCornerShape(5.dp))
                                .padding(4.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                imageVector = Icons.Default.Star,
                                contentDescription = "star",
                                modifier = Modifier.size(15.dp),
                                tint = Color(0xFFD8D9DD)
                            )
                            UiText("2.2", color = Color.Gray, fontSize = 12.sp)
                        }
                        Column(
                            modifier = Modifier
                                .background(Color(0xFFD8D9DD).copy(0.28f), RoundedCornerShape(5.dp))
                                .padding(4.dp)
                                .clickable { },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                imageVector = Icons.Filled.LocationOn,
                                contentDescription = "star",
                                modifier = Modifier.size(15.dp),
                                tint = Color(0xFFD8D9DD)
                            )
                            UiText(
                                "2.2",
                                color = Color.Gray,
                                fontSize = 12.sp,
                            )
                        }
                    }
                }
            }
            // As in the real card, this strip is bottom-aligned, but here it is drawn whether or
            // not an offer exists.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .align(alignment = Alignment.BottomCenter)
                    .background(Color(0xFFF9F9FB), RoundedCornerShape(16.dp))
                    .border(
                        border = (BorderStroke(
                            width = 1.dp, color = Color(0xFF9B9B9B)
                        )),
                        shape = (RoundedCornerShape(
                            16.dp
                        ))
                    )
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.discount_red),
                    contentDescription = "offer"
                )
                // The text contains an embedded line break and sets no fontSize, so it fills both
                // of its maxLines with UiText's default size.
                UiText(
                    "offer des\nkfjasfkh",
                    modifier = Modifier,
                    color = MEDIUM_RED,
                    lineHeight = 15.sp,
                    maxLines = 2,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
            // This divider uses the same 203dp top padding and 10dp height as the real card, which
            // centres the dotted line on the 208dp seam.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 203.dp)
                    .padding(horizontal = 14.dp)
                    .height(10.dp)
                    .background(Color(0xFFF9F9FB)),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .height(2.dp)
                        .fillMaxWidth()
                        .background(
                            color = Color(0xFF9B9B9B),
                            shape = DottedShape(step = 20.dp)
                        )
                )
            }
        }
    }
}
