package com.dorverel.presentation.user_ui.presentation.category

/**
 * Refreshes the category screen with the correct category id.
 * Prioritises `uiState.subCategoryId` when non-zero; otherwise falls back to the passed category id.
 */
fun refreshCategoryScreen(
    uiState: CategoryUiState,
    categoryId: Int?,
    subCategoryVM: SubCategoryVM,
) {
    // A subCategoryId of 0 means none is set. For example, subCategoryId 0 and categoryId 5
    // resolve to 5.
    val resolvedId = if (uiState.subCategoryId != 0) uiState.subCategoryId else categoryId
    // Throws NullPointerException when the resolved id is null.
    subCategoryVM.onEvent(CategoryEvent.RefreshScreen(categoryId = resolvedId!!))
}
