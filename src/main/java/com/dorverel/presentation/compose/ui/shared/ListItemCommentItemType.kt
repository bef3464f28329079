package com.dorverel.presentation.compose.ui.shared

/**
 * index must be within items, otherwise the lookup throws.
 */
class ListItemCommentItemType(
    private val items: List<Any?>
) : (Int) -> Any? {
    // Every reply uses the default (null) content type.
    override fun invoke(index: Int): Any? =
        items[index]?.let { null }
}
