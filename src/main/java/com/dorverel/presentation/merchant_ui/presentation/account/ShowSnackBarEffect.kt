/*
 * Shows a short snackbar for a ShowSnackBar effect and, once the snackbar closes, sends ShouldNav
 * to AccountEditScreenVM so the screen can navigate.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect

internal class ShowSnackBarEffect(
    private val snackBarHostState: SnackbarHostState,
    private val effect: UiEffect,
    private val context: Context,
    private val okMessage: String,
    private val accountEditVM: AccountEditScreenVM,
) {
    suspend operator fun invoke() {
        // The effect must be a CommonUiEffect.ShowSnackBar, or this cast throws
        // ClassCastException; its uiText is resolved to a string through the context.
        val message =
            ((effect as CommonUiEffect.ShowSnackBar).uiText).asString(context)
        // showSnackbar suspends until the bar times out, is dismissed or has its OK action tapped,
        // and each of these outcomes sends the same event.
        when (
            snackBarHostState.showSnackbar(
                message = message,
                actionLabel = okMessage,
                duration = SnackbarDuration.Short,
            )
        ) {
            SnackbarResult.Dismissed ->
                accountEditVM.processEvent(AccountEditScreenUiEvent.ShouldNav)

            SnackbarResult.ActionPerformed ->
                accountEditVM.processEvent(AccountEditScreenUiEvent.ShouldNav)
        }
    }
}
