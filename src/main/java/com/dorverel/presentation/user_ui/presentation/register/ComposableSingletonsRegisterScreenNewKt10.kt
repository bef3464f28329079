/*
 * Composer-level function that, when not skipped, only opens and closes an optional trace section
 * and emits no UI content of its own.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsRegisterScreenNewKt10 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // For changed = 6, 6 and 0b1011 gives 0b0010, the same as for changed = 2. Bit 0b0100 is
        // masked out and never prevents skipping.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    349079539, changed, -1,
                    "com.dorverel.presentation.user_ui.presentation.register.ComposableSingletons\$RegisterScreenNewKt.lambda-18.<anonymous> (RegisterScreenNew.kt:1250)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
