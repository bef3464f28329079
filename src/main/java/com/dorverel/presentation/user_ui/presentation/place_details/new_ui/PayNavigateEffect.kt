/*
 * Builds the effect that navigates to the cart screen. It uses the view model's place id, the
 * place's userId as the merchant id, and the close time held in a shared reference.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.base.UiEffect
import com.dorverel.presentation.user_ui.presentation.place_details.PlaceDetailsUiEffect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

internal class PayNavigateEffect(
    private val vm: UserPlaceDetailsVM,
    private val placeCloseTime: Ref.ObjectRef<String>
) : Function0<UiEffect> {
    override fun invoke(): UiEffect {
        return PlaceDetailsUiEffect.NavigateToCartScreen(
            placeId = vm.placeId,
            merchantId = vm.state.placeDetails.place.userId,
            placeCloseTime = placeCloseTime.element
        )
    }
}
