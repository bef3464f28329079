/*
 * Composable entry point that builds PartnersScreen's forward and back callbacks from one shared
 * NavHostController, so both act on the same back stack.
 */
package com.dorverel.presentation.navigation.user

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorverel.presentation.user_ui.presentation.home_see_more.partners.PartnersScreen

internal class PartnersScreenDestination(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Each recomposition creates new wrapper objects, so PartnersScreen receives fresh
        // callback instances every time this runs.
        val partnersNavigateSafely = PartnersNavigateSafely(navController)
        val partnersNavigateUpSafely = PartnersNavigateUpSafely(navController)
        PartnersScreen(
            navigate = partnersNavigateSafely,
            navigateUp = partnersNavigateUpSafely
        )
    }

}
