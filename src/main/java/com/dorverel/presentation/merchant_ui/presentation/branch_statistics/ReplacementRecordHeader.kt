/*
 * Draws the replacement-record section header as a lazy list item. It skips recomposition when the
 * caller's flags and the composer allow it; otherwise it reads the localized label from the
 * captured Context and shows it through TopSection.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.TopSection
import kotlin.jvm.internal.Lambda

internal class ReplacementRecordHeader(
    private val context: Context
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        scope.apply {
            val dirty = changed
            // Nothing changed since the last composition: reuse the previous output.
            if (dirty and 0x51 == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1344230037,
                        changed, -1, "com.dorverel.presentation.merchant_ui.presentation.branch_statistics.MainUi.<anonymous>.<anonymous>.<anonymous> (BranchStatisticsScreen.kt:431)"
                    )
                }
                // The label is fetched again on every recomposition that is not skipped, so it
                // follows the Context's current resources.
                val txtLabel = context.getString(R.string.replacement_record)
                // Passing 0 as the changed flags gives TopSection no prior verdict on its
                // arguments, so it has to compare them itself.
                TopSection(
                    label = txtLabel,
                    composer,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }

}
