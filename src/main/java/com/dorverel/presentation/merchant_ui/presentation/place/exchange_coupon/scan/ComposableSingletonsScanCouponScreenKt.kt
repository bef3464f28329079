/*
 * Keeps reusable composable lambdas for the coupon-scan screen as mutable internal vars. One
 * renders ScanCouponScreen as a navigation destination. The other two are identical and draw the
 * primary-tinted back chevron, flipped for the current layout direction.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry
import com.dorverel.presentation.compose.ui.theme.primary

object `ComposableSingletons$ScanCouponScreenKt` {
    /**
     * The NavBackStackEntry parameter is ignored, so ScanCouponScreen gets no route arguments from
     * here.
     */
    internal var lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ScanCouponScreen()
    }

    // Back arrow, mirrored for right-to-left layouts
    internal var lambda_2: @Composable () -> Unit = {
        if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
            // A null contentDescription leaves the icon without a spoken label for accessibility
            // services.
            Icon(imageVector = Icons.Filled.ArrowBackIosNew, contentDescription = null, modifier = Modifier, tint = primary)
        } else {
            // Rotating by 180 degrees turns the chevron to face the opposite way in right-to-left
            // layouts.
            Icon(imageVector = Icons.Filled.ArrowBackIosNew, contentDescription = null, modifier = Modifier.rotate(180F), tint = primary)
        }
    }

    // Back arrow, mirrored for right-to-left layouts
    internal var lambda_3: @Composable () -> Unit = {
        if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
            // Draws the same icon as lambda_2; changing one without the other makes the two back
            // arrows look different.
            Icon(imageVector = Icons.Filled.ArrowBackIosNew, contentDescription = null, modifier = Modifier, tint = primary)
        } else {
            Icon(imageVector = Icons.Filled.ArrowBackIosNew, contentDescription = null, modifier = Modifier.rotate(180F), tint = primary)
        }
    }
}
