/*
 * Wraps a NavHostController as a (String) -> Unit callback that passes each target string
 * unchanged to navigateUpSafely.
 */
package com.dorverel.presentation.navigation.user

import androidx.navigation.NavHostController
import com.dorverel.util.navigateUpSafely

internal class FavouriteNavigateUpSafely(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(target: String) {
        navController.navigateUpSafely(target)
    }
}
