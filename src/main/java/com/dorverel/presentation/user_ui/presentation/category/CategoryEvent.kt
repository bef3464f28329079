/*
 * Lists the closed set of UiEvent values for a category screen, each carrying the ids, filter type
 * or keyword it needs; because the class is sealed, a when over them can be exhaustive.
 */
package com.dorverel.presentation.user_ui.presentation.category

import com.dorverel.base.UiEvent

sealed class CategoryEvent : UiEvent(){
    data class FilterByButton(val apiName : String, val filterType : String, val categoryId : Int) : CategoryEvent()
    data class FilterByCategory(val subCategoryId : Int) : CategoryEvent()
    data class UpdateFilterButton(val activeFilterId : Int) : CategoryEvent()
    data class UpdateSearchKeyword(val keyword : String) : CategoryEvent()
    data class Search(val categoryId : Int, val filterType : String, val keyword : String) : CategoryEvent()
    data class RefreshScreen(val categoryId : Int) : CategoryEvent()
    /**
     * Carries no data, so one shared instance serves every use.
     */
    data object NavigateUp : CategoryEvent()
    data class NavigateToPlace(val placeId : Int) : CategoryEvent()
}
