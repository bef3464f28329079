/*
 * Builds item content holding the same horizontal sub-category LazyRow as SubCategoryRowBlock,
 * with 16 dp padding and 8 dp gaps, but as a lambda the caller passes to its own item call.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun SubCategoryRowItem(
    state: UserCategoriesState,
    onEvent: (UserCategoriesEvent) -> Unit,
    dirty: Int
): @Composable LazyItemScope.() -> Unit {
    return {
        // Row contents come from the state captured when SubCategoryRowItem was called.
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
