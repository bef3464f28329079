/*
 * Fetches one page of category search results through the view model's search use case.
 */
package com.dorverel.presentation.user_ui.presentation.category

import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem

class SearchPlacePageLoader (private val vm:UserCategoriesVM,private val check:String,
                             private val  categoryId:Int,private val type:String) : (suspend (Int, Int) -> List<PlaceOnCategoryDataItem>) {
    // The second argument is not used by the search request.
    override suspend fun invoke(page: Int, loadSize: Int): List<PlaceOnCategoryDataItem> {
        // The keyword is read from state on each call, so a page loaded later uses the query
        // current at that time.
        return vm.searchPlaceInSpecificCategoryUC.invoke(
            page = page,
            keyword = vm.state.query,
            check = check,
            categoryId = categoryId,
            type = type
        )
    }
}
