/*
 * Renders one category of the row, marked against the state's selected category id.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.domain.model.merchant.menu.MenuCategory

@Composable
internal fun LazyItemScope.MenuCategoryRowItem(
    index: Int,
    menuCategories: List<MenuCategory>,
    state: ProductAvailabilityState,
    onEvent: (ProductAvailabilityEvent) -> Unit
) {
    // index must lie within menuCategories; CategoryRowContent guarantees this by using that
    // list's size as the item count.
    val category = menuCategories[index]
    MenuCategoryItem(
        selectedId = state.selectedCategory.id,
        category = category,
        onClickCategory = onEvent
    )
}
