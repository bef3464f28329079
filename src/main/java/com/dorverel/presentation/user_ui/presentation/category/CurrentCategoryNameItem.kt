/*
 * Builds item content showing the current category name as full-width, start-aligned text inset 16
 * dp on both sides.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.UiText

internal fun CurrentCategoryNameItem(state: UserCategoriesState): @Composable LazyItemScope.() -> Unit {
    // The lambda reads the name from the state captured at this call, so a changed state needs a
    // new call.
    return {
        UiText(
            text = state.currentCategoryName,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            textAlign = TextAlign.Start
        )
    }
}
