/*
 * Returns composable content that draws a 30dp favorite icon whose drawable and tint both follow
 * the place's favorite flag.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorverel.R

@Composable
private fun HeaderFavoriteIcon(uiState: PlaceDetailsScreenUiState): @Composable () -> Unit = {
    val iconRes = if (uiState.placeDetails.place?.isFavor == true) {
        painterResource(R.drawable.ic_favort_active)
    } else {
        painterResource(R.drawable.ic_heart)
    }
    Icon(
        painter = iconRes,
        contentDescription = "favorite",
        modifier = Modifier.size(30.dp),
        tint = if (uiState.placeDetails.place?.isFavor == true) Color.Red else Color.White
    )
}
