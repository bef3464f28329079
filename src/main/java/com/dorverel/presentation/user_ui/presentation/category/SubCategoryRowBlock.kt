/*
 * Adds a single item to a vertical lazy list holding a horizontal LazyRow of sub-categories, 16 dp
 * padded on every side with 8 dp between items; SubCategoryRowContent fills the row from the
 * state.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun SubCategoryRowBlock(
    state: UserCategoriesState,
    onEvent: (UserCategoriesEvent) -> Unit,
    dirty: Int
): LazyListScope.() -> Unit {
    return {
        // The outer list sees the whole row as one entry.
        item {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = SubCategoryRowContent(
                    state,
                    onEvent,
                    dirty
                )
            )
        }
    }
}
