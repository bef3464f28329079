package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.CategoryItem

class CategoryItemsContentType(
    private val contentType: Function1<CategoryItem, Any?>,
    private val items: List<CategoryItem>
) : Function1<Int, Any?> {
    /**
     * Looks up the item at index and delegates; an out-of-range index throws.
     */
    override fun invoke(index: Int) = contentType(items[index])

}
