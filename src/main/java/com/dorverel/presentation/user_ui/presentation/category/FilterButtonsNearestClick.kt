/*
 * Click handler for the nearest filter, built the same way as the other filter buttons. It sends
 * "nearest" to onSearchIconClicked when a search keyword exists, or else to onFilterClicked, then
 * reports R.string.nearest as active.
 */
package com.dorverel.presentation.user_ui.presentation.category

import com.dorverel.R
import com.dorverel.util.SubCategoryApi

internal class FilterButtonsNearestClick(
    private val uiState: CategoryUiState,
    private val categoryId: Int?,
    private val onSearchIconClicked: (Int, String, String) -> Unit,
    private val onFilterClicked: (filterCategory: String, filterValue: String, subCategoryId: Int) -> Unit,
    private val onActiveFilterChanged: (Int) -> Unit
) : (() -> Unit) {
    override fun invoke() {
        // A nonzero subCategoryId overrides categoryId, so subCategoryId 0 with categoryId 3 gives
        // id 3.
        val id = if (uiState.subCategoryId != 0) {
            uiState.subCategoryId
        } else {
            categoryId
        }
        if (uiState.searchKeyword != "") {
            onSearchIconClicked(id!!, "nearest", uiState.searchKeyword)
        } else {
            onFilterClicked(SubCategoryApi.FILTER_CATEGORY.value, "nearest", id!!)
        }
        onActiveFilterChanged(R.string.nearest)
    }
}
