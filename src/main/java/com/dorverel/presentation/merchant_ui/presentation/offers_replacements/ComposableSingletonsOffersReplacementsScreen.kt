/*
 * Supplies three fixed composable lambdas for the offers replacements screen: a navigation
 * destination body that takes the place name from the back stack entry and renders
 * OffersReplacementsScreen, a back arrow that follows layout direction, and a shimmering
 * placeholder for a lazy list item. Each is held in a val, so every read returns the same lambda
 * instance.
 */
package com.dorverel.presentation.merchant_ui.presentation.offers_replacements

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

public object `ComposableSingletons$OffersReplacementsScreenKt` {
  /**
   * Receives the NavBackStackEntry of the destination; the !! throws NullPointerException when the
   * entry carries no arguments bundle.
   */
  internal val `lambda-1`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      { navBackStackEntry ->
    // A missing place name falls back to an empty string.
    val string: String = navBackStackEntry.arguments!!.getString("place_name") ?: ""
    OffersReplacementsScreen(placeName = string)
  }

  /**
   * Reads the current layout direction so the arrow points toward the start edge in both
   * directions.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
        Icon(
           imageVector = Icons.Filled.ArrowBackIosNew,
           contentDescription = null,
           tint = primary
        )
    } else {
        // Mirror the back arrow for right-to-left layouts.
        Icon(
           imageVector = Icons.Filled.ArrowBackIosNew,
           contentDescription = null,
           modifier = Modifier.rotate(180.0F),
           tint = primary
        )
    }
  }

  /**
   * Draws an 80 by 20 dp light gray rounded bar with shimmer, then the offer list shimmer between
   * two 16 dp spacers.
   */
  internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
    Box(
       Modifier
          .width(80.dp)
          .height(20.dp)
          .background(Color.LightGray, RoundedCornerShape(10.dp))
          .shimmerLoadingAnimation()
    )
    Spacer(Modifier.height(16.dp))
    ShimmerLoadingForOfferListForReplacements(true)
    Spacer(Modifier.height(16.dp))
  }
}
