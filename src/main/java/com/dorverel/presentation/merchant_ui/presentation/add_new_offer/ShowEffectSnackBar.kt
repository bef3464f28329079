/*
 * Shows a short snackbar with the text carried by a show-snackbar UI effect, resolved to a string
 * with the given context.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect

private suspend fun showEffectSnackBar(
    snackBarHostState: SnackbarHostState,
    effect: UiEffect,
    context: Context
) {
    // The effect must be a CommonUiEffect.ShowSnackBar, since the cast throws for any other effect
    // type.
    snackBarHostState.showSnackbar(
        message = (effect as CommonUiEffect.ShowSnackBar).uiText.asString(
            context = context
        ),
        duration = SnackbarDuration.Short
    )
}
