/*
 * Turns gift-screen UI effects into navigation: back pops the stack, and NavigateToGift opens the
 * gift branches route. Any other effect matches no branch and does nothing.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import androidx.navigation.NavHostController

import com.dorverel.base.UiEffect
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.navigateSafely

fun handleGiftsEffect(
    it: UiEffect,
    navController: NavHostController
) {
    when (it) {
        is GiftsUiEffect.OnClickBack -> navController.popBackStack()
        is GiftsUiEffect.NavigateToGift -> {
            // For example, giftId 5 and cityId 2 give the route "<GiftBranches route>/5/2", so the
            // gift id must come before the city id.
            navController.navigateSafely(
                route = "${MainUserNavigation.GiftBranches.route}/${it.giftId}/${it.cityId}"
            )
        }
    }
}
