/*
 * Lists the user actions one screen can report, as a sealed UiEvent hierarchy, so a `when` over it
 * can cover every case. Data classes carry the query, filter button, sub-category or place
 * involved. Data objects mark actions with no payload.
 */
package com.dorverel.presentation.user_ui.presentation.category

import com.dorverel.base.UiEvent
import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem
import com.dorverel.domain.model.user.subCategories.SubCategory

sealed class UserCategoriesEvent : UiEvent() {
    data class OnSearchQueryChange(val query: String) : UserCategoriesEvent()
    data class OnCLickPlaceFilterButton(val placesFilterButton: PlacesFilterButton) : UserCategoriesEvent()
    data class OnCLickSubCategory(val subCategory: SubCategory) : UserCategoriesEvent()
    data class OnCLickPlace(val place: PlaceOnCategoryDataItem) : UserCategoriesEvent()
    /**
     * Carries the same place type as OnCLickPlace, so a handler tells the two apart only by event
     * type.
     */
    data class OnCLickFavorite(val place: PlaceOnCategoryDataItem) : UserCategoriesEvent()
    data object OnCLickReplaceBalance : UserCategoriesEvent()
    data object OnClickBack : UserCategoriesEvent()
    /**
     * Retries are split into two events, so a handler can tell which load is meant.
     */
    data object OnRetrySubCategoriesCall : UserCategoriesEvent()
    data object OnRetryPlacesCall : UserCategoriesEvent()
    data object OnRefreshScreen : UserCategoriesEvent()
}
