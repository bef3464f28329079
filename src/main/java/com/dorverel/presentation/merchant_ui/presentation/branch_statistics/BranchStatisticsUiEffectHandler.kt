/*
 * Routes UI effects to a NavController. Navigate-up and navigate effects pass their route to the
 * safe navigation helpers. Every other effect is ignored, so a new effect type does nothing here
 * until it gets its own branch.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.navigation.NavController
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateUpSafely

internal object BranchStatisticsUiEffectHandler : (UiEffect, NavController) -> Unit {
    override fun invoke(uiEffect: UiEffect, navController: NavController) {
        when (uiEffect) {
            is CommonUiEffect.NavigateUp -> navController.navigateUpSafely(uiEffect.route)
            is CommonUiEffect.Navigate -> navController.navigateSafely(uiEffect.route)
            else -> Unit
        }
    }
}
