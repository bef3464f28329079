/*
 * Turns a place click into a NavigateToPlace event carrying placeId, sent to SubCategoryVM.
 */
package com.dorverel.presentation.user_ui.presentation.category

internal class NavigateToPlaceClickHandler(private val subCategoryVM: SubCategoryVM) : Function1<Int, Unit> {
    override fun invoke(placeId: Int) {
        subCategoryVM.onEvent(CategoryEvent.NavigateToPlace(placeId))
    }
}
