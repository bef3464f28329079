/*
 * Draws a horizontal row of star icons from a numeric rating, choosing a filled or empty drawable
 * for each position, so only whole stars are shown and a fractional rating is never partly filled.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorverel.R

@Composable
fun StarRatingBar(
    modifier: Modifier = Modifier,
    maxStars: Int = 5,
    rating: Float,
    starSize: Dp = 12.dp
) {
    Row(
        modifier = modifier
            .selectableGroup(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The star index is 0-based, so star + 1 is the rating a star needs. With rating 3.7 and
        // five stars, indices 0 to 2 are filled and indices 3 and 4 are empty, because 4 > 3.7.
        repeat(maxStars) { star ->
            val painter = if (star + 1 <= rating) painterResource(id = R.drawable.ic_star) else painterResource(
                id = R.drawable.ic_no_star
            )
            Image(
                painter = painter, contentDescription = null,
                modifier = Modifier.size(starSize)
            )
        }
    }
}
