/*
 * Shows a short snackbar for a ShowSnackBar effect, resolving its text with the given context; the
 * call suspends until the snackbar is dismissed or times out.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import android.content.Context

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect

import kotlinx.coroutines.CoroutineScope

internal class ExchangeCouponBalanceSnackbarEffect(
    private val snackBarHostState: SnackbarHostState,
    private val effect: UiEffect,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // The effect must be a ShowSnackBar; any other UiEffect fails here with a
        // ClassCastException.
        val info = (effect as CommonUiEffect.ShowSnackBar).uiText.asString(
            context = context
        )
        snackBarHostState.showSnackbar(
            message = info,
            actionLabel = null,
            withDismissAction = false,
            SnackbarDuration.Short
        )
    }
}
