/*
 * Renders fixed-size rounded placeholder blocks for several screen sections, each block passing
 * through the shared shimmerEffect modifier. Every function is a standalone composable with no
 * parameters or state, so callers just place them where the real sections will go. Most functions
 * add Spacers before or after their blocks using the theme's SMALL_MARGIN and MEDIUM_MARGIN, so
 * stacking them yields consistent vertical gaps.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.util.shimmerEffect

/**
 * A single full-width block 280dp tall with only its bottom corners rounded, so its top edge stays
 * square.
 */
@Composable
fun LocationShimmer() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(280.dp)
            .clip(RoundedCornerShape(bottomStart = 25.dp, bottomEnd = 25.dp))
            .shimmerEffect()
    )
    // This Spacer is emitted next to the Box rather than inside a wrapper, so its placement
    // relative to the Box depends on the layout the caller puts this composable in.
    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
}

@Composable
fun CategoriesShimmer() {
    Spacer(modifier = Modifier.height(SMALL_MARGIN))
    Column(
        modifier = Modifier.padding(start = SMALL_MARGIN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Five pill shapes in one row; padding comes before clip and shimmerEffect, so the
            // start inset is left unshimmered and shows as the gap between pills.
            repeat(5) {
                // For example, with a 100dp width the shimmered pill is 100dp minus SMALL_MARGIN
                // wide, and it is offset by SMALL_MARGIN from the previous pill.
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .height(30.dp)
                        .padding(start = SMALL_MARGIN)
                        .clip(RoundedCornerShape(10.dp))
                        .shimmerEffect()
                )
            }
        }
    }
    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
}

@Composable
fun ListItemCashbackShimmer() {
    Spacer(modifier = Modifier.height(SMALL_MARGIN))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Two cards side by side, each a tall image block followed by two text lines of shrinking
        // width (200, 150 and 100dp).
        repeat(2) {
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // All three boxes in a column use the same MEDIUM_MARGIN start padding, so their
                // shimmered areas stay left-aligned with each other.
                Box(
                    modifier = Modifier
                        .width(200.dp)
                        .height(120.dp)
                        .padding(start = MEDIUM_MARGIN)
                        .clip(RoundedCornerShape(10.dp))
                        .shimmerEffect()
                )
                Spacer(modifier = Modifier.height(SMALL_MARGIN))
                Box(
                    modifier = Modifier
                        .width(150.dp)
                        .height(15.dp)
                        .padding(start = MEDIUM_MARGIN)
                        .clip(RoundedCornerShape(10.dp))
                        .shimmerEffect()
                )
                Spacer(modifier = Modifier.height(SMALL_MARGIN))
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .height(15.dp)
                        .padding(start = MEDIUM_MARGIN)
                        .clip(RoundedCornerShape(10.dp))
                        .shimmerEffect()
                )
                // This Spacer sits inside each column, so it adds height below each card rather
                // than space between the cards.
                Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
            }
        }
    }
}

@Composable
fun ListItemCardShimmer() {
    Spacer(modifier = Modifier.height(SMALL_MARGIN))
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(start = SMALL_MARGIN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header width is 20 percent of what the column receives; the bottom padding is taken
        // out of the 30dp height, so the shimmer is 30dp minus SMALL_MARGIN tall and the rest
        // forms the gap above the cards.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .height(30.dp)
                .padding(start = SMALL_MARGIN, bottom = SMALL_MARGIN)
                .clip(RoundedCornerShape(10.dp))
                .shimmerEffect()
        )
        Row(
            modifier = Modifier
                .wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Two 200dp by 140dp blocks in a row whose size wraps its content rather than filling
            // the width.
            repeat(2) {
                Box(
                    modifier = Modifier
                        .width(200.dp)
                        .height(140.dp)
                        .padding(start = SMALL_MARGIN)
                        .clip(RoundedCornerShape(10.dp))
                        .shimmerEffect()
                )
            }
        }
    }
    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
}

@Composable
fun ListItemSmallShimmer() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = MEDIUM_MARGIN),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Three columns that Arrangement.Center centers as a group, each column also centering its
        // own children.
        repeat(3) {
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .width(130.dp)
                        .height(70.dp)
                        .padding(start = SMALL_MARGIN)
                        .clip(RoundedCornerShape(10.dp))
                        .shimmerEffect()
                )
                Spacer(modifier = Modifier.height(SMALL_MARGIN))
                // Start and end padding both trim this box, so with a 120dp width the shimmer is
                // 120dp minus two SMALL_MARGINs wide, while the image above is shifted right by
                // its start padding only.
                Box(
                    modifier = Modifier
                        .width(120.dp)
                        .height(20.dp)
                        .padding(start = SMALL_MARGIN, end = SMALL_MARGIN)
                        .clip(RoundedCornerShape(10.dp))
                        .shimmerEffect()
                )
            }
        }
    }
    // Closing gap after the row, consistent with the other section placeholders.
    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
}
