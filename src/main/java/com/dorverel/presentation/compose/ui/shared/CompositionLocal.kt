/*
 * Holds the navigation controller for composables to read from the tree; reading it with no
 * provider above throws an error.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

val LocalNavigationProvider: ProvidableCompositionLocal<NavHostController> = staticCompositionLocalOf<NavHostController> {
            error("No navigation host controller provided.")
        }
