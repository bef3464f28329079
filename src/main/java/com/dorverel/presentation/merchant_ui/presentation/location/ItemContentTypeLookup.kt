/*
 * Turns a list index into a content type by passing items[index] to contentType.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<AutoCompletePlace>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
