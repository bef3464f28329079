/*
 * Adapts a NavHostController into a (String) -> Unit callback that passes each received string
 * unchanged to navigateSafely.
 */
package com.dorverel.presentation.navigation.user

import androidx.navigation.NavHostController
import com.dorverel.util.navigateSafely

internal class CashBackNavigateSafely(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(offerId: String) {
        navController.navigateSafely(offerId)
    }
}
