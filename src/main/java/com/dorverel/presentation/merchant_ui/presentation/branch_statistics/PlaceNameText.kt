/*
 * Renders the place name as a single styled UiText: Primary colour, 20sp size, weight 500, the
 * bahij_bold font resource and a 30sp line height. Like the back button content, it takes the
 * Composer and change bits directly and can skip re-running when the composer allows. Its output
 * sits between trace start and end calls, which run only while tracing is active.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.Primary

private class PlaceNameText(
    private val placeName: String,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // When the change bits masked with 11 equal 2 and the composer may skip, UiText is not
        // called again and the previous text remains.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    119914542,
                    changed,
                    -1,
                    "com.dorverel.presentation.merchant_ui.presentation.branch_statistics.BranchStatisticsScreenContent.<anonymous>.<anonymous> (BranchStatisticsScreen.kt:237)"
                )
            }

            // With a 30sp line height and 20sp text, each line gets 10sp of extra vertical space.
            UiText(
                uiText = placeName,
                textColor = Primary,
                textSize = 20.sp,
                fontWeight = 500,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                lineHeight = 30.sp,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
