package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import com.dorverel.data.dtos.user.gifts.Gifts

// Content type of the item at the given index.
private class ItemContentTypeAt(
    private val contentType: (Gifts) -> Any?,
    private val items: List<Gifts>
) : (Int) -> Any? {
    /**
     * The index must be within items, or indexing throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
