/*
 * Turns UI effects into navigation: only a NavigateUp effect acts, calling navigateUpSafely with
 * its route, and every other effect is ignored.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

import androidx.navigation.NavHostController
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateUpSafely

suspend fun handleEffect(navController: NavHostController, effect: UiEffect) {
    when (effect) {
        is CommonUiEffect.NavigateUp -> navController.navigateUpSafely(effect.route)
        else -> {}
    }
}
