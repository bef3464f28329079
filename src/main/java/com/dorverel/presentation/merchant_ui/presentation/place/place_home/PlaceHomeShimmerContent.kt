/*
 * Draws a loading placeholder shaped like a header page: a header card with a round avatar
 * overlapping it, a row of two button blocks, and a banner block. Each gray block is a Shimmer
 * given a light gray background and a shape. The function emits its parts as siblings inside the
 * caller's lazy item instead of wrapping them in one layout. The header sizes arrive as plain
 * Float values and are read as dp, so the caller decides where the avatar sits on the card.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.Shimmer

/**
 * headerContainerHeight should be at least merchantAvatarOffset plus merchantAvatarHeight. The
 * offset moves the avatar without growing the Box, and the Box does not clip, so a short container
 * lets the avatar spill into the next section. Example: with a container of 260, a card of 200, an
 * avatar of 100 and an offset of 150, the avatar spans 150 to 250 dp. It overlaps the card's
 * rounded bottom by 50 and fits inside 260.
 */
@Composable
internal fun LazyItemScope.PlaceHomeShimmerContent(
    headerContainerHeight: Float,
    headerCardHeight: Float,
    merchantAvatarOffset: Float,
    merchantAvatarHeight: Float
) {
    // Linh hoạt với  Header Box
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = headerContainerHeight.dp), contentAlignment = Alignment.TopCenter
    ) {
        // Background Card Shimmer
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerCardHeight.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
            shape = RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomStart = 35.dp,
                bottomEnd = 35.dp
            ),
            colors = CardDefaults.cardColors(),
            border = BorderStroke(0.dp, Color.Transparent),
            content = {}
        )

        // Giả lập -> Avatar shimmer
        Shimmer(
            modifier = Modifier
                .offset(x = 0.dp, y = merchantAvatarOffset.dp)
                .width(merchantAvatarHeight.dp)
                .height(merchantAvatarHeight.dp)
                .shadow(
                    elevation = 4.dp,
                    shape = CircleShape,
                    ambientColor = Color(0x40000000),
                    spotColor = Color(0x40000000)
                )
                .border(
                    width = 1.dp,
                    color = Color(0x40000000), CircleShape
                )
                .background(
                    color = Color.LightGray,
                    shape = CircleShape
                )
        )
    }

    // Padding comes before background inside each weighted slot, so the gray part is narrower than
    // its share. On a 360 dp row, the 32 dp of row padding leaves 328, each slot gets 164, and
    // each drawn block is 132 wide and 30 high.
    Spacer(modifier = Modifier.height(24.dp))
    // Các nút chức năng shimmer
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(30.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Giả lập  button 1
        Shimmer(
            modifier = Modifier
                .weight(weight = 1.0f)
                .padding(horizontal = 16.dp)
                .fillMaxHeight()
                .background(
                    color = Color.LightGray,
                    shape = RoundedCornerShape(size = 10.dp)
                )
        )
        // Giả lập  button 2
        Shimmer(
            modifier = Modifier
                .weight(weight = 1.0f)
                .padding(horizontal = 16.dp)
                .fillMaxHeight()
                .background(color = Color.LightGray, shape = RoundedCornerShape(size = 10.dp))
        )
    }
    // The banner's top padding adds to this spacer, so the visible gap above the gray banner is 48
    // dp. Its side padding also comes before the background, which insets the block 16 dp from
    // each edge.
    Spacer(modifier = Modifier.height(32.dp))

    // Banner placement shimmer
    Shimmer(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
            .fillMaxWidth()
            .height(height = 60.dp)
            .background(color = Color.LightGray, shape = RoundedCornerShape(size = 10.dp))
    )
}
