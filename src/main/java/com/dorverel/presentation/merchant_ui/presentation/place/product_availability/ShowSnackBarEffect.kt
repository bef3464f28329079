/*
 * Shows a short snackbar for a snackbar effect, resolving the message text with the given context.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun showSnackBarEffect(
    snackBarHostState: SnackbarHostState,
    effect: UiEffect,
    context: Context
) {
    // Any effect other than CommonUiEffect.ShowSnackBar fails the cast and throws; the call
    // suspends until the snackbar is dismissed.
    snackBarHostState.showSnackbar(
        message = (effect as CommonUiEffect.ShowSnackBar).uiText.asString(context),
        duration = SnackbarDuration.Short
    )
}
