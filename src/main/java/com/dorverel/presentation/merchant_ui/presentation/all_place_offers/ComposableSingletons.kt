/*
 * Provides the navigation destination for the place offers list and a back-arrow icon. The
 * destination reads the place name from the back-stack entry's arguments and passes it to
 * AllPlaceOffersScreen.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_offers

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

/**
 * checkNotNull throws IllegalStateException when the entry has no arguments, and a missing
 * "place_name" becomes an empty string.
 */
internal val allPlaceOffersDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
    val placeName = checkNotNull(backstackEntry.arguments).getString("place_name")
    AllPlaceOffersScreen(
        placeName = placeName ?: ""
    )
}

// The back arrow is mirrored for right-to-left layouts.
internal val backIcon: @Composable () -> Unit = {
    if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
        // With no content description, accessibility services treat the arrow as decorative.
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            contentDescription = null,
            tint = primary
        )
    } else {
        // The same icon turned 180 degrees, so it points the other way.
        Icon(
            imageVector = Icons.Filled.ArrowBackIosNew,
            contentDescription = null,
            modifier = Modifier.rotate(180f),
            tint = primary
        )
    }
}
