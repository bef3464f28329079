/*
 * Gives the key of the item at an index; an index outside items throws.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class ItemsKeySelector(
  private val key: (Any?) -> Any,
  private val items: List<Any?>) : (Int) -> Any {
  override fun invoke(index: Int): Any {
    return key(items[index])
  }
}
