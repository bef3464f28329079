/*
 * Returns null for every item it is given.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

object OfferAndCashbackNullType13 : (Any?) -> Nothing? {
  public override operator fun invoke(item: Any?): Nothing? {
    return null
  }

}
