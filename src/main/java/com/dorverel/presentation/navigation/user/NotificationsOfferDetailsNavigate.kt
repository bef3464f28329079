package com.dorverel.presentation.navigation.user

import androidx.navigation.NavHostController

internal class NotificationsOfferDetailsNavigate(
    private val navController: NavHostController
) : (Int) -> Unit {
    override fun invoke(offerId: Int) {
        val backEntry = navController.currentBackStackEntry
        val route = backEntry?.destination?.route
        // Only navigate when the current destination is known and is not already an offer details screen
        if (route != null && route != MainUserNavigation.OfferDetails.route + "/{offerId}") {
            // Offer id 42 gives OfferDetails.route + "/42", which the back stack reports as the
            // "/{offerId}" pattern checked above.
            navController.navigate(MainUserNavigation.OfferDetails.route + "/" + offerId)
        }
    }
}
