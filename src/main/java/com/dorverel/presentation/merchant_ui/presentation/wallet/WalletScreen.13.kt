package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.Shimmer

// Placeholder shown while a bank item loads: a round avatar beside four text lines.
@Composable
fun BankItemShimmer() {
    // The white background is set outside the padding, so the 16 dp margin is white too.
    Box(modifier = Modifier.background(Color.White)) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Shimmer(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color.LightGray, CircleShape)
            )

            // Text lines start 56 dp into the padded row: 40 dp avatar plus this 16 dp gap.
            Spacer(modifier = Modifier.width(16.dp))

            // Four 15 dp lines and three 16 dp gaps make this column 108 dp tall, taller than the
            // 40 dp avatar, which stays at the top because of Alignment.Top.
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // CircleShape rounds corners by half the shorter side, so on this 80×15 dp bar it
                // draws a pill with 7.5 dp round ends, not a circle.
                Shimmer(
                    modifier = Modifier
                        .width(80.dp)
                        .height(15.dp)
                        .clip(CircleShape)
                        .background(Color.LightGray, CircleShape)
                )

                Shimmer(
                    modifier = Modifier
                        .width(100.dp)
                        .height(15.dp)
                        .clip(CircleShape)
                        .background(Color.LightGray, CircleShape)
                )

                Shimmer(
                    modifier = Modifier
                        .width(120.dp)
                        .height(15.dp)
                        .clip(CircleShape)
                        .background(Color.LightGray, CircleShape)
                )

                // Line widths grow by 20 dp each: 80, 100, 120, 140.
                Shimmer(
                    modifier = Modifier
                        .width(140.dp)
                        .height(15.dp)
                        .clip(CircleShape)
                        .background(Color.LightGray, CircleShape)
                )
            }
        }
    }
}
