/*
 * Key function that returns null for every item, whatever it is.
 */
package com.dorverel.presentation.user_ui.presentation.home

object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
