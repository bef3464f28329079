/*
 * Draws a back-arrow icon button that runs the stored onClickBack callback when clicked. The
 * Compose Composer and change bits are passed in as explicit arguments. If the composer allows it,
 * the body is skipped. Otherwise the button is emitted between a trace start call and a trace end
 * call, and each of those runs only while tracing is active.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

private class BackButtonContent(
    private val onClickBack: () -> Unit,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // When the change bits masked with 11 equal 2 and the composer reports that it may skip,
        // the body does not run again and the earlier output stays on screen.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1613098860,
                    changed,
                    -1,
                    "com.dorverel.presentation.merchant_ui.presentation.branch_statistics.BranchStatisticsScreenContent.<anonymous>.<anonymous> (BranchStatisticsScreen.kt:247)"
                )
            }

            // The icon has a null content description, so no spoken label is attached to the
            // arrow.
            IconButton(
                onClick = onClickBack,
                content = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) },
            )

            // This check mirrors the start check above, so the end event is emitted only under the
            // same tracing condition as the start event.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
