package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.place_details.ValidOffersItem

/**
 * Content-type provider for offers that gives every item the same null type.
 */
class OffersContentType(
    private val items: List<ValidOffersItem>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup only checks the index.
        items[index]
        return null
    }
}
