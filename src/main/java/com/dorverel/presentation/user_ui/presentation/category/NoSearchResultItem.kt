/*
 * Renders the empty-search message as a lazy-list item. The message is centred, bold, 18sp black
 * text read from string resources through the held Context. invoke may skip when the composer
 * reports nothing relevant changed. Otherwise it wraps the Box and Text in optional trace start
 * and end events.
 */
package com.dorverel.presentation.user_ui.presentation.category

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

internal class NoSearchResultItem(private val context: Context) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // If the changed flags match and the composer is skipping, the previous output is reused
        // and the early return also skips tracing.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-471720248, changed, -1, "com.dorverel.presentation.user_ui.presentation.category.CategoryScreen.<anonymous>.<anonymous>.<anonymous> (CategoryScreen.kt:248)")
        }

        // The Box fills the item and adds LARGE_MARGIN only at the top, which pushes the message
        // down from whatever sits above it.
        Box(
            Modifier.fillMaxSize().padding(top = LARGE_MARGIN),
            contentAlignment = Alignment.Center,
        ) {
            // The Text also fills the Box, so TextAlign.Center is what centres its lines
            // horizontally. The FontFamily is built from the bahij_bold resource on each run of
            // invoke.
            Text(
                modifier = Modifier.fillMaxSize(),
                text = context.getString(R.string.no_search_result),
                color = Color.Black,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Center
            )
        }

        // This closes the trace section opened above, only when tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
