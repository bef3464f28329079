package com.dorverel.presentation.user_ui.presentation.cart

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.util.shimmerEffect

// Loading placeholder for the cart screen: skeleton columns, rows and
// constraint-based blocks drawn as shimmering boxes.
@Composable
fun CartShimmer() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The full-width Row inside makes this wrap-content column as wide as the screen, so the
        // centre alignment puts the header bar in the middle of the screen.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = LARGE_MARGIN),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .width(70.dp)
                    .height(15.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .shimmerEffect()
            )
            Spacer(modifier = Modifier.height(40.dp))
            // SpaceBetween pushes the first and last columns to the edges, and each column's
            // horizontal MEDIUM_MARGIN keeps them off the screen border.
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                for (i in 1..3) {
                    Column(

                        modifier = Modifier
                            .wrapContentSize()
                            .padding(horizontal = MEDIUM_MARGIN),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .clip(RoundedCornerShape(15.dp))
                                .shimmerEffect()
                        )
                        Spacer(modifier = Modifier.height(SMALL_MARGIN))
                        Box(
                            modifier = Modifier
                                .width(
                                    if (i == 2) {
                                        110.dp
                                    } else {
                                        60.dp
                                    }
                                )
                                .height(12.dp)
                                .clip(RoundedCornerShape(15.dp))
                                .shimmerEffect()
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(50.dp))
        }
        // Padding sits after width, so the 130 dp includes LARGE_MARGIN and the clipped shimmer
        // covers only the remaining 130 dp minus LARGE_MARGIN, inset from the left edge.
        Box(
            modifier = Modifier
                .width(130.dp)
                .height(15.dp)
                .padding(start = LARGE_MARGIN)
                .clip(RoundedCornerShape(15.dp))
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            for (i in 1..2) {
                Box(
                    modifier = Modifier
                        .width(150.dp)
                        .height(35.dp)

                        .clip(RoundedCornerShape(10.dp))
                        .shimmerEffect()
                )
            }
        }

        Spacer(modifier = Modifier.height(40.dp))
        // Same order as the bar above: the visible shimmer is 110 dp minus LARGE_MARGIN wide,
        // starting LARGE_MARGIN from the left.
        Box(
            modifier = Modifier
                .width(110.dp)
                .height(15.dp)
                .padding(start = LARGE_MARGIN)
                .clip(RoundedCornerShape(15.dp))
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

        for (i in 1..2) {
            // The gap goes only before the second row, so it separates the two rows without
            // doubling the MEDIUM_MARGIN already placed above the first.
            if (i == 2) {
                Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
            }
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {

                for (i in 1..2) {
                    Box(
                        modifier = Modifier
                            .width(150.dp)
                            .height(40.dp)
                            .clip(RoundedCornerShape(15.dp))
                            .shimmerEffect()
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

        // Three placeholder cart items, each laid out as one ConstraintLayout.
        for (i in 1..3) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MEDIUM_MARGIN, vertical = MEDIUM_MARGIN)
            ) {
                // One reference per block: the image, two top lines, a bottom line and a
                // bottom-right pill.
                val (box1, box2, box3, box4, box5) = createRefs()
                Box(
                    modifier = Modifier
                        .constrainAs(box1) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .width(90.dp)
                        .height(90.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .shimmerEffect()
                )
                Box(
                    modifier = Modifier
                        .constrainAs(box2) {
                            top.linkTo(parent.top)
                            // box2, box3 and box4 all start MEDIUM_MARGIN after box1's end, so the
                            // text lines share one left edge beside the image.
                            start.linkTo(box1.end, MEDIUM_MARGIN)
                        }
                        .width(80.dp)
                        .height(15.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .shimmerEffect()
                )
                Box(
                    modifier = Modifier
                        .constrainAs(box3) {
                            // Stacked SMALL_MARGIN below box2, giving a title line with a shorter
                            // subtitle under it.
                            top.linkTo(box2.bottom, SMALL_MARGIN)
                            start.linkTo(box1.end, MEDIUM_MARGIN)
                        }
                        .width(130.dp)
                        .height(10.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .shimmerEffect()
                )

                Box(
                    modifier = Modifier
                        .constrainAs(box4) {
                            // Anchored to the bottom with no top link, so this line sits low in
                            // the block, apart from the two lines at the top.
                            bottom.linkTo(parent.bottom)
                            start.linkTo(box1.end, MEDIUM_MARGIN)
                        }
                        .width(70.dp)
                        .height(15.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .shimmerEffect()
                )

                Box(
                    modifier = Modifier
                        .constrainAs(box5) {
                            // Pinned to the image's bottom edge rather than the parent's, so this
                            // pill lines up with the bottom of the 90 dp block and sits
                            // LARGE_MARGIN from the right.
                            bottom.linkTo(box1.bottom)
                            end.linkTo(parent.end, LARGE_MARGIN)
                        }
                        .width(80.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .shimmerEffect()
                )
            }
        }
    }
}
