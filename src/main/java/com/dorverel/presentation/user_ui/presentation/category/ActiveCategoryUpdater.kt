package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.runtime.MutableIntState

/**
 * Updates the active category item when a non-null id is given.
 */
private class ActiveCategoryUpdater(
    private val activeCategoryItem: MutableIntState,
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        // A null id keeps the previous selection rather than clearing it.
        if (value != null) {
            activeCategoryItem.intValue = value
        }
    }
}
