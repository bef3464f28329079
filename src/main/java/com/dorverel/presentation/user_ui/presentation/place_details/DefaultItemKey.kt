/*
 * Function object that returns null for any item, since Nothing? has no other value.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

class DefaultItemKey(
) : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? {
        return null
    }
}
