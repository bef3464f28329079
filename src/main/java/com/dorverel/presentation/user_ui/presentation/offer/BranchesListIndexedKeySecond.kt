/*
 * Maps a list index to a key by calling the given lambda with the index and the item at that
 * index.
 */
package com.dorverel.presentation.user_ui.presentation.offer

internal class BranchesListIndexedKeySecond<T>(
    private val key: (index: Int, item: T) -> Any, private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
