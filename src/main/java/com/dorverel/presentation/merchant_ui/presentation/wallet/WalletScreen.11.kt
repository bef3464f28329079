package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.Shimmer

// Shimmer placeholder composables for the wallet screen: the top section,
// the transaction rows and the list section builders that use them.

@Composable
fun ScreenViewTypeRowShimmer() {
    // Padding comes before shadow and background, so both are drawn 20dp in from each side rather
    // than across the full width.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .padding(horizontal = 20.dp)
            .shadow(
                elevation = 10.dp,
                shape = RoundedCornerShape(20.dp)
            )
            .background(color = Color.White, shape = RoundedCornerShape(20.dp)),
        shape = RoundedCornerShape(20.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
    ) {
        // Clip runs before padding, so the rounded clip covers the whole area while the padding
        // adds 10dp vertical and 20dp horizontal insets.
        Shimmer(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .padding(
                    vertical = 10.dp,
                    horizontal = 20.dp
                )
        )
    }
}

@Composable
fun TopSectionShimmer() {
    // Only the top corners are rounded, so the card can sit flush on content below it.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 13.dp, topEnd = 13.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF9F9F9))
    ) {
        // All three placeholders are centred in the same Box and overlap. Only the 7dp end and
        // start paddings move the outer two off centre.
        Box(modifier = Modifier.padding(vertical = 16.dp, horizontal = 7.dp)) {
            Shimmer(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(end = 7.dp)
                    .height(25.dp)
                    .width(50.dp)
                    .background(color = Color.LightGray, shape = RoundedCornerShape(10.dp))
            )
            Shimmer(
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(15.dp)
                    .width(100.dp)
                    .background(color = Color.LightGray, shape = RoundedCornerShape(10.dp))
            )
            Shimmer(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = 7.dp)
                    .size(25.dp)
                    .background(color = Color.LightGray, shape = CircleShape)
            )
        }
    }
}


/**
 * Adds exactly one placeholder item when visible is true and none otherwise.
 */
fun LazyListScope.placesSimmer(visible: Boolean){
    if (visible){
        item { ScreenViewTypeRowShimmer() }
    }
}

/**
 * Shows nothing when visible is false. Otherwise it adds two groups of one 65dp header and five
 * 70dp rows, so 2 × (1 + 5) = 12 list items.
 */
fun LazyListScope.transactionsSimmer(visible: Boolean){
    if (visible){
        item {
            ViewTypeRowView(height = 65.dp) {
                TopTransactionShimmer()
            }
        }
        // A fixed count of five rows; the index is not used, so every row is identical.
        items(5) {
            ViewTypeRowView ( height = 70.dp ) {
                Box(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .fillMaxWidth()
                )
                {
                    WalletListRow()
                }
            }
        }
        item {
            ViewTypeRowView(height = 65.dp) {
                TopTransactionShimmer()
            }
        }
        items(5) {
            ViewTypeRowView ( height = 70.dp ) {
                Box(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .fillMaxWidth()
                )
                {
                    WalletListRow()
                }
            }
        }
    }
}

/**
 * Header placeholder: a 70×15dp bar, 16dp from the top-left corner.
 */
@Composable
fun TopTransactionShimmer() {
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
    ) {
        Shimmer(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .width(70.dp)
                .height(15.dp)
                .background(Color.LightGray, RoundedCornerShape(10.dp))
        )
    }
}
