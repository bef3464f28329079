/*
 * Lists the one-off effects the place form can emit: a success or error snackbar, a place picker
 * step, and two image pickers that each carry an image list.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import com.dorverel.base.UiEffect

/**
 * Sealed, so a when over these effects can cover every case without an else branch.
 */
sealed class PlaceFormUiEffect : UiEffect() {

    data object ShowSnackBarSuccess : PlaceFormUiEffect()

    data class ShowSnackBarError(
        val error: String
    ) : PlaceFormUiEffect()

    data object CheckAndNavToPlacePicker : PlaceFormUiEffect()

    data class LaunchImageSlidePicker(
        val images: List<String>
    ) : PlaceFormUiEffect()

    data class LaunchImageMenuPicker(
        val images: List<String>
    ) : PlaceFormUiEffect()
}
