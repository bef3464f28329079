/*
 * Carries out one-off UI effects: navigation effects go to the nav controller through
 * navigateSafely, and the all-time location effect opens this app's system details page. Any other
 * effect is ignored.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.NavHostController
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateSafely
import com.dorverel.util.toLogE

class UiEffectHandler(
    private val navController: NavHostController,
    private val context: Context
) {
    fun handle(effect: UiEffect) {
        when (effect) {
            is CommonUiEffect.Navigate -> {
                navController.navigateSafely(effect.route)
            }

            is UserHomeScreenEffect.TakeAllTimeLocationPermissions -> {
                // A failure to start the settings screen is logged, not rethrown.
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package URI makes the details screen show this app rather than a general
                    // list.
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    // Lets startActivity work when context is not an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } catch (e: Exception) {
                    "requestAllTimeLocationPermissions - $e".toLogE()
                }
            }

            else -> {}
        }
    }

}
