/*
 * Shows the error text from a ShowSnackBarError effect with an OK action and suspends until the
 * snackbar closes.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import androidx.compose.material3.SnackbarHostState
import com.dorverel.base.UiEffect

internal suspend fun showErrorSnackBar(
    snackBarHostState: SnackbarHostState,
    uiEffect: UiEffect,
    okMessage: String
) {
    snackBarHostState.showSnackbar(
        message = (uiEffect as PlaceFormUiEffect.ShowSnackBarError).error,
        actionLabel = okMessage
    )
}
