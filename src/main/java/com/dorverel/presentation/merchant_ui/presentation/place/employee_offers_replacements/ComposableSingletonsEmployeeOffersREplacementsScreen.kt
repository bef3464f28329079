/*
 * Holds three composable lambdas as fields of one object: a navigation destination body that reads
 * the "place_name" argument and shows OffersReplacementsScreen, a back-arrow icon that flips for
 * right-to-left layouts, and a lazy-list item made of shimmer placeholders. Each field is a var,
 * so whoever calls it gets whatever lambda the field holds at that moment.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.dorverel.presentation.compose.ui.shared.ShimmerLoadingForOfferListForReplacements
import com.dorverel.presentation.compose.ui.shared.shimmerLoadingAnimation
import com.dorverel.presentation.compose.ui.theme.primary

object ComposableSingletonsEmployeeOffersREplacementsScreen {
    /**
     * The !! throws if the back stack entry carries no arguments bundle, while a missing
     * "place_name" key only falls back to an empty title.
     */
    internal var lambda1: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { backStackEntry ->
            val title = backStackEntry.arguments!!.getString("place_name")
            OffersReplacementsScreen(placeName = title ?: "")
        }

    internal var lambda2: @Composable (() -> Unit) = {
        if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
            // Both branches use the same icon and tint and differ only by rotate(180f), so the
            // arrow points left in LTR and right in RTL.
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                tint = primary,
            )
        } else {
            // Mirror the back arrow for right-to-left layouts
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                modifier = Modifier.rotate(180f),
                tint = primary,
            )
        }
    }
    /**
     * Draws an 80 by 20 dp light gray header bar whose 10 dp corners are half its height, giving
     * fully rounded ends, then the shimmer offer list with 16 dp gaps above and below it.
     */
    internal var lambda3: @Composable (LazyItemScope.() -> Unit) = {
        Box(
            modifier = Modifier
                .width(80.dp)
                .height(20.dp)
                .background(Color.LightGray, RoundedCornerShape(10.dp))
                .shimmerLoadingAnimation(),
        )

        Spacer(modifier = Modifier.height(16.dp))

        ShimmerLoadingForOfferListForReplacements(true)

        Spacer(modifier = Modifier.height(16.dp))
    }
}
