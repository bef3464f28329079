package com.dorverel.presentation.navigation.user

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorverel.presentation.user_ui.presentation.notifications.UserNotificationScreen

internal class NotificationsScreenDestination(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The up callback takes a String, while both click handlers take Int ids. Offer clicks are
        // skipped when already on offer details or with no current entry; place clicks always
        // navigate.
        val notificationsNavigateUpSafely = NotificationsNavigateUpSafely(navController)
        val notificationsOfferDetailsNavigate = NotificationsOfferDetailsNavigate(navController)
        val notificationsPlaceDetailsNavigate = NotificationsPlaceDetailsNavigate(navController)
        UserNotificationScreen(
            navigateUp = notificationsNavigateUpSafely,
            navigateToOfferDetails = notificationsOfferDetailsNavigate,
            navigateToPlaceDetails = notificationsPlaceDetailsNavigate
        )
    }

}
