/*
 * Handles one-shot UI effects of the forgot-password flow. NavigateUp calls navigateUp at once.
 * NavigateToMain shows a short success toast, waits, then calls navigateToMain. Any other effect
 * is ignored.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import android.content.Context
import android.widget.Toast

import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect

import kotlinx.coroutines.delay

internal class ForgetPasswordScreenEffectCollector(
    private val navigateUp: () -> Unit,
    private val context: Context,
    private val navigateToMain: () -> Unit) : suspend (UiEffect) -> Unit {
    override suspend fun invoke(value: UiEffect) {
        if (value is CommonUiEffect.NavigateUp) {
            navigateUp()
        } else if (value is ForgetPasswordUiEffect.NavigateToMain) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.password_changed_successfully),
                Toast.LENGTH_SHORT
            )
                .show()
            // The 3500 ms suspend lets the toast show before navigateToMain runs. If the
            // collecting coroutine is cancelled during it, delay throws and navigateToMain is
            // skipped.
            delay(3500L)
            navigateToMain()
        }
    }
}
