/*
 * Composable entry point that gives ForgetPasswordScreen two no-argument callbacks over one
 * NavHostController. One steps back with a plain navigateUp. The other moves to the main route
 * through navigateSafelyAndClearBack.
 */
package com.dorverel.presentation.navigation.user

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorverel.presentation.user_ui.presentation.forget_password.ForgetPasswordScreen

internal class ForgetPasswordScreenDestination(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        val forgetPasswordNavigateUp = ForgetPasswordNavigateUp(navController)
        // Both callbacks take no arguments, because their targets are fixed: the previous entry
        // for one and the main route for the other.
        val forgetPasswordNavigateToMain = ForgetPasswordNavigateToMain(navController)
        ForgetPasswordScreen(
            onNavigateUp = forgetPasswordNavigateUp,
            navigateToMain = forgetPasswordNavigateToMain
        )
    }

}
