package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.CategoryItem

class CategoryItemsKeyProvider(
    private val key: Function1<CategoryItem, Any?>,
    private val items: List<CategoryItem>
) : Function1<Int, Any?> {
    /**
     * index must index into items, or an IndexOutOfBoundsException is thrown.
     */
    override fun invoke(index: Int): Any? = key(items[index])

}
