/*
 * Fills a lazy row with one item for each category held in the UI state's category data.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.lazy.LazyListScope

internal class CategoriesRowContent(private val uiState: HomeScreenUiState):(LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // A null category list adds nothing to the row.
        uiState.categoriesData.categories?.let { categories ->
            if(categories.isNotEmpty()){
                // With null keys, items are identified by position, and every item shares one null
                // content type.
                lazyRow.items(
                    count = categories.size,
                    key = null,
                    contentType = { null }
                ) { index ->
                    val category = categories[index]
                }
            }
        }
    }
}
