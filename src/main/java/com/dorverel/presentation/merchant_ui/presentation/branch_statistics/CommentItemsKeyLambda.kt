/*
 * Builds a list key for a position by passing both the index and items[index] to the supplied key
 * function; for example, index 2 gives key(2, items[2]).
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

class CommentItemsKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException before key is called.
        val item = items[index]
        return key(index, item)
    }
}
