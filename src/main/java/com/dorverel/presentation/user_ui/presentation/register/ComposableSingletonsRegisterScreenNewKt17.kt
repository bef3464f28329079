/*
 * Draws the last-name field label: the localized last_name string followed by " *", in gray, with
 * the bahij_bold font. The label sits behind a composer-level invoke that may skip it or wrap it
 * in a trace section.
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

internal object ComposableSingletonsRegisterScreenNewKt17 : Function2<Composer, Int, Unit> {
    /**
     * The label lambda is created once with the object. stringResource is read inside it, so the
     * string is looked up each time the label is composed.
     */
    private val label: @Composable () -> Unit = {
        Text(
            text = "${stringResource(id = R.string.last_name)} *",
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
    }

    /**
     * The suppression covers the cast of the no-argument composable label to a two-argument
     * function. That cast is unchecked because the type arguments are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // For changed = 15, 15 and 0b1011 is 11, not 2, so the label is drawn. Only a masked
        // result of exactly 2, with a skipping composer, jumps to the group end.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace section opens before the label is drawn and closes after it, so its span
            // covers the label's composition.
            if (isTraceInProgress()) {
                traceEventStart(
                    1132991809, changed, -1,
                    "com.dorverel.presentation.user_ui.presentation.register.ComposableSingletons\$RegisterScreenNewKt.lambda-3.<anonymous> (RegisterScreenNew.kt:293)"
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
