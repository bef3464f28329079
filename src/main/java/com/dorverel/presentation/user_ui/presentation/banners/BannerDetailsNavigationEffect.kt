/*
 * Maps UI effects from the banners view model to navigation on the given NavHostController. Place
 * and offer effects choose the detail route from the isOfferId flag and append the id. The
 * all-comments effect uses the bannerId fixed at construction, not data carried in the effect.
 * Back pops one destination, generic Navigate effects pass their route straight through, and every
 * other effect is ignored.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.navigation.NavHostController
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.navigateSafely

private class BannerDetailsNavigationEffect(
    private val navController: NavHostController,
    private val bannerId: Int,
) : suspend (UiEffect) -> Unit {
    override suspend fun invoke(effect: UiEffect) {
        when (effect) {
            is BannersUiEffect.NavigateToPlace -> {
                // For example, id 12 with isOfferId true navigates to the OfferDetails route
                // followed by "/12".
                if (effect.isOfferId) {
                    navController.navigateSafely(route = MainUserNavigation.OfferDetails.route + "/${effect.id}")
                } else {
                    navController.navigateSafely(route = MainUserNavigation.PlaceDetails.route + "/${effect.id}")
                }
            }
            is BannersUiEffect.NavigateToChief -> navController.navigate(route = MainUserNavigation.PlaceDetails.route + "/${effect.placeId}")
            is BannersUiEffect.NavToAllBannerComments -> navController.navigateSafely(
                route = MainUserNavigation.AllBannersCommentsScreen.route + "/${bannerId}",
            )
            is BannersUiEffect.OnClickBack -> navController.navigateUp()
            is CommonUiEffect.Navigate -> navController.navigateSafely(route = effect.route)
            else -> Unit
        }
    }
}
