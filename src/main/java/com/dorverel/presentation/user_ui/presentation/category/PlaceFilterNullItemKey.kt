/*
 * Gives a function that maps every item to null.
 */
package com.dorverel.presentation.user_ui.presentation.category

internal fun PlaceFilterNullItemKey(): (Any?) -> Nothing? {
    return { null }
}
