package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.Shimmer

// Placeholder row shown while a wallet transaction loads.
@Composable
fun TransactionItemShimmer() {
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // SpaceBetween pushes the bar at line 81 to the trailing edge, away from the icon and text
        // group.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .fillMaxWidth()
                .height(40.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The outer row fixes the height at 40dp, so with the 40dp width this gives a
                // 40x40 circle.
                Shimmer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(40.dp)
                        .clip(CircleShape)
                        .background(Color.LightGray, shape = CircleShape),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Both this column and the circle fill the row's 40dp height. After 4dp padding
                // top and bottom, 32dp is left, so the two 12dp bars sit 8dp apart.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = 4.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.SpaceBetween
                ) {

                    Shimmer(
                        modifier = Modifier
                            .width(80.dp)
                            .height(12.dp)
                            .clip(CircleShape)
                            .background(Color.LightGray, shape = CircleShape),
                    )

                    Shimmer(
                        modifier = Modifier
                            .width(120.dp)
                            .height(12.dp)
                            .clip(CircleShape)
                            .background(Color.LightGray, shape = CircleShape),
                    )

                }
            }

            Shimmer(
                modifier = Modifier
                    .width(80.dp)
                    .height(12.dp)
                    .clip(CircleShape)
                    .background(Color.LightGray, shape = CircleShape),
            )
        }
    }
}

// Adds five placeholder items to the list while visible.
fun LazyListScope.banksShimmer(visible: Boolean) {
    // When visible is false, nothing is added to the list. The placeholder count is always five.
    when {
        visible -> {
            items(5) {
                BankCardShimmer()
            }
        }
    }
}

@Composable
fun BankCardShimmer() {
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .fillMaxWidth()
                .height(40.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // At 28dp the circle is smaller than the 40dp row and is centred vertically.
            Shimmer(
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(Color.LightGray, shape = CircleShape),
            )

            Spacer(modifier = Modifier.width(8.dp))

            // 10dp + 4dp + 10dp makes a 24dp block, centred in the 40dp row.
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Center) {
                // Background comes before clip here, but the background draws its own CircleShape,
                // so the bar is still pill-shaped.
                Shimmer(
                    modifier = Modifier
                        .width(100.dp)
                        .height(10.dp)
                        .background(Color.LightGray, shape = CircleShape)
                        .clip(CircleShape),
                )

                Spacer(modifier = Modifier.height(4.dp))

                Shimmer(
                    modifier = Modifier
                        .width(50.dp)
                        .height(10.dp)
                        .background(Color.LightGray, shape = CircleShape)
                        .clip(CircleShape),
                )
            }

        }

    }
}
