/*
 * Turns one-off UI effects from the comments screen into navigation: a NavigateUp effect goes back
 * through navigateUpSafely, using the effect's route.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.navigation.NavController
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateUpSafely

internal object EmployeeAllPlaceCommentsScreenNavigation : Function2<UiEffect, NavController, Unit> {
    override fun invoke(uiEffect: UiEffect, navController: NavController) {
        // The when is a statement, so effects of any other type do nothing here.
        when (uiEffect) {
            is CommonUiEffect.NavigateUp -> {
                navController.navigateUpSafely(route = uiEffect.route)
            }
        }
    }
}
