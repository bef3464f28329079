package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

// Content type lookup for list items: no item has a content type.
object OfferAndCashbackNullContentType5 : (Any?) -> Any? {
    /**
     * Ignores its argument, so every item, even a null one, gets null.
     */
    override fun invoke(item: Any?): Nothing? = null
}
