/*
 * Builds per-index sub-category row content, marking an item selected when its id equals the
 * state's selectedSubCategoryId.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorverel.domain.model.user.subCategories.SubCategory

internal fun SubCategoryItemContent(
    items: List<SubCategory>,
    state: UserCategoriesState,
    onEvent: (UserCategoriesEvent) -> Unit,
    dirty: Int
): @Composable LazyItemScope.(Int) -> Unit {
    return { index: Int ->
        val item: SubCategory = items[index]
        // For example, with selectedSubCategoryId 3 only the item whose id is 3 is drawn as
        // selected.
        val isActive =
            item.id == state.selectedSubCategoryId
        SubCategoryItem(
            subCategory = item,
            isSelected = isActive,
            onClick = remember(onEvent) { { onEvent(UserCategoriesEvent.OnCLickSubCategory(it)) } }
        )
    }
}
