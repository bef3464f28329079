/*
 * Keeps two composable lambdas for the place offers screen. The first reads the "place_name"
 * argument from the navigation back stack entry and shows AllPlaceOffersScreen. The second draws a
 * back arrow tinted primary and mirrors it when the layout runs right to left.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers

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
 * Composable Singletons class specifically for the AllPlaceOffersScreen class.
 * */
internal object ComposableSingletonsEmployeeAllOffersPlaceScreenKt {
    val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            val placeName = checkNotNull(it.arguments).getString("place_name")
            AllPlaceOffersScreen(placeName = placeName.orEmpty())
        }

    val lambda_2: @Composable () -> Unit = {
        if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
            Icon(imageVector = Icons.Filled.ArrowBackIosNew, contentDescription = null, tint = primary)
        } else {
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                Modifier.rotate(180f),
                primary
            )
        }
    }
}
