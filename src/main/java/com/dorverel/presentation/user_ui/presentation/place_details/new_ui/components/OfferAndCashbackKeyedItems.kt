/*
 * Turns a list index into the key of the item at that index.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

class OfferAndCashbackKeyedItems(
  private val key: (Any?) -> Any,
  private val items: List<Any?>
) : (Int) -> Any {
  public override operator fun invoke(index: Int): Any = key(items.get(index))

}
