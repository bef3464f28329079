/*
 * Callable that sends a Search event carrying category id, filter type and keyword to the view
 * model.
 */
package com.dorverel.presentation.user_ui.presentation.category

/**
 * Submits the search request to the VM.
 */
private class SearchSubmitted(
    private val subCategoryVM: SubCategoryVM,
) : (Int, String, String) -> Unit {
    /**
     * No argument is checked here, so an empty keyword is sent as it is.
     */
    override fun invoke(categoryId: Int, filterType: String, keyword: String) {
        subCategoryVM.onEvent(
            CategoryEvent.Search(
                categoryId,
                filterType,
                keyword,
            ),
        )
    }
}
