/*
 * Turns a click on a category into a call to menuInteractions.onCLickCategory with that same item.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.CategoryItem

class CategoryClickHandler(
    private val menuInteractions: MenuInteractions
) : (CategoryItem) -> Unit {
    override fun invoke(itemClicked: CategoryItem) {
        menuInteractions.onCLickCategory(itemClicked)
    }
}
