/*
 * Two composable lambdas: one renders AllPlaceCommentsScreen from a back stack entry's arguments,
 * and the other draws a back arrow tinted with primary that mirrors itself for right-to-left
 * layouts.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_comments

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

internal val lambda1: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = lambda1@ { backStackEntry ->
    val arguments = checkNotNull(backStackEntry.arguments)
    AllPlaceCommentsScreen(
        placeName = arguments.getString("place_name") ?: "",
    )
}

internal val lambda2: @Composable (() -> Unit) = lambda2@ {
    val layoutDirection = LocalLayoutDirection.current
    if (layoutDirection == LayoutDirection.Ltr) {
        Icon(imageVector = Icons.Filled.ArrowBackIosNew, contentDescription = null, tint = primary)
    } else {
        // Rotating 180 degrees flips the arrow so it points toward the start edge in right-to-left
        // layouts.
        Icon(imageVector = Icons.Filled.ArrowBackIosNew, contentDescription = null, modifier = Modifier.rotate(180f), tint = primary)
    }
}
