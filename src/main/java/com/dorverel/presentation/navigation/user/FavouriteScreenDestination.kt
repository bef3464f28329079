/*
 * Composable entry point that builds forward and back callbacks over one NavHostController and
 * hands both to FavouriteScreenContent.
 */
package com.dorverel.presentation.navigation.user

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorverel.presentation.user_ui.presentation.settings.favorite.FavouriteScreenContent

internal class FavouriteScreenDestination(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        val favouriteNavigateSafely = FavouriteNavigateSafely(navController)
        val favouriteNavigateUpSafely = FavouriteNavigateUpSafely(navController)
        // FavouriteScreenContent names its forward callback navigateToScreen rather than navigate,
        // so the wrapper is bound to that parameter name.
        FavouriteScreenContent(
            navigateToScreen = favouriteNavigateSafely,
            navigateUp = favouriteNavigateUpSafely
        )
    }

}
