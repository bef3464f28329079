/*
 * Shows the required_field_no_special_chars message as plain Text. Each time the body runs rather
 * than being skipped, it also passes a fixed message to toLogD before drawing.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.dorverel.R
import com.dorverel.util.toLogD

internal object ComposableSingletonsRegisterScreenNewKt12 : Function2<Composer, Int, Unit> {
    /**
     * Uses default Text styling, unlike the gray bold field labels. It is built once with the
     * object and reused on every call.
     */
    private val errorText: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.required_field_no_special_chars))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A skipped call neither logs nor draws, because both are in the else branch. For changed
        // = 0, 0 and 0b1011 is 0, so every such composition logs again.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing wraps both the toLogD call and the drawing, so a trace section covers the
            // logging as well.
            if (isTraceInProgress()) {
                traceEventStart(
                    1777352676, changed, -1,
                    "com.dorverel.presentation.user_ui.presentation.register.ComposableSingletons\$RegisterScreenNewKt.lambda-2.<anonymous> (RegisterScreenNew.kt:279)"
                )
            }
            "error text called".toLogD()
            // A composable lambda compiles to (Composer, Int) -> Unit, so it runs on this composer directly
            (errorText as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
