/*
 * Gives every index a null content type, but still reads items[index], so an out-of-range index
 * throws.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

internal class ItemsIndexedType(
    private val items: List<Any?>
) : (Int) -> Any? {
    // Items carry no content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
