/*
 * Draws a placeholder row from six BoxShimmer bars placed in a ConstraintLayout, with slots for a
 * picture, three stacked text lines, a distance label and a bookmark button. A tall block on the
 * left anchors a column of bars to its right, while two bars sit against the parent's end, lined
 * up with the first and last of those rows. A preview stacks ten rows to show how a list of them
 * looks.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.util.BoxShimmer

@Composable
fun PlaceShimmerItem() {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Each reference is used by exactly one constrainAs block below, so adding a bar means
        // adding a name here.
        val (merchantBox, merchantName, merchantAddress, distanceBox, nowOpenOrClosed, bookmarkButton) = createRefs()

        BoxShimmer(
            modifier = Modifier
                .constrainAs(merchantBox) {
                    // Only the width is fixed on the layout, so the row's height comes from its
                    // children, mainly this 100dp block plus its top margin.
                    top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                    start.linkTo(parent.start, margin = SMALL_MARGIN)
                }
                .fillMaxWidth(0.3f)
                .height(100.dp)
                .clip(RoundedCornerShape(15.dp))
        )

        BoxShimmer(
            modifier = Modifier
                .constrainAs(merchantName) {
                    // The text column starts SMALL_MARGIN below the block's top, not flush with
                    // it.
                    top.linkTo(merchantBox.top, margin = SMALL_MARGIN)
                    start.linkTo(merchantBox.end, margin = SMALL_MARGIN)
                }
                .fillMaxWidth(0.25f)
                .height(15.dp)
                .clip(RoundedCornerShape(15.dp))
        )

        BoxShimmer(
            modifier = Modifier
                .constrainAs(merchantAddress) {
                    // Each bar in the column hangs off the previous bar's bottom, so changing one
                    // bar's height shifts every bar below it.
                    top.linkTo(merchantName.bottom, margin = SMALL_MARGIN)
                    start.linkTo(merchantBox.end, margin = SMALL_MARGIN)
                }
                .fillMaxWidth(0.2f)
                .height(15.dp)
                .clip(RoundedCornerShape(15.dp))
        )

        BoxShimmer(
            modifier = Modifier
                .constrainAs(nowOpenOrClosed) {
                    top.linkTo(merchantAddress.bottom, margin = SMALL_MARGIN)
                    start.linkTo(merchantBox.end, margin = SMALL_MARGIN)
                }
                .fillMaxWidth(0.15f)
                .height(20.dp)
                .clip(RoundedCornerShape(15.dp))
        )

        BoxShimmer(
            modifier = Modifier
                .constrainAs(distanceBox) {
                    // No margin here, so the distance bar's top lines up exactly with the name bar
                    // on the opposite edge.
                    top.linkTo(merchantName.top)
                    end.linkTo(parent.end, margin = SMALL_MARGIN)
                }
                .fillMaxWidth(0.15f)
                .height(15.dp)
                .clip(RoundedCornerShape(15.dp))
        )

        BoxShimmer(
            modifier = Modifier
                .constrainAs(bookmarkButton) {
                    // Linking both top and bottom centres this 15dp bar on the 20dp status bar,
                    // leaving 2.5dp above and below.
                    top.linkTo(nowOpenOrClosed.top)
                    bottom.linkTo(nowOpenOrClosed.bottom)
                    end.linkTo(parent.end, margin = SMALL_MARGIN)
                }
                .fillMaxWidth(0.25f)
                .height(15.dp)
                .clip(RoundedCornerShape(15.dp))
        )


    }
}

@Preview(showBackground = true)
@Composable
private fun PlaceShimmerItemPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The loop index is unused; it only repeats the row ten times.
        for (i in 1 .. 10){
            PlaceShimmerItem()
        }
    }
}
