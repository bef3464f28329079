/*
 * Declares a single callback for requesting one offer's replacements.
 */
package com.dorverel.presentation.merchant_ui.presentation.offers_replacements

public interface OffersReplacementsScreenDelegate {
  public fun getOfferReplacements(offerId: Int, offerIndex: Int)
}
