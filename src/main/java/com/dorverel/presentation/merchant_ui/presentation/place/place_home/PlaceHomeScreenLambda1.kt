/*
 * Wraps PlaceHomeScreen as navigation-destination content and reads no arguments from the back
 * stack entry.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

private val placeHomeScreenLambda1:
        @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { PlaceHomeScreen() }
