/*
 * Draws one row of a rating breakdown: a star label, a star icon and a rounded bar whose filled
 * part shows the given progress fraction. The fill width is animated, so a change in progress
 * slides the bar rather than jumping.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.secondary

/**
 * The progress value is expected to be a fraction from 0 to 1, because it is passed to
 * fillMaxWidth on the inner bar; 0.25 fills a quarter of the track.
 */
@Composable
fun ReviewsProgressBar(starNumber: String, countReview: String, progress: Float) {

    // The animation starts at the first target, so the bar appears already filled. Later changes
    // animate over 1000 ms after a 200 ms delay and slow down near the end. For example, a change
    // from 0.2 to 0.6 finishes about 1.2 s later.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(
            durationMillis = 1000,
            delayMillis = 200,
            easing = LinearOutSlowInEasing
        ),
        label = ""
    )
    // The row fills the full width so that the weighted track can take the space left after the
    // label and icon.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The star label is gray at 12 sp, with a 4 dp gap before the icon.
        UiText(
            text = starNumber,
            modifier = Modifier.padding(end = 4.dp),
            color = Color.Gray,
            fontSize = 12.sp,
            textAlign = TextAlign.Start
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_star_review),
            contentDescription = "icon star",
            modifier = Modifier.size(16.dp),
            tint = secondary
        )
        // The padding comes before clip and background, so the gray track is inset 8 dp on each
        // side. The inner fraction applies to that inset width: with a 200 dp slot the track is
        // 184 dp, and 0.5 fills 92 dp.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(8.dp)
                .padding(
                    horizontal = 8.dp
                )
                .clip(CircleShape)
                .background(Color.LightGray),
            contentAlignment = Alignment.TopStart
        ) {
            // Filled portion of the track, sized by the animated progress fraction
            Box(
                modifier = Modifier
                    .fillMaxWidth(animatedProgress)
                    .fillMaxHeight()
                    .clip(CircleShape)
                    .background(secondary)
                    .animateContentSize()
            )
        }
    }
}
