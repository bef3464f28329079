/*
 * Applies the light or dark pair of status and navigation bar colors through the system UI
 * controller, chosen by whether the device is in dark theme.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun SetBarColors(
    statusBarLight: Color,
    statusBarDark: Color,
    navigationBarLight: Color,
    navigationBarDark: Color,
    showStatusBarDarkContent: Boolean = false,
) {
    val systemUiController = rememberSystemUiController()
    val useDarkIcons = !isSystemInDarkTheme()
    // Re-runs only when the controller or the theme changes, so new color arguments alone do not
    // re-apply the bars.
    DisposableEffect(systemUiController, useDarkIcons) {
        // Update the system bars' colors based on the current theme
        systemUiController.setStatusBarColor(
            color = if (useDarkIcons) statusBarLight else statusBarDark,
            darkIcons = useDarkIcons
        )
        systemUiController.setNavigationBarColor(
            color = if (useDarkIcons) navigationBarLight else navigationBarDark,
            darkIcons = useDarkIcons
        )
        // Set last, so it replaces the darkIcons value given to setStatusBarColor for the status
        // bar icons.
        systemUiController.statusBarDarkContentEnabled = showStatusBarDarkContent
        onDispose {}
    }
}
