/*
 * Fills a LazyList with one ListItemCategories row per sub-category, marking the row whose id
 * equals activeCategoryItem and giving each row a click handler.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import com.dorverel.data.dtos.user.sub_categories.SubCategoryDto

/**
 * LazyList content builder for the category items list.
 */
internal class CategoryItemsBuilder(
    private val categories: List<SubCategoryDto>,
    private val activeCategoryItem: Int,
    private val onCategoryClicked: (Int) -> Unit,
    private val onSetActiveCategoryItem: (Int) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) = scope.items(
        count = categories.size,
        key = null,
        contentType = { null },
    ) { index ->
        val category = categories[index]
        val categoryId = category.id

        // A null id is never active; with activeCategoryItem 5, only an entry whose id is 5 is
        // marked.
        val isActive = categoryId != null && activeCategoryItem == categoryId

        // Kept across recompositions until either callback changes; a click reports the id first,
        // then makes it active.
        val onClick = remember(onCategoryClicked, onSetActiveCategoryItem) {
            { id: Int ->
                onCategoryClicked(id)
                onSetActiveCategoryItem(id)
            }
        }

        ListItemCategories(
            data = category,
            isActive = isActive,
            onClick = onClick,
        )
    }
}
