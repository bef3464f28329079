/*
 * Orders offers so that those with offerType 3 come first.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.place_details.ValidOffersItem

import kotlin.comparisons.compareValues

// Sorts offers of type 3 ahead of all others.
class CashbackFirstOfferComparator : Comparator<ValidOffersItem> {
    override fun compare(o1: ValidOffersItem, o2: ValidOffersItem): Int {
        // The arguments are swapped so true sorts first: o1 of type 3 and o2 not gives
        // compareValues(false, true) < 0; equal flags give 0.
        return compareValues(o2.offerType == 3, o1.offerType == 3)
    }
}
