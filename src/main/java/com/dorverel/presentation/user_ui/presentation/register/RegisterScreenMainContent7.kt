/*
 * Turns the captured Context into a no-argument callback that calls the imported Context extension
 * each time it is invoked.
 */
package com.dorverel.presentation.user_ui.presentation.register

import android.content.Context
import com.dorverel.util.sendToDorverelWhatsApp

private class RegisterScreenMainContent7(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.sendToDorverelWhatsApp()
    }
}
