/*
 * Draws the first-name field label: the localized first_name string followed by " *", in gray,
 * with the bahij_bold font. The label sits behind a composer-level invoke that may skip it or
 * bracket it with a trace section.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

internal object ComposableSingletonsRegisterScreenNewKt1 : Function2<Composer, Int, Unit> {
    /**
     * Built once with the object, so every call runs the same lambda. stringResource is read
     * inside it, so the text is looked up each time the label is composed rather than fixed at
     * creation.
     */
    private val label: @Composable () -> Unit = {
        Text(
            text = "${stringResource(id = R.string.first_name)} *",
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 0b0010 and the composer allows skipping. For
        // changed = 2, 2 and 0b1011 is 2, so it may skip. For changed = 1, the result is 1, so the
        // label is drawn.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and end sit behind separate isTraceInProgress checks, so neither call is
            // made while tracing is off.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1147103272, changed, -1,
                    "com.dorverel.presentation.user_ui.presentation.register.ComposableSingletons\$RegisterScreenNewKt.lambda-1.<anonymous> (RegisterScreenNew.kt:256)"
                )
            }
            // A composable lambda compiles to (Composer, Int) -> Unit, so it runs on this composer directly
            (label as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
