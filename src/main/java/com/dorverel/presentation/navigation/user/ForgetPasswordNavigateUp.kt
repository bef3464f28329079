/*
 * No-argument callback that calls navigateUp directly on the controller, without going through a
 * util helper.
 */
package com.dorverel.presentation.navigation.user

import androidx.navigation.NavHostController

internal class ForgetPasswordNavigateUp(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
