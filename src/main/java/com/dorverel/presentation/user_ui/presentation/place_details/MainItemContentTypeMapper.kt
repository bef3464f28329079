/*
 * Converts an index into a content type by passing items[index] to contentType.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

private class MainItemContentTypeMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<MenuScreenItems>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
