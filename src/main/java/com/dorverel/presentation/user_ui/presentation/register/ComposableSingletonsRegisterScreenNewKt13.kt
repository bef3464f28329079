/*
 * Composer-level function that, when not skipped, only brackets an optional trace section and
 * emits no UI content.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsRegisterScreenNewKt13 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // For changed = 10, 10 and 0b1011 is 0b1010, not 0b0010, so the body runs even while the
        // composer is skipping.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1272809957, changed, -1,
                    "com.dorverel.presentation.user_ui.presentation.register.ComposableSingletons\$RegisterScreenNewKt.lambda-20.<anonymous> (RegisterScreenNew.kt:1261)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
