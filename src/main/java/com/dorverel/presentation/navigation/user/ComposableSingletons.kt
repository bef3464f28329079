/*
 * Holds two shared composable destination bodies, one rendering SliderScreen and one rendering
 * MenuScreen.
 */
package com.dorverel.presentation.navigation.user

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorverel.presentation.user_ui.presentation.gallery.MenuScreen
import com.dorverel.presentation.user_ui.presentation.gallery.SliderScreen

internal object ComposableSingletons {
    /**
     * Both lambdas ignore their NavBackStackEntry argument, so route arguments never reach these
     * screens.
     */
    val lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SliderScreen()
    }

    val lambda2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        MenuScreen()
    }
}
