/*
 * Returns null for any item, so every item shares one content type.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

internal object NoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
