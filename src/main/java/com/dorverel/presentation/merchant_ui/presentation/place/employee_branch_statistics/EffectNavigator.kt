/*
 * Turns a UI effect into a navigation call on the given controller: NavigateUp and Navigate each
 * pass their route to the safe navigation helpers.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.navigation.NavController

import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateUpSafely

internal object EffectNavigator : (UiEffect, NavController) -> Unit {
    override fun invoke(uiEffect: UiEffect, navController: NavController) {
        // This when is a statement, so any other UiEffect matches no branch and is ignored.
        when (uiEffect) {
            is CommonUiEffect.NavigateUp ->
                navController.navigateUpSafely(uiEffect.route)

            is CommonUiEffect.Navigate ->
                navController.navigateSafely(uiEffect.route)

        }
    }
}
