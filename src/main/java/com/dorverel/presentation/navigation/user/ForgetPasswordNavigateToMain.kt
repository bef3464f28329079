/*
 * No-argument callback that always targets MainUserNavigation.Main.route through
 * navigateSafelyAndClearBack. It is the only class here using that helper.
 */
package com.dorverel.presentation.navigation.user

import androidx.navigation.NavHostController
import com.dorverel.util.navigateSafelyAndClearBack

internal class ForgetPasswordNavigateToMain(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateSafelyAndClearBack(MainUserNavigation.Main.route)
    }
}
