/*
 * Draws a white 25 by 25 dp logout icon whose rotation depends on the current layout direction.
 * The direction is read from LocalLayoutDirection and picks one of two modifier chains, which
 * differ only in the final rotate step.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.dorverel.R

internal val placeHomeScreenLambda10: @Composable () -> Unit = {
    val logoutAnimationPainter = painterResource(R.drawable.ic_logout_place_view)
    val layoutDirection = LocalLayoutDirection.current
    // The logout icon is mirrored for left-to-right layouts
    val logoutIconModifier = when (layoutDirection) {
        // rotate(180f) turns the drawable half a turn about its center after the size is fixed.
        // Any direction other than Ltr falls to the else branch and keeps the drawable as stored.
        LayoutDirection.Ltr -> Modifier
            .width(25.dp)
            .height(25.dp)
            .rotate(180f)

        else -> Modifier
            .width(25.dp)
            .height(25.dp)
    }
    Icon(
        painter = logoutAnimationPainter,
        contentDescription = null,
        modifier = logoutIconModifier,
        tint = Color.White
    )
}
