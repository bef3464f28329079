/*
 * Composable entry point that wires CommentsScreen to the NavHostController through a single
 * forward-navigation callback.
 */
package com.dorverel.presentation.navigation.user

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorverel.presentation.user_ui.presentation.comments.CommentsScreen

internal class CommentsScreenDestination(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        val commentsNavigateSafely = CommentsNavigateSafely(navController)
        // Unlike the other destinations in this package, CommentsScreen gets no navigate-up
        // callback here, only navigate.
        CommentsScreen(
            navigate = commentsNavigateSafely
        )
    }

}
