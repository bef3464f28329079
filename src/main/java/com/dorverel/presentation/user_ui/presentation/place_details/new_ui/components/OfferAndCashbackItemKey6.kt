package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

// Maps a list index to the key of the item at that index.
class OfferAndCashbackItemKey6(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    /**
     * An index outside items throws; index 2 of three items keys the last one.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
