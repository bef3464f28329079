package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.data.dtos.user.cart.Offer
import com.dorverel.presentation.compose.ui.shared.DashedDivider
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.descriptionBasedOnOfferType

/**
 * The opt-in is required by animateItemPlacement, which only exists on LazyGridItemScope. That is
 * why this is an extension on that scope.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyGridItemScope.DiscountItem(offer: Offer, state: CartState, onEvent: (CartEvent) -> Unit) {
    val context = LocalContext.current
    // The row has a fixed 80dp height. Three title lines at 12sp line height plus 16dp of padding
    // fit inside it.
    Row(
        modifier = Modifier
            .height(80.dp)
            .fillMaxWidth()
            .padding(8.dp)
            .clickable { onEvent(CartEvent.OnSelectDiscountItem(offer.id)) }
            .animateItemPlacement(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only offer types 0, 1 and 2 get a title column. Any other value draws none, and the
        // description box then takes the whole row width.
        when (offer.offerType) {
            0.toByte() -> {
                val text = stringResource(id = R.string.was) + '\n' + stringResource(id = R.string.and) + '\n' + stringResource(id = R.string.now)
                OfferTitle(title = text, offer, state)
            }

            1.toByte() -> {
                val text = stringResource(id = R.string.discount) + "\n%\n" + stringResource(id = R.string.by_percent)
                OfferTitle(title = text, offer, state)
            }

            2.toByte() -> {
                val text = stringResource(id = R.string.discount) + '\n' + stringResource(id = R.string.buy) + '\n' + stringResource(id = R.string.get_offer)
                OfferTitle(title = text, offer, state)
            }
        }
        // Weight 1 gives the description all the row width left after the title column.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            UiText(
                text = descriptionBasedOnOfferType(offer, context),
                fontSize = 10.sp,
                lineHeight = 20.sp,
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .background(
                        shape = RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp),
                        color = if (state.selectedDiscountId == offer.id) Color(0xFFFCD766) else Color(0xFFF6F6F6)
                    )
                    .padding(start = 12.dp, end = 8.dp)
                    .padding(vertical = 8.dp)
            )
            // The divider's background uses the same selected/unselected colour as the
            // description, so it reads as part of the card. The intervals draw 28 units of dash,
            // then a 28-unit gap.
            DashedDivider(
                thickness = 2.dp,
                color = Color.Gray,
                100f,
                intervalsLength = floatArrayOf(28f, 28f),
                modifier = Modifier
                    .fillMaxHeight()
                    .background(color = if (state.selectedDiscountId == offer.id) Color(0xFFFCD766) else Color(0xFFF6F6F6))
                    .padding(start = 5.dp)
            )
            // White circles at both ends of the divider cut notches into the card edges
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .offset(y = (-5).dp)
                    .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                    .align(Alignment.TopStart)
            )
            // This mirrors the top notch. A 5dp offset on a 10dp circle leaves half of it outside
            // the bottom edge.
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .offset(y = 5.dp)
                    .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                    .align(Alignment.BottomStart)
            )
        }
    }
}

/**
 * The left corners are rounded here and the right ones on the description. The colour check must
 * match DiscountItem's so both halves highlight together.
 */
@Composable
fun OfferTitle(title: String, offer: Offer, state: CartState) {
    UiText(
        text = title,
        fontSize = 10.sp,
        textAlign = TextAlign.Center,
        lineHeight = 12.sp,
        modifier = Modifier
            .fillMaxHeight()
            .background(
                shape = RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp),
                color = Color(if (state.selectedDiscountId == offer.id) 0xFFFCD766 else 0xFFF6F6F6)
            )
            .padding(8.dp)
    )
}
