package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

// Loading placeholders of the lists: grey shapes where the rows will be, with the shimmer over them.

@Composable
private fun ShimmerBar(modifier: Modifier) {
    Shimmer(modifier.height(15.dp).clip(RoundedCornerShape(5.dp)))
}

/** Stands for one order card while the orders load. */
@Composable
fun OrdersShimmerItem() {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        ShimmerBar(Modifier.width(120.dp))
        Spacer(Modifier.height(8.dp))
        ShimmerBar(Modifier.fillMaxWidth())
        Spacer(Modifier.height(8.dp))
        ShimmerBar(Modifier.fillMaxWidth(0.6f))
    }
}

/** Stands for one offer or replacement row: a thumbnail and two lines. */
@Composable
private fun OfferShimmerRow() {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Shimmer(Modifier.size(60.dp).clip(RoundedCornerShape(8.dp)))
        Column(Modifier.padding(start = 16.dp)) {
            ShimmerBar(Modifier.width(140.dp))
            Spacer(Modifier.height(8.dp))
            ShimmerBar(Modifier.width(90.dp))
        }
    }
}

/** Three offer placeholders while [showOffersShimmerLoading]. */
@Composable
fun ShimmerLoadingForOfferListForReplacements(showOffersShimmerLoading: Boolean) {
    if (showOffersShimmerLoading) Column { repeat(3) { OfferShimmerRow() } }
}

/** Comment placeholders (avatar and two lines) as list items while [show]. */
fun LazyListScope.placeCommentsScreenShimmerLoading(show: Boolean) {
    if (show) items(5) {
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            Shimmer(Modifier.size(40.dp).clip(CircleShape))
            Column(Modifier.padding(start = 16.dp)) {
                ShimmerBar(Modifier.width(100.dp))
                Spacer(Modifier.height(8.dp))
                ShimmerBar(Modifier.fillMaxWidth())
            }
        }
    }
}

/** [count] replacement placeholders as list items while [show]. */
fun LazyListScope.shimmerLoadingForOfferReplacements(show: Boolean, count: Int = 3) {
    if (show) items(count) { OfferShimmerRow() }
}

/** [count] offer placeholders as list items while [show]. */
fun LazyListScope.shimmerLoadingForPlaceOffers(show: Boolean, count: Int) {
    if (show) items(count) { OfferShimmerRow() }
}
