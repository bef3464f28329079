package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

class CommentItemsTypeLambda(private val items: List<Any>,) : (Int) -> Any? {
    // No content type is assigned; the item is still read for the index.
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here despite the null result.
        items[index]
        return null
    }
}
