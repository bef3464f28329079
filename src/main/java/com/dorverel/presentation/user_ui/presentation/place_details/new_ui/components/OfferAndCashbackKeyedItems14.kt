/*
 * Maps an index to a key for offer lists by applying key to the offer there; the index must be in
 * range.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.place_details.ValidOffersItem

class OfferAndCashbackKeyedItems14(
  private val key: (ValidOffersItem) -> Any,
  private val items: List<ValidOffersItem>
) : (Int) -> Any {
  public override operator fun invoke(index: Int): Any = key(items.get(index))

}
