package com.dorverel.presentation.user_ui.presentation.category

/**
 * Updates the search query as the user types in the search bar.
 */
private class SearchKeywordChanged(
    private val subCategoryVM: SubCategoryVM,
) : (String) -> Unit {
    /**
     * Sent on every change, so the VM receives each intermediate keyword.
     */
    override fun invoke(keyword: String) = subCategoryVM.onEvent(CategoryEvent.UpdateSearchKeyword(keyword))
}
