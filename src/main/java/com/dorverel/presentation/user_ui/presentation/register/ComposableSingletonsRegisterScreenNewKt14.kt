/*
 * Composer-level function that emits no content. When it isn't skipped, it just opens and closes a
 * trace section if tracing is active.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsRegisterScreenNewKt14 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // For changed = 3, 3 and 0b1011 is 3, so the check fails and the trace branch runs
        // whatever composer.skipping says.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1917505639, changed, -1,
                    "com.dorverel.presentation.user_ui.presentation.register.ComposableSingletons\$RegisterScreenNewKt.lambda-21.<anonymous> (RegisterScreenNew.kt:1262)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
