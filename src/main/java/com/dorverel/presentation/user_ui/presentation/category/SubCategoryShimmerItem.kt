package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorverel.util.shimmerEffect

@Composable
fun SubCategoryShimmerItem() {
    // Clip comes before shimmerEffect so that whatever that modifier draws is cut to the rounded
    // corners. Reversing the order would leave its drawing square.
    Box(
        modifier = Modifier
            .width(100.dp)
            .height(40.dp)
            .clip(RoundedCornerShape(10.dp))
            .shimmerEffect()
    )
}

@Preview
@Composable
private fun CategoryShimmerItemPreview() {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Five items spaced 8 dp apart take 5 × 100 + 4 × 8 = 532 dp of width.
        repeat(5){
            SubCategoryShimmerItem()
        }
    }
}
