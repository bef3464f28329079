package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorverel.R

// The offer icon at the end of ItemPlaceOffer's label.
@Composable
fun IconOffer(modifier: Modifier = Modifier) {
    Image(painter = painterResource(R.drawable.ic_offer), contentDescription = null, modifier = modifier)
}
