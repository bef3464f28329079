/*
 * Keyboard Done handler that only writes a debug log line and changes no state.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

import androidx.compose.foundation.text.KeyboardActionScope
import com.dorverel.util.toLogD

object KeyboardDoneLogger : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        "keyboardActions is on done".toLogD()
    }
}
