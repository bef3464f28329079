/*
 * Derives each offer row's list key by passing its index and the offer at that index to the given
 * key function.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.place_details.ValidOffersItem

class OffersKey(
    private val key: (Int, @JvmSuppressWildcards ValidOffersItem) -> Any,
    private val items: List<ValidOffersItem>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
