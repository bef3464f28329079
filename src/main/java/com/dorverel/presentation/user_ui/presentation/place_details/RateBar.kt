/*
 * Draws a thin rating bar: a gray rounded track that spans the width minus 16 dp on each side,
 * with a yellow fill whose width is a share of the track. percentRate is read on a 0 to 100 scale
 * and clamped. So 45 fills 45% of the track, and values below 0 or above 100 give an empty or a
 * full bar.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.presentation.compose.ui.theme.yellow

@Composable
fun RateBar(percentRate: Float) {

    // The outer card is the track. Its 10 dp rounded shape clips the square-cornered fill inside
    // it, so the fill's ends follow the track's curve at the edges.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(5.dp)
            .padding(start = 16.dp, end = 16.dp), colors = CardDefaults.cardColors(
            containerColor = Color(0xffDDDDDD),
        ), shape = RoundedCornerShape(10.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    )
    {
        // The layout fills the track, so the fraction is taken of the track's inner width. For
        // example, percentRate 45 becomes fillMaxWidth(0.45).
        ConstraintLayout(Modifier.fillMaxWidth().fillMaxHeight()) {
            val bar = createRef()

            // Filled part of the bar, proportional to the rate percentage
            Card(
                modifier = Modifier
                    .fillMaxWidth((percentRate / 100).coerceIn(0f, 1f))
                    .fillMaxHeight()
                    .constrainAs(bar) {
                        // Anchoring to the start makes the fill grow from the start edge.
                        start.linkTo(parent.start)
                        // Linking the bottom as well leaves the fill the full track height, since
                        // it also fills the height.
                        bottom.linkTo(parent.bottom)
                    },
                shape = RoundedCornerShape(0.dp),
                colors = CardDefaults.cardColors(containerColor = yellow),
            ) {}
        }
    }

    // Emitted after the card, so it spaces the bar from what follows in the caller's layout.
    Spacer(modifier = Modifier.size(8.dp))
}
