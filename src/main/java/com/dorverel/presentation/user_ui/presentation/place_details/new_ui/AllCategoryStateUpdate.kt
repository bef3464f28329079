/*
 * Replaces the current category with a new CategoryItem flagged isAll; every other state field is
 * copied unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.CategoryItem

object AllCategoryStateUpdate : (PlaceDetailsState) -> PlaceDetailsState {
    override operator fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(currentCategory = CategoryItem(isAll = true))
    }
}
