/*
 * Maps each gift-branch UI effect to one navigation call on the given controller.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import android.net.Uri
import androidx.navigation.NavHostController
import com.dorverel.base.UiEffect
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateSafelyWithPopUp

internal suspend fun handleGiftBranchEffect(
    effect: UiEffect,
    navController: NavHostController,
    giftId: Int
) {
    when (effect) {
        is GiftBranchesUiEffect.OnClickBack -> {
            navController.popBackStack()
        }

        is GiftBranchesUiEffect.NavigateToCoupon -> {
            // The path holds code, openedAt, expiredAt, the encoded gift name and giftId, in that
            // order. Uri.encode stops a name with slashes or spaces from splitting the path. With
            // inclusive = false, Gifts stays on the back stack.
            navController.navigateSafelyWithPopUp(
                route = MainUserNavigation.CounterScreen.route + "/${effect.code}/" +
                        "${effect.openedAt}/${effect.expiredAt}/${Uri.encode(effect.giftName)}/" +
                        "$giftId",
                popUpTo = MainUserNavigation.Gifts.route,
                inclusive = false
            )
        }

        is GiftBranchesUiEffect.NavigateToBranch -> {
            navController.navigateSafely(MainUserNavigation.PlaceDetails.route + "/${effect.id}")
        }
    }
}
