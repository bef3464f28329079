/*
 * A fixed composable that draws the share drawable at 30 dp in white, kept in a top-level property
 * so one lambda instance is reused; accessibility services read it as share.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

import com.dorverel.R

internal val ComposableSingletonsPlaceDetailsScreenKt10: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_share),
         contentDescription = "share",
         modifier = Modifier.size(30.dp),
         tint = Color.White)
}
