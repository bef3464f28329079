/*
 * Draws the merchant notifications drawable as a 25 dp white icon with a fixed, non-localized
 * content description.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dorverel.R

/**
 * Modifier.size(25.dp) sets width and height alike, which gives the same square as the logout icon
 * in placeHomeScreenLambda10.
 */
internal val placeHomeScreenLambda11: @Composable () -> Unit = {
    val noti = painterResource(id = R.drawable.ic_notifications_merchant)
    Icon(
        painter = noti,
        contentDescription = "merchant notification",
        modifier = Modifier.size(25.dp),
        tint = Color.White,
    )
}
