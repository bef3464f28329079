/*
 * Orders CategoryItem values ascending by their order field, delegating the comparison to
 * compareValues.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.CategoryItem

import kotlin.comparisons.compareValues

class CategoryOrderComparator<T> : Comparator<CategoryItem> {
    override fun compare(o1: CategoryItem, o2: CategoryItem): Int =
        compareValues(o1.order, o2.order)
}
