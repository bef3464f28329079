/*
 * Binds one place to an onClick handler, so a no-argument click calls onClick with that fixed
 * place.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.domain.model.place.PlaceIdAndTitleModel

private class PlaceClickLambda(
    private val onClick: (PlaceIdAndTitleModel) -> Unit,
    private val place: PlaceIdAndTitleModel,
) : () -> Unit {
    override fun invoke() = onClick(place)
}
