/*
 * Gives the key of the offer at a list index by passing items[index] to key; an out-of-range index
 * throws.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.place_details.ValidOffersItem

class OfferAndCashbackKeyedItems10(
  private val key: (ValidOffersItem) -> Any,
  private val items: List<ValidOffersItem>
) : (Int) -> Any {
  public override operator fun invoke(index: Int): Any = key(items.get(index))

}
