/*
 * A key function that ignores its item and always returns null.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

object ItemsDefaultNullKey : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? {
    return null
  }
}
