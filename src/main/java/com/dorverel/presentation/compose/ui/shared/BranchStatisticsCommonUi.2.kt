package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Offer label container: a clipped background surface, two circular side badges
// and the supplied content.
@Composable
fun OfferLabelContainer(
    isMainOffer: Boolean = false,
    content: @Composable () -> Unit = {},
) {
    // The rounded clip also trims the side circles where they stick out past the edges, so each
    // shows as a notch cut into the card.
    Box(
        modifier = Modifier
            .height(100.dp)
            .clip(RoundedCornerShape(15.dp))
            .fillMaxWidth()
    ) {
        // Drawn first so the circles stack above it. The main offer gets a stronger tint, alpha
        // 0x26 (about 15%) against 0x0D (about 5%).
        Surface(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(15.dp),
            color = if (isMainOffer) Color(0x26053468) else Color(0x0D053468),
            border = BorderStroke(
                1.dp,
                Color(0xFFE8E8E8)
            )
        ) {}

        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .height(38.dp)
                .width(38.dp)
        ) {
            // Shifted 16dp past the left edge, so 22dp of the 38dp circle stays visible after
            // clipping and covers the border there.
            Surface(
                modifier = Modifier
                    .offset((-16).dp)
                    .fillMaxSize(),
                shape = CircleShape,
                color = Color.White,
            ) {}
        }

        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .height(38.dp)
                .width(38.dp)
        ) {
            // Mirrors the left notch: 16dp past the right edge, 22dp visible.
            Surface(
                modifier = Modifier
                    .offset(16.dp)
                    .fillMaxSize(),
                shape = CircleShape,
                color = Color.White,
            ) {}
        }

        // The 28dp inset clears the 22dp notches with 6dp to spare.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 28.dp, end = 28.dp)
        ) {
            content()
        }
    }
}

val TEST_OFFER_ITEMS = listOf(
    KeyValue(
        key = "condition1",
        value = "global_system_info_rs"
    ),
    KeyValue(
        key = "condition2",
        value = "on every deposit of AED 200 or ABOVE from VIP players and above in any currency from 19 apr till 11 may 2024"
    ),
    KeyValue(
        key = "condition3",
        value = "maximum reward up to AED 30000 "
    ),
    KeyValue(
        key = "condition4",
        value = "total of 8 deposits "
    )
)

val emptyStatistics = BranchStatisticsModel(
    playerCount = 0,
    referralsBonus = 0.0,
    agentCbsCommission = 0.0,
    agentOperationsCommission = 0.0,
    reportTime = StatisticsReportTime("", 0)
)

val testBranchStatistics = BranchStatisticsModel(
    playerCount = 33,
    referralsBonus = 100.50,
    agentCbsCommission = 123.655,
    agentOperationsCommission = 126.50,
    reportTime = StatisticsReportTime(name = "", value = 0)
)
