/*
 * Composer-level function with no UI content. A call that isn't skipped only opens and closes a
 * trace section while tracing is active.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsRegisterScreenNewKt16 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end are both inside the non-skipped branch, so a skipped call produces no
            // trace section at all.
            if (isTraceInProgress()) {
                traceEventStart(
                    1671890014, changed, -1,
                    "com.dorverel.presentation.user_ui.presentation.register.ComposableSingletons\$RegisterScreenNewKt.lambda-23.<anonymous> (RegisterScreenNew.kt:1268)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
