/*
 * Packages a search request (id, filterType, keyword) into a Search event and hands it to
 * SubCategoryVM.onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.category

internal class SearchClickHandler(private val subCategoryVM: SubCategoryVM) :
    Function3<Int, String, String, Unit> {
    override fun invoke(id: Int, filterType: String, keyword: String) {
        subCategoryVM.onEvent(CategoryEvent.Search(id, filterType, keyword))
    }
}
