/*
 * Composable entry point that builds CashBackScreen's forward and back callbacks from one shared
 * NavHostController, so both act on the same back stack.
 */
package com.dorverel.presentation.navigation.user

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorverel.presentation.user_ui.presentation.home_see_more.cashback.CashBackScreen

internal class CashBackScreenDestination(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Each recomposition creates new wrapper objects, so CashBackScreen receives fresh
        // callback instances every time this runs.
        val cashBackNavigateSafely = CashBackNavigateSafely(navController)
        val cashBackNavigateUpSafely = CashBackNavigateUpSafely(navController)
        CashBackScreen(
            navigate = cashBackNavigateSafely,
            navigateUp = cashBackNavigateUpSafely
        )
    }

}
