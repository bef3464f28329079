/*
 * Adapts a NavHostController into a (String) -> Unit callback that passes each received string
 * unchanged to navigateUpSafely.
 */
package com.dorverel.presentation.navigation.user

import androidx.navigation.NavHostController
import com.dorverel.util.navigateUpSafely

internal class PartnersNavigateUpSafely(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(offerId: String) {
        navController.navigateUpSafely(offerId)
    }
}
