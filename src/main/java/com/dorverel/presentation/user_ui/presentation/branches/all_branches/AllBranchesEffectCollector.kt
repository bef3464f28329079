/*
 * Routes each UI effect to a navigation callback given by the caller: NavigateUp and Navigate pass
 * the effect's route to navigateUp and navigateToPlaceDetails, and every other effect is ignored.
 */
package com.dorverel.presentation.user_ui.presentation.branches.all_branches

import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect

@Suppress("FunctionName")
internal class AllBranchesEffectCollector(
    private val navigateUp: (String) -> Unit,
    private val navigateToPlaceDetails: (String) -> Unit
) {
    suspend fun handle(effect: UiEffect) {
        when (effect) {
            is CommonUiEffect.NavigateUp -> {
                navigateUp(effect.route)
            }
            is CommonUiEffect.Navigate -> {
                 // Every Navigate effect goes to the place-details callback, whatever its route.
                 navigateToPlaceDetails(effect.route)
            }
            else -> {
                // NO-OP
            }
        }
    }
}
