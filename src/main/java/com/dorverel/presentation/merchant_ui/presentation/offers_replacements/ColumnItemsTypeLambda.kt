/*
 * Gives every index a null content type, still reading items[index] first.
 */
package com.dorverel.presentation.merchant_ui.presentation.offers_replacements

internal class ColumnItemsTypeLambda(
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = items[index].let { null }
}
