package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

// Default content type of a gift item: none.
private object NullContentType : (Any?) -> Nothing? {
    /**
     * Every item gets the same null type, so none are told apart.
     */
    override fun invoke(item: Any?): Nothing? = null
}
