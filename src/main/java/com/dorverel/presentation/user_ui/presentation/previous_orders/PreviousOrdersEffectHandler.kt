/*
 * Dispatches one-off UI effects for the previous orders screen. Snackbar effects are shown on the
 * given SnackbarHostState, with their text resolved against the Context. Navigation effects pass
 * their route to the navigate or navigateUp callbacks.
 */
package com.dorverel.presentation.user_ui.presentation.previous_orders

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PreviousOrdersEffectHandler(
    private val scope: CoroutineScope,
    private val navigate: (String) -> Unit,
    private val navigateUp: (String) -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) {
    fun handle(effect: UiEffect) {
        // Any effect other than these three types is ignored.
        when (effect) {
            is CommonUiEffect.ShowSnackBar -> {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in a new
                // coroutine on the given scope and handle returns at once.
                scope.launch {
                    snackbarHostState.showSnackbar(
                        message = effect.uiText.asString(context),
                        duration = SnackbarDuration.Short
                    )
                }
            }

            is CommonUiEffect.Navigate -> {
                navigate(effect.route)
            }

            is CommonUiEffect.NavigateUp -> {
                navigateUp(effect.route)
            }

            else -> Unit
        }
    }
}
