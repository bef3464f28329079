/*
 * Maps UI effects to navigation. A Navigate effect goes to its route, a NavigateUp effect
 * navigates up with its route, and any other effect is ignored without error.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import androidx.navigation.NavController
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateUpSafely

object ChangePasswordEffectHandler: (UiEffect, NavController) -> Unit {
    override fun invoke(
        uiEffect: UiEffect,
        navController: NavController
    ) {
        if (uiEffect is CommonUiEffect.Navigate)
            navController.navigateSafely(uiEffect.route)
        else if (uiEffect is CommonUiEffect.NavigateUp)
            navController.navigateUpSafely(uiEffect.route)
    }
}
