/*
 * Turns a per-item content-type function into one that takes an index, looking up the item at that
 * index first.
 */
package com.dorverel.presentation.user_ui.presentation.home

private class PartnerPlacesContentTypeWrapper(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
