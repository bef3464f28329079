/*
 * Returns what contentType gives for the item at an index; an index outside items throws.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class ItemsContentTypeSelector(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    return contentType(items[index])
  }
}
