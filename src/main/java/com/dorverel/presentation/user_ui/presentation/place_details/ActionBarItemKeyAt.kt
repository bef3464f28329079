/*
 * Turns a list index into a key by applying the key function to the item at that index.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.data.dtos.user.ActionBar

class ActionBarItemKeyAt(private val key: (ActionBar) -> Any, private val items: List<ActionBar>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
