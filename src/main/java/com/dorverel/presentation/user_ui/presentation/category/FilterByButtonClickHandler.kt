/*
 * Forwards a filter-by click to SubCategoryVM as a FilterByButton event, passing apiName,
 * filterType and id unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.category

internal class FilterByButtonClickHandler(private val subCategoryVM: SubCategoryVM) :
    Function3<String, String, Int, Unit> {
    override fun invoke(apiName: String, filterType: String, id: Int) {
        subCategoryVM.onEvent(CategoryEvent.FilterByButton(apiName, filterType, id))
    }
}
