/*
 * Always returns the same success snackbar effect and takes no input.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.base.UiEffect

internal object PostOrUpdatePlaceSuccessEffect : (() -> UiEffect) {
    override fun invoke(): UiEffect {
        return PlaceFormUiEffect.ShowSnackBarSuccess
    }
}
