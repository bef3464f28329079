/*
 * Builds a route by appending a slash and the id to PlaceDetails.route, so 42 gives route + "/42",
 * then navigates unconditionally.
 */
package com.dorverel.presentation.navigation.user

import androidx.navigation.NavHostController

internal class NotificationsPlaceDetailsNavigate(
    private val navController: NavHostController
) : (Int) -> Unit {
    override fun invoke(placeId: Int) {
        navController.navigate(MainUserNavigation.PlaceDetails.route + "/" + placeId)
    }
}
