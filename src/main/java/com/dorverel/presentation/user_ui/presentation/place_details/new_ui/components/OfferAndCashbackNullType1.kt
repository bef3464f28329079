/*
 * Always returns null, whatever key it receives.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

object OfferAndCashbackNullType1 : (Any?) -> Nothing? {
  public override operator fun invoke(key: Any?): Nothing? {
    return null
  }

}
