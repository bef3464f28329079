/*
 * Wraps a NavHostController as a (String) -> Unit callback that passes each target string
 * unchanged to navigateSafely.
 */
package com.dorverel.presentation.navigation.user

import androidx.navigation.NavHostController
import com.dorverel.util.navigateSafely

internal class FavouriteNavigateSafely(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(target: String) {
        navController.navigateSafely(target)
    }
}
