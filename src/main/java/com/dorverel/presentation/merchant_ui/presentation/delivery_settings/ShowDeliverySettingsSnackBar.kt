/*
 * Shows a short snack bar with no action or dismiss button; its text is the effect's uiText
 * resolved against the context.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect

public  suspend fun showDeliverySettingsSnackBar(
    snackBarHostState: SnackbarHostState,
    effect: UiEffect,
    context: Context
) {
    // Any UiEffect other than CommonUiEffect.ShowSnackBar makes this cast throw
    // ClassCastException.
    val message = (effect as CommonUiEffect.ShowSnackBar).uiText.asString(context)
    snackBarHostState.showSnackbar(
        message = message,
        actionLabel = null,
        withDismissAction = false,
        duration = SnackbarDuration.Short,
    )
}
