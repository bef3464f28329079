/*
 * Turns a per-item key function into a key lookup by index over items.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

internal class ItemKeyLambda(private val key: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
