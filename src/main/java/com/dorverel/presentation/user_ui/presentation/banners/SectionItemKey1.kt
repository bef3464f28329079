package com.dorverel.presentation.user_ui.presentation.banners

// Maps a list index to the item key produced by the indexed key function.
class SectionItemKey1(
    private val key: (Int, Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    /**
     * Throws IndexOutOfBoundsException for an index outside items; the key function receives both
     * index and item.
     */
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
