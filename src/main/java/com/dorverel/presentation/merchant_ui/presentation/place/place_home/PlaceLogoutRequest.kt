/*
 * Suspends on the view model's place logout use case and returns its result unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.base.UseCaseResult

internal class PlaceLogoutRequest(private val vm: PlaceHomeScreenVM) {
    suspend fun run(): UseCaseResult<Unit> =
        vm.placeLogoutUC.invoke()
}
