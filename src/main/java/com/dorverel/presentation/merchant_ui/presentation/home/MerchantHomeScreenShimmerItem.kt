/*
 * Draws a loading placeholder shaped like the merchant home header: a full-width shimmer card with
 * rounded bottom corners and, over it, a circular shimmer avatar pushed down by an offset. The
 * four sizes live in MutableState<Dp> objects supplied by the caller. Because invoke reads their
 * value while composing, a change to any of them recomposes the placeholder at the new size.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.shared.Shimmer

/**
 * The avatar is drawn square from merchantAvatarHeight alone, used for both width and height, and
 * CircleShape gives its shadow, border and background a circular outline.
 */
class MerchantHomeScreenShimmerItem(private val headerContainerHeight: MutableState<Dp>, private val headerCardHeight: MutableState<Dp>, private val merchantAvatarOffset: MutableState<Dp>, private val merchantAvatarHeight: MutableState<Dp>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // TopCenter alignment pins the card to the top and centres the avatar horizontally, so
        // only merchantAvatarOffset moves it; for example, a 100 dp offset places the avatar's top
        // edge 100 dp below the top of the box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerContainerHeight.value),
            contentAlignment = Alignment.TopCenter
        ) {
            // Only the bottom corners are rounded, by 35 dp. The zero-width transparent border
            // shows no outline, while the 10 dp elevation still casts a shadow.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(headerCardHeight.value),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 35.dp,
                    bottomStart = 35.dp
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 10.dp,
                ),
                border = BorderStroke(
                    width = 0.dp,
                    color = Color.Transparent
                )
            ) {

                // The shimmer fills the card's content area as the loading effect.
                Shimmer()

            }

            // Avatar overlapping the header card
            Shimmer(
                modifier = Modifier
                    .offset(x = 0.dp, y = merchantAvatarOffset.value)
                    .width(merchantAvatarHeight.value)
                    .height(merchantAvatarHeight.value)
                    .shadow(
                        4.dp,
                        shape = CircleShape,
                        spotColor = Color.Black.copy(alpha = .25f),
                        ambientColor = Color.Black.copy(alpha = .25f)
                    )
                    .border(1.dp, Color.Black.copy(alpha = .25f), CircleShape)
                    .background(Color.LightGray, CircleShape)
            )
        }
        // Emitted after the Box rather than inside it, adding 24 dp of height after the header
        // placeholder.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
