/*
 * Reducer that copies a successful Boolean result into showForceUpdateDialog. The cast throws if
 * the result is not Success.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.base.UseCaseResult

internal class CheckVersionForForceUpdateState (
 
    private val result: UseCaseResult<Boolean>
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState = state.copy(showForceUpdateDialog = (result as UseCaseResult.Success).data)
}
