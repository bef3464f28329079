/*
 * Wraps an error text in the effect that shows it in an error snackbar.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.base.UiEffect

private class ShowErrorSnackBarEffect(
    private val error: String
) : () -> UiEffect {
    override fun invoke(): UiEffect {
        return PlaceFormUiEffect.ShowSnackBarError(
            error
        )
    }
}
