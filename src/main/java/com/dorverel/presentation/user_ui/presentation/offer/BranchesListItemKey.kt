/*
 * Maps a list index to a key computed from the item at that index alone.
 */
package com.dorverel.presentation.user_ui.presentation.offer

internal class BranchesListItemKey<T>(
    private val key: (item: T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
