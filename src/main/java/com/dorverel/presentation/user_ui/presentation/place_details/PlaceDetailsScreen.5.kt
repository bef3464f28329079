package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.util.shimmerEffect

// Shimmer placeholder layouts shown while place details load, including the
// small box placeholder helper and the footer placeholder, plus the offer
// ordering helper.
@Composable
fun PlaceDetailsShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The clip must come before shimmerEffect so that only the bottom corners of the header
        // placeholder are rounded.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(220.dp)
                .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        BoxShimmerPlace(width = 100.dp, height = 20.dp)
        BoxShimmerPlace(width = 180.dp, height = 20.dp)
        BoxShimmerPlace(width = 120.dp, height = 20.dp)
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // Index 0 is skipped, so only four chip placeholders are drawn.
            repeat(5) {
                if (it != 0)
                    // Padding comes before clip and shimmer, so the start margin is left as a gap
                    // and the shimmer fills only about 100dp minus SMALL_MARGIN.
                    Box(
                        modifier = Modifier
                            .width(100.dp)
                            .height(40.dp)
                            .padding(start = SMALL_MARGIN)
                            .clip(RoundedCornerShape(25.dp))
                            .shimmerEffect()
                    )
            }
        }
    }

}
/**
 * The trailing Spacer gives a vertical gap only when this is called inside a Column.
 */
@Composable
fun BoxShimmerPlace(width: Dp, height: Dp) {
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .padding(start = SMALL_MARGIN)
            .clip(RoundedCornerShape(15.dp))
            .shimmerEffect()
    )
    Spacer(modifier = Modifier.height(SMALL_MARGIN))
}

@Composable
fun FooterPlaceShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(top = MEDIUM_MARGIN),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .width(150.dp)
                .height(20.dp)
                .padding(start = SMALL_MARGIN)
                .clip(RoundedCornerShape(15.dp))
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        // Index 0 is skipped, so two card placeholders are drawn.
        repeat(3) {
            if (it != 0)
                // The bottom padding sits inside the fixed 80dp height, so it separates the cards
                // without adding to their height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .padding(start = SMALL_MARGIN, end = SMALL_MARGIN, bottom = MEDIUM_MARGIN)
                        .clip(RoundedCornerShape(15.dp))
                        .shimmerEffect()
                )
        }
    }
}

// Offers of type 3 come first; the sort is stable for the rest.
fun rearrangeOffers(validOffers: List<ValidOffersItem>): List<ValidOffersItem> {
    return validOffers.sortedWith { o1, o2 ->
        val firstIsType3 = o1.offerType == 3
        val secondIsType3 = o2.offerType == 3
        // Booleans order false before true, so comparing the second against the first puts type 3
        // ahead. For example, types [1, 3, 2, 3] become [3, 3, 1, 2].
        secondIsType3.compareTo(firstIsType3)
    }
}
